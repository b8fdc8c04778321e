/*
 * Runs the main screen. It sets up either a banner or the StartApp SDK according to
 * nClick.nChoiceAds, loads the fixed category list from Model and shows it through CatItemAdapter.
 * Tapping a category or the about image first advances the shared interstitial counter in nClick,
 * then opens List_Activity with that category's asset folder, or opens About_Activity. Back opens
 * a quit dialog instead of closing the screen.
 */
package com.ObneDex.Build_Asw3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import galnerel.sdknew.utils.Data;

public class Home_Activity extends Activity {
	
	ListView listview;
	ImageView imgabout;
	CatItemAdapter adapter;
	ArrayList<String> arrListFolder;
	  
    @Override
    protected void onCreate(Bundle icicle) 
    {
    	
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(icicle);
        setContentView(R.layout.activity_main);
        
       
     
       // Choice 1 places an AdMob banner in adLayout; with no banner unit ID nothing is added and
       // the layout stays empty.
       if (nClick.nChoiceAds==1){
    	   
        LinearLayout parent = findViewById(R.id.adLayout);
        if(Data.control.getAdunit_banner()!=null){
		    AdView adView = new AdView(getBaseContext());
		    AdRequest adRequest = new AdRequest.Builder().addTestDevice("E2E40A7185A1CEF73D7DDE7FA444D1E3")
		    		.build();
	        adView.setAdUnitId(Data.control.getAdunit_banner());
		    adView.setAdSize(AdSize.BANNER);
		    adView.loadAd(adRequest);
		    parent.addView(adView);
        }//end check Admob Banner ID
      }//end check 
          
       // Choice 2 initialises StartApp with the ID from Data.control and fixed audience
       // preferences.
       if (nClick.nChoiceAds==2){
   		StartAppSDK.init(this, Data.control.getBabe_idstartapp(), 
   				new SDKAdPreferences().setAge(35).setGender(SDKAdPreferences.Gender.FEMALE));
   	}//end check StartApp ID  	
    
    imgabout = findViewById(R.id.imageView_about);
      
    // LoadModel must run before Model.Items is read below and before the adapter calls
    // Model.GetbyId.
    Model.LoadModel();
    listview = findViewById(R.id.listView_main);
    // The adapter receives IDs, not names: with 10 model items the array is "1" to "10", and
    // CatItemAdapter parses each one back and looks it up in Model.
    String[] Items = new String[Model.Items.size()];
	for(int i = 0; i<Items.length;i++)
	{
		Items[i] = Integer.toString(i + 1);
	}
    adapter = new CatItemAdapter(this,R.layout.gridview_item,Items);
    listview.setAdapter( adapter );
    listview.setOnItemClickListener( new AdapterView.OnItemClickListener() 
    {
			@Override
			public void onItemClick( AdapterView<?> parent, View view, int position, long id )
			{
				
                // An ad is requested only when mCount equals nbShowInterstitial. The counter then
                // resets to 0 and the increment leaves it at 1, so with a limit of 3 the next ad
                // comes on the third counted tap.
                if (nClick.nChoiceAds==1){
					if(nClick.mCount == nClick.nbShowInterstitial)
					{
            /**
            * Load and show interstitial
            *
            */
		
						Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
						new BabeInterstitial().babeInt(Home_Activity.this);
          
						
						nClick.mCount = 0;
					}//end click counter
					nClick.mCount++;}//end check AdMob
				
				
		        
		        if (nClick.nChoiceAds==2){
				if(nClick.mCount == nClick.nbShowInterstitial)
				{
				/**
				* Load and show interstitial
				*
				*/

					Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
					StartAppAd.showAd(Home_Activity.this);
					nClick.mCount = 0;}//end if
					nClick.mCount++;
				}//end check start app
				
		        
				// Positions are 0-based and IDs 1-based: position 0 maps to ID 1, whose folder is
				// "CAT1".
				int clickedid = position + 1;
				String Folder = Model.GetbyId(clickedid).FolderName;
				Intent intent = new Intent(Home_Activity.this, List_Activity.class );
				// List_Activity reads the "Folder" extra as the asset folder whose files fill its
				// grid.
				intent.putExtra("Folder", Folder);
				startActivity(intent);
			}
		});
    
    

		
		// The about image counts toward the same interstitial counter as the list taps.
		imgabout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
		if (nClick.nChoiceAds==1){
					if(nClick.mCount == nClick.nbShowInterstitial)
					{
            /**
            * Load and show interstitial
            *
            */
			
			    // Admob Interstitial
	    
							Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
							new BabeInterstitial().babeInt(Home_Activity.this);
              
						
						nClick.mCount = 0;
					}//end click counter
					nClick.mCount++;}//end check AdMob
					
					
		        if (nClick.nChoiceAds==2){
				if(nClick.mCount == nClick.nbShowInterstitial)
				{
					Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
					StartAppAd.showAd(Home_Activity.this);
					nClick.mCount = 0;}//end if
					nClick.mCount++;
				}//end check start app
				
					Intent intent = new Intent(Home_Activity.this, About_Activity.class);
					startActivity(intent);
			}
		});
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never closes this screen directly; it opens a dialog and returns true so the
		// default handling is skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.app_name));
			builder.setIcon(R.drawable.app_icon);
			builder.setMessage("Are You Sure You Want To Quit?");
			builder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Yes moves the task to the background and then ends the process
							// outright.
							Home_Activity.this.moveTaskToBack(true);
							android.os.Process.killProcess(android.os.Process
									.myPid());
							System.exit(1);
						}
					});

			// The negative button is used for rating: it opens the store listing for the package
			// name from Data.control.
			builder.setNegativeButton("Rate App",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							try {
								Home_Activity.this
										.startActivity(new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("market://details?id="
														+ Data.control
																.getBabe_packagename())));
							} catch (ActivityNotFoundException anfe) {
								// No store app installed: open the store page in a browser
								Home_Activity.this
										.startActivity(new Intent(
												Intent.ACTION_VIEW,
												Uri.parse("https://play.google.com/store/apps/details?id="
														+ Data.control
																.getBabe_packagename())));
							}

						}
					});
			AlertDialog alert = builder.create();
			alert.show();
			return true;
		}

		// Keys other than back get the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
