/*
 * Feeds List_Activity's grid. Each cell shows one image file loaded from the assets folder given
 * at construction, using the file name held by the matching List_Item. Rows are reused through a
 * RecordHolder stored as the row's tag, so the view lookup runs once per inflated row.
 */
package com.ObneDex.Build_Asw3;

import android.app.Activity;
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
import java.util.ArrayList;

public class ListView_Adapter extends ArrayAdapter<List_Item> {
	Context context;
	int layoutResourceId;
	ArrayList<List_Item> data = new ArrayList<List_Item>();
	private final String Foldername;
	
	public ListView_Adapter(Context context, int layoutResourceId,
			ArrayList<List_Item> data, String Foldername) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		this.Foldername = Foldername;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		RecordHolder holder = null;

		// A null convertView means a new row is needed; a reused row already carries its holder in
		// its tag.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new RecordHolder();
			holder.img = row.findViewById(R.id.griditem_image);		
			row.setTag(holder);

		} else {
			holder = (RecordHolder) row.getTag();
		}

		List_Item objrecordData = data.get(position);

		InputStream inputStream = null;
		
		try 
		{
			// The path joins the folder and the file name: folder "CAT1" and file name f give
			// "CAT1/f".
			inputStream = context.getAssets().open(Foldername + "/"+ objrecordData.getimg() ); // picture name
			
			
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

		holder.img.setImageDrawable(d);

		return row;

	}

	static class RecordHolder {
		
		TextView txtTitle;
		ImageView img;

	}
}
