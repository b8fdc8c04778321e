/*
 * Shows the image files of one asset folder as swipeable full-screen pages, with buttons to step
 * back or forward (wrapping at the ends), share the current page as a PNG, or set it as the
 * wallpaper. onCreate reads the folder name and start position from the launching Intent, lists
 * the folder into the static name array and hands it to the inner pager adapter, which opens each
 * asset lazily when its page is built. Every button click and the back press first advance the
 * interstitial counter kept in nClick's static fields, which are shared across screens, and then
 * do their own work.
 */
package com.ObneDex.Build_Asw3;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import galnerel.sdknew.utils.Data;

public class ViewPager_Activity extends Activity {
	
	private static String[] arrImagesStrings;
	String Foldername;
	ExtendedViewPager mViewPager;
	private static int TOTAL_IMAGES;
	private int currentPosition = 0;
	StringBuilder saveFolder;
	ImageView imagprev, imageshare, imagenext, imgsetwall;
	TextView tv;
	int pos;
	TouchImage_Activity touchImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before setContentView adds content, so this call
		// comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager); 
		
		// nChoiceAds picks the ad network: 1 puts a banner into adLayout, but only when a banner
		// unit id is set, and 2 starts the StartApp SDK; any other value shows no ads.
		if(nClick.nChoiceAds == 1)
		{
		LinearLayout _adLayout = findViewById(R.id.adLayout);
		if(Data.control.getAdunit_banner() != null) {
		AdView adView = new AdView(getBaseContext());
		AdRequest request = new AdRequest.Builder().addTestDevice("E2E40A7185A1CEF73D7DDE7FA444D1E3").build();
		adView.setAdUnitId(Data.control.getAdunit_banner());
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(request);
		_adLayout.addView(adView);
		}
		}
		if(nClick.nChoiceAds == 2)
		{
			 StartAppSDK.init(this, Data.control.getBabe_idstartapp(),
		                new SDKAdPreferences().setAge(35).setGender(
		                        SDKAdPreferences.Gender.FEMALE));
			
		}	
		
		// Both the share and save paths write under a folder named after the app at the root of
		// external storage.
		saveFolder = new StringBuilder();
		saveFolder.append(Environment.getExternalStorageDirectory().toString()).append(File.separator)
		.append(getString(R.string.app_name));

		
			mViewPager = findViewById(R.id.view_pager); 
			
			imagprev = findViewById(R.id.prev_image);
			imageshare = findViewById(R.id.share_image);
			imagenext = findViewById(R.id.next_image);
			imgsetwall = findViewById(R.id.setwall_down);
			Intent intent = getIntent();
			// Defaults to the first page when the caller passes no position.
			pos = intent.getIntExtra("position", 0);
			Foldername = intent.getStringExtra("Folder");
			// Holds the asset file names in the folder, or none when the folder is empty or cannot
			// be listed.
			arrImagesStrings = listAssetFiles(Foldername);
			// The adapter reads arrImagesStrings, so the array is filled before this call, and
			// setCurrentItem is called only once an adapter exists.
			mViewPager.setAdapter(new TouchImageAdapter());
			mViewPager.setCurrentItem(pos);
		    // This is the index of the last page, used for wrap-around; for 5 images it is 4, and
		    // for an empty folder it is -1.
		    TOTAL_IMAGES = arrImagesStrings.length - 1; 
			
			Picasso picasso = Picasso.with(getApplicationContext());
			
