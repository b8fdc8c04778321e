/*
 * Builds the rows of the home list. Each entry is a category ID in string form, which getView
 * parses and looks up in Model to get the row's title and the icon file it loads from the CATIMAGE
 * assets folder.
 */
package com.ObneDex.Build_Asw3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class CatItemAdapter extends ArrayAdapter<String> {
 
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;
 
	public CatItemAdapter(Context context, int rowResourceId, String[] ItemsIds) {
		super(context, rowResourceId, ItemsIds);
		this.context = context;
		this.Ids = ItemsIds;
		this.rowResourceId = rowResourceId;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
 
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call; convertView is not reused.
		View rowView = inflater.inflate(rowResourceId, parent, false);
		ImageView imageView = rowView.findViewById(R.id.item_image);
		TextView txtTitle = rowView.findViewById(R.id.item_title);
 
		// Each entry must be a numeric ID present in Model.Items, and Model.LoadModel must already
		// have run; entry "1" resolves to "Collection HD 1" with icon "ico.png".
		int id = Integer.parseInt(this.Ids[position]);
		String ImageFileName = Model.GetbyId(id).IconFile;
		txtTitle.setText(Model.GetbyId(id).Name);
 
		InputStream inputStream = null;
 
		try 
		{
			inputStream = context.getAssets().open("CATIMAGE/" + ImageFileName );
 
		} 
		catch (IOException e)
			{
			   e.printStackTrace();
		    }
 
		Drawable d = Drawable.createFromStream(inputStream, null);
		try {
			// The stream is closed once the drawable has been decoded from it.
			if (inputStream != null) inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageView.setImageDrawable(d);
 
		return rowView;
	}
}
