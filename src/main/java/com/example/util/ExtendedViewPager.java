/*
 * Adds no behaviour to ViewPager; the (Context, AttributeSet) constructor is the one layout
 * inflation calls, passing on the XML attributes.
 */
package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager that activity_viewpager inflates.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