			picasso.load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));
			
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			                @Override
			                public void onPageSelected(int arg0) {
			                 
			                }

			                @Override
			                public void onPageScrolled(int arg0, float arg1, int arg2) {
			                }

			                @Override
			                public void onPageScrollStateChanged(int arg0) {
			                }
			            });
				
		imagprev.setOnClickListener(new View.OnClickListener() {
	         
	        @Override
	        public void onClick(View v) {
	        	
	     	   if (nClick.nChoiceAds == 1)
	     	    	{
	     	    	// The counter starts at 1 in nClick; with an interval of 3, clicks 1 and 2
	     	    	// only count up, and the third shows the ad, resets to 0 and is incremented
	     	    	// back to 1, so an ad appears on every third click.
	     	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
	            	{
	     	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
	     	    		new BabeInterstitial().babeInt(ViewPager_Activity.this);
		          		nClick.mCount = 0;
	            	}
	     	    	nClick.mCount++;
	     	    	}	
	     	    if (nClick.nChoiceAds == 2) {
		    	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
		            	{
		    	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
		            		StartAppAd.showAd(ViewPager_Activity.this);
		            		nClick.mCount = 0;
		            	}
		    	    	nClick.mCount++;
		    	    }
	     	     	    	
	            // The position is read from the pager on each click because the page-change
	            // listener keeps no state.
	            currentPosition = mViewPager.getCurrentItem();
	            int prev = currentPosition - 1;
	            // Going back from the first page wraps to the last; with 5 images, 0 becomes 4.
	            if (prev < 0) {
	                prev = TOTAL_IMAGES;
	            }
	            mViewPager.setCurrentItem(prev);

	        }
	    });
	    
	imagenext.setOnClickListener(new View.OnClickListener() {
	        
	        @Override
	        public void onClick(View v) {
	        	if (nClick.nChoiceAds == 1)
	    	    	{
	    	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
	           	{
	    	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
	    	    		new BabeInterstitial().babeInt(ViewPager_Activity.this);
		          	nClick.mCount = 0;
	           	}
	    	    	nClick.mCount++;
	    	    	}
	    	    	
	    	    	if (nClick.nChoiceAds == 2) {
	    	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
	           	{
	    	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
	           		StartAppAd.showAd(ViewPager_Activity.this);
	           		nClick.mCount = 0;
	           	}
	    	    	nClick.mCount++;
	    	    }
		    	    
	        	  currentPosition = mViewPager.getCurrentItem();
			            int next = currentPosition + 1;
			            // Going forward from the last page wraps to the first; with 5 images, 4
			            // becomes 0.
			            if (currentPosition == TOTAL_IMAGES) {
			                next = 0;
			            }
			            
	            mViewPager.setCurrentItem(next);
	           
	        }
	    });
	
	imageshare.setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {

    	   if (nClick.nChoiceAds == 1)
    	    	{
    	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
           	{
    	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
    	    		new BabeInterstitial().babeInt(ViewPager_Activity.this);
	          		nClick.mCount = 0;
           	}
    	    	nClick.mCount++;
    	    	}
    	    	
    	    	if (nClick.nChoiceAds == 2) {
    	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
           	{
    	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
           		StartAppAd.showAd(ViewPager_Activity.this);
           		nClick.mCount = 0;
           	}
    	    	nClick.mCount++;
    	    	 }	    	    	
	    	  
			// The current page is written to disk first, because the share Intent needs a file to
			// point at; when the file can't be created, nothing is shared.
			String fileLocation = SaveBackground(); 
			if (fileLocation == null) {
				return;
			}
			
			File mFilePath = new File(fileLocation);
		
			Intent share = new Intent(Intent.ACTION_SEND);
			
				
			share.setType("image/png");
			
			
			// The image is attached as a file Uri, and the chooser lets the user pick the app that
			// receives it.
			share.putExtra(Intent.EXTRA_STREAM,
					Uri.fromFile(mFilePath));

			startActivity(Intent.createChooser(share, "Share Image"));
            
        }

	});
	
	imgsetwall.setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
        	if (nClick.nChoiceAds == 1)
	    	{
	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
       	{
	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
	    		new BabeInterstitial().babeInt(ViewPager_Activity.this);
          		nClick.mCount = 0;
       	}
	    	nClick.mCount++;
	    	}
	    	
	    	if (nClick.nChoiceAds == 2) {
	    	if (nClick.mCount  == nClick.nbShowInterstitial) 
       	{
	    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
       		StartAppAd.showAd(ViewPager_Activity.this);
       		nClick.mCount = 0;
       	}
	    	nClick.mCount++;
	    }
	    	
						// This runs whether or not an interstitial was just shown.
						startWall();				
        }
    });
	
	
	
	}
		
		/**
		 * Returns the entry names under the given asset path, or an empty array if the folder is
		 * empty or cannot be read.
		 */
		private String[] listAssetFiles(String path) {

		     String [] list;
		     try {
		         // A non-empty list is returned as is, while an empty list and a read failure both
		         // end in an empty array, so callers never get null.
		         list = getAssets().list(path);
		         if (list.length > 0) {
		             // This is a folder
		        	 System.out.println(list.length);
		             return list;
		         } 
		     } catch (IOException e) {
		         return new String[0];
		     }

		     return new String[0];
		 }
	
	/**
	 * Captures the pager's drawing cache, stretches it to the full screen size, and writes it as a
	 * PNG. Returns the absolute path of the written file, or null when the file cannot be created.
	 */
	public String SaveBackground() {
		// The drawing cache holds what the pager shows right now, so only the visible page is
		// saved; the cache is turned off again once it has been copied.
		mViewPager.invalidate();
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;
		Bitmap b = Bitmap.createBitmap(mViewPager.getDrawingCache());
		// Stretches the capture to the display's pixel size, which can change its aspect ratio; a
		// 1080x1500 capture on a 1080x1920 screen is stretched in height only.
		b = Bitmap.createScaledBitmap(b, width, height, true);
		mViewPager.setDrawingCacheEnabled(false);
		File myDir = new File(saveFolder.toString());
		if (!myDir.isDirectory()) {
			// mkdir creates only the last folder level, which is enough here because the parent is
			// the external storage root.
			myDir.mkdir();
		}
		// The current time in milliseconds makes each name distinct, so earlier saves aren't
		// overwritten.
		String fname = "App" + "_Images_" + System.currentTimeMillis() + ".png";

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(new File(myDir, fname));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		// Quality 100 has no effect on PNG, which is lossless.
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		StringBuilder savedFile = new StringBuilder();
		savedFile.append(saveFolder.toString());
		savedFile.append(File.separator);
		savedFile.append(fname);
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			// A flush or close error is only printed, and the path is still returned.
			e.printStackTrace();
		}
		// The scan registers the new file with the media store so that gallery apps can see it;
		// the callback does nothing.
		MediaScannerConnection
				.scanFile(this, new String[] { savedFile.toString() }, null,
						new MediaScannerConnection.OnScanCompletedListener() {

							@Override
							public void onScanCompleted(String path, Uri uri) {

							}
						});
		return savedFile.toString();
	}
	/**
	 * Supplies one page per name in arrImagesStrings and builds each page's image view only when
	 * the pager asks for it.
	 */
	public class TouchImageAdapter extends PagerAdapter {

		public TouchImageAdapter() {
		}

		@Override
		public int getCount() {

			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
		     // The field keeps only the most recently built page, which is not always the one on
		     // screen, because the pager also builds the pages next to it.
		     touchImage
				= new TouchImage_Activity(container.getContext());
		
			InputStream stream = null;
			try {
				// Asset paths are the folder name plus the entry name; when opening fails the
				// error is printed and the stream stays null.
				stream = getAssets().open(Foldername+"/"+arrImagesStrings[position]);
				
			} catch (IOException e) {
 
				e.printStackTrace();
			}

			Drawable drawable = Drawable.createFromStream(stream, null);
			try {
				// The stream can be closed right away because the Drawable is decoded fully before
				// this point.
				if (stream != null) stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			touchImage.setImageDrawable(drawable);
			
			container.addView(touchImage, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			return touchImage;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The page view itself serves as the page key, which is why isViewFromObject compares
			// by identity.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
	
	@Override
	public void onBackPressed() {
		if (nClick.nChoiceAds == 1)
    	{
    	// Back presses advance the same shared ad counter as the buttons, and the screen then
    	// closes even when an ad was just requested.
    	if (nClick.mCount  == nClick.nbShowInterstitial) 
       	{
    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
    		new BabeInterstitial().babeInt(ViewPager_Activity.this);
      		nClick.mCount = 0;
       	}
    	nClick.mCount++;
    	}
    	
    	if (nClick.nChoiceAds == 2) {
    	if (nClick.mCount  == nClick.nbShowInterstitial) 
       	{
    		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
       		StartAppAd.showAd(ViewPager_Activity.this);
       		nClick.mCount = 0;
       	}
    	nClick.mCount++;
    	 }
    	  
		finish();
	}
	

	static Dialog dialog;
    
    /**
     * Draws the view into a new ARGB_8888 bitmap of the size the caller gives; parts of the view
     * outside that size are cut off.
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
   
    private void startWall() {
        final WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
        
        try {	
        	// Uses the pager's current on-screen size, so the wallpaper is the visible page at
        	// view resolution and is not scaled to the screen.
        	Bitmap bitmap = viewToBitmap(mViewPager, mViewPager.getWidth(), mViewPager.getHeight());

            // The success toast appears only after setBitmap returns without error; an IOException
            // is printed and the user sees no message.
            wm.setBitmap(bitmap); 
            
	        Toast.makeText(ViewPager_Activity.this, "Set Wallappaper Succsess", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
       e.printStackTrace();
       
        } 
                  
			
    }
}
