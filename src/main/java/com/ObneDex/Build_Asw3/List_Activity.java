package com.ObneDex.Build_Asw3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;

import galnerel.sdknew.utils.Data;

/**
 * Grid of every file in the asset folder named by the "Folder" extra.
 */
public class List_Activity extends Activity
{
	
ArrayList<List_Item> arritem;
ListView_Adapter objAdapter;
GridView gridView;
String Foldername ;
private String[] arrImagesStrings;

@Override
protected void onCreate( Bundle savedInstanceState )
{
	requestWindowFeature(Window.FEATURE_NO_TITLE);

	super.onCreate( savedInstanceState );
	setContentView( R.layout.list_activity );
	
   // Same ad choice as Home_Activity: 1 adds an AdMob banner, 2 initialises StartApp for this
   // screen.
   if (nClick.nChoiceAds==1){
	   
    LinearLayout parent = findViewById(R.id.adLayout);
    if(Data.control.getAdunit_banner()!=null){
	    AdView adView = new AdView(getBaseContext());
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice("E20D49C5138FCD4734929400E86C748D")
	    		.build();
        adView.setAdUnitId(Data.control.getAdunit_banner());
	    adView.setAdSize(AdSize.BANNER);
	    adView.loadAd(adRequest);
	    parent.addView(adView);
    }//end check Admob Banner ID
  }//end check 
      
   if (nClick.nChoiceAds==2){
	StartAppSDK.init(this, Data.control.getBabe_idstartapp(), 
			new SDKAdPreferences().setAge(35).setGender(SDKAdPreferences.Gender.FEMALE));
	}//end check StartApp ID  
   
	// Fill Gridview
	
	
		gridView=findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();

		// This is null if the activity was started without the "Folder" extra.
		Foldername = getIntent().getStringExtra("Folder"); //asset folder name
		
		// A folder that is missing or empty gives no files, and the grid stays empty.
		arrImagesStrings = listAssetFiles(Foldername);  

		for (int i = 0; i < arrImagesStrings.length; i++)   {

			List_Item objrecordData = new List_Item();

			objrecordData.setimg(arrImagesStrings[i]);

	
			arritem.add(objrecordData);

		}//end for
	// Set Adapter

	objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem, Foldername);


	gridView.setAdapter(objAdapter);

	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1,
				int position, long arg3) {

			// Grid clicks advance the shared nClick.mCount, like clicks on the home list.
			if (nClick.nChoiceAds==1){
				if(nClick.mCount == nClick.nbShowInterstitial)
				{
				/**
				* Load and show interstitial
				*
				*/
				// Admob Interstitial
					Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
							new BabeInterstitial().babeInt(List_Activity.this);
					
					nClick.mCount = 0;
				}//end click counter
				nClick.mCount++;}//end check AdMob
				
			
		if (nClick.nChoiceAds==2){
	    if(nClick.mCount == nClick.nbShowInterstitial){	
		 Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
				StartAppAd.showAd(List_Activity.this);
					
				nClick.mCount = 0;
	    }
	    nClick.mCount++;
	}// end check start app



			Intent intent = new Intent(getApplicationContext(),
					ViewPager_Activity.class);
			// position indexes the file order returned by AssetManager.list, the same order the
			// grid shows.
			intent.putExtra("position", position);
			intent.putExtra("Folder", Foldername);
			Log.e("id", "" + Foldername);
			startActivity(intent);

		}
	});

	}//end oncreat
	
		/**
		 * Returns the entries under an assets path, or an empty array when the listing is empty or
		 * throws.
		 */
		private String[] listAssetFiles(String path) {
		
		
		String [] list;
		try {
		list = getAssets().list(path);
		// An empty result, as for a file or a missing folder, falls through to an empty array.
		if (list.length > 0) {
		// This is a folder
		System.out.println(list.length);
		return list;
		}
		} catch (IOException e) {
		
		}
		
		return new String[0];
		}

		
		@Override
		public void onBackPressed() {
			
		
						// Back presses count toward the shared interstitial, like grid clicks.
						if (nClick.nChoiceAds==1){
						if(nClick.mCount == nClick.nbShowInterstitial)
						{
						/**
						* Load and show interstitial
						*
						*/
					
						// Admob Interstitial
			
	    					
				Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
								new BabeInterstitial().babeInt(List_Activity.this);
							
						nClick.mCount = 0;
					}//end click counter
						nClick.mCount++;}//end check AdMob
						
						
						if (nClick.nChoiceAds==2){
						if(nClick.mCount == nClick.nbShowInterstitial)
					{
					
				Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
						StartAppAd.showAd(List_Activity.this);
						
						nClick.mCount = 0;
					}//end if
						nClick.mCount++;
					}// end check start app
						
			
			finish();
		}

}
