/*
 * Drives the real screens with the stubbed ad classes and checks, for each ads type, which ad code
 * runs: an AdMob banner, StartApp set-up and dialogs, or nothing. nClick's type and click counter
 * are static and outlive a test, so @Before saves the type and resets the counter, and @After
 * restores the type. Interstitials appear as stub dialogs read through ShadowDialog and
 * ShadowToast, and the main looper is idled wherever a stub posts its load.
 */
package com.ObneDex.Build_Asw3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import galnerel.sdknew.CapcayActivity;
import galnerel.sdknew.utils.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private int adsType;

	@Before
	public void firstClick() {
		adsType = nClick.nChoiceAds;
		// Starting at 1, a cadence of three lands the ad on the third counted click.
		nClick.mCount = 1;
	}

	@After
	public void restoreAdsType() {
		nClick.nChoiceAds = adsType;
	}

	@Test
	public void admobAddsABannerOnEachScreen() {
		nClick.nChoiceAds = 1;
		for (int i = 0; i < 3; i++) {
			Activity screen = screen(i);
			LinearLayout ads = screen.findViewById(R.id.adLayout);
			assertEquals(1, ads.getChildCount());
			assertTrue(ads.getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void admobShowsAnInterstitialEveryThirdClickAcrossScreens() {
		// Keeps the type nClick loaded. The about icon, back on About and a grid item are three
		// counted clicks on three screens, all sharing the static counter.
		Home_Activity home = Robolectric.setupActivity(Home_Activity.class);
		home.findViewById(R.id.imageView_about).performClick();
		Robolectric.buildActivity(About_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get().onBackPressed();
		assertNull(ShadowToast.getLatestToast());

		List_Activity grid = Robolectric.buildActivity(List_Activity.class, folder()).setup().get();
		((AdapterView<?>) grid.findViewById(R.id.home_gridview)).performItemClick(null, 0, 0);
		// The toast comes at once but the dialog only after idling, because the stub interstitial
		// posts its load to the main looper.
		assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Showing winds the counter back to 1.
		assertEquals(1, nClick.mCount);
	}

	@Test
	public void startAppStartsOnEachScreenAndShowsOnTheSameCadence() {
		nClick.nChoiceAds = 2;
		// The StartApp stub keeps its app id here, so a stored id proves init ran.
		SharedPreferences startApp = RuntimeEnvironment.getApplication().getSharedPreferences("startapp", Context.MODE_PRIVATE);
		for (int i = 0; i < 3; i++) {
			screen(i);
			assertEquals(Data.control.getBabe_idstartapp(), startApp.getString("appId", null));
			// Cleared between screens so each one must run init itself; commit writes
			// synchronously, before the next read.
			startApp.edit().clear().commit();
		}

		List_Activity grid = Robolectric.buildActivity(List_Activity.class, folder()).setup().get();
		grid.onBackPressed();
		grid.onBackPressed();
		assertNull(ShadowDialog.getLatestDialog());
		grid.onBackPressed();
		assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, nClick.mCount);
	}

	@Test
	public void startAppShowsItsAdOnceLoadedOnAboutAndCodeEntry() {
		nClick.nChoiceAds = 2;
		// Home runs StartApp init first; without a stored app id the stub ad fails to load and
		// shows nothing.
		Robolectric.setupActivity(Home_Activity.class);
		// Starting at nbShowInterstitial makes About's back press the one that shows.
		nClick.mCount = nClick.nbShowInterstitial;
		Robolectric.setupActivity(About_Activity.class).onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());

		nClick.mCount = nClick.nbShowInterstitial;
		CapcayActivity entry = Robolectric.setupActivity(CapcayActivity.class);
		((EditText) entry.findViewById(R.id.edtCapcay)).setText(((TextView) entry.findViewById(R.id.txtCapcay)).getText());
		entry.findViewById(R.id.btnEnter).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A new dialog, not About's, which is still showing.
		assertNotSame(about, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void anyOtherTypeRunsNoAdCode() {
		nClick.nChoiceAds = 0;
		for (int i = 0; i < 3; i++) {
			Activity screen = screen(i);
			assertEquals(0, ((LinearLayout) screen.findViewById(R.id.adLayout)).getChildCount());
			// Three back presses reach the cadence; the null toast below shows no ad step ran.
			screen.onBackPressed();
		}
		assertNull(ShadowToast.getLatestToast());
		assertEquals(1, nClick.mCount);
		// No stored app id means StartAppSDK.init never ran.
		assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("startapp", Context.MODE_PRIVATE).getString("appId", null));
	}

	/** Home, List and Pager: the screens that carry ads. */
	private static Activity screen(int i) {
		Intent pager = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class).putExtra("Folder", "CAT1");
		return i == 0 ? Robolectric.setupActivity(Home_Activity.class)
				: i == 1 ? Robolectric.buildActivity(List_Activity.class, folder()).setup().get()
				: Robolectric.buildActivity(ViewPager_Activity.class, pager).setup().get();
	}

	private static Intent folder() {
		return new Intent(RuntimeEnvironment.getApplication(), List_Activity.class).putExtra("Folder", "CAT1");
	}
}
