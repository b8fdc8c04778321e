/*
 * Shows the splash layout for about five seconds on a background thread, then closes itself and
 * starts Home_Activity.
 */
package com.ObneDex.Build_Asw3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity {
	@Override
	protected void onCreate(Bundle icicle)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		Thread logoTimer = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Fifty sleeps of 100 ms make up the 5000 ms wait.
					while (waited < 5000) {
						sleep(100);
						waited = waited + 100;
					}

				} catch (InterruptedException e) {
					// interrupted: go straight on to the home screen
				} finally {
					finish();
					Intent home = new Intent(getApplicationContext(),
							Home_Activity.class);
					startActivity(home);
				}

			}

		};

		logoTimer.start();

	}
	
	/**
	 * Back is ignored, so the user cannot leave during the splash wait.
	 */
	@Override
	public void onBackPressed() 
	{
		
	}
}
