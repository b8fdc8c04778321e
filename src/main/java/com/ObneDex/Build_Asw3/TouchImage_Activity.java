/*
 * An ImageView with only the Context constructor, so it is built in code and cannot be inflated
 * from XML.
 */
package com.ObneDex.Build_Asw3;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image view of one page of ViewPager_Activity.
 */
public class TouchImage_Activity extends ImageView {

	public TouchImage_Activity(Context context) {
		super(context);
	}
}
