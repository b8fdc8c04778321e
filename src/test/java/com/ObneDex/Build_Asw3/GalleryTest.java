/*
 * Walks the gallery's screen flow under Robolectric. The splash leads to home, home's ten
 * collections lead to a folder grid, and the grid leads to a pager over that folder's asset
 * pictures; about, quit-and-rate, share and set-wallpaper are checked along the way. Each screen
 * is built from the intent the previous one fired, read back with getNextStartedActivity, so every
 * step checks both the target class and its extras. Folders are asset directories named CATn, and
 * pager tests idle the main looper so posted work has run before sizes or pages are read.
 */
package com.ObneDex.Build_Asw3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.util.ExtendedViewPager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	@Test
	public void splashIgnoresBackThenOpensHomeAfterFiveSeconds() throws Exception {
		Splash_Activity splash = Robolectric.setupActivity(Splash_Activity.class);
		// Polls real time in 50 ms steps for up to 15 s; if nothing starts, next stays null and
		// the checks below fail.
		long start = System.currentTimeMillis();
		splash.onBackPressed();
		// Back during the splash must leave it running.
		assertFalse(splash.isFinishing());
		Intent next;
		while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() - start < 15000) {
			Thread.sleep(50);
		}
		// 4900 rather than 5000 leaves slack for timer and clock rounding.
		assertTrue(System.currentTimeMillis() - start >= 4900);
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeListsTenCollectionsAndOpensTheTappedOne() {
		Home_Activity home = Robolectric.setupActivity(Home_Activity.class);
		ListView list = home.findViewById(R.id.listView_main);
		Adapter adapter = list.getAdapter();
		assertEquals(10, adapter.getCount());
		for (int i = 0; i < 10; i++) {
			android.view.View row = adapter.getView(i, null, list);
			// Titles count from 1: row 0 reads "Collection HD 1".
			assertEquals("Collection HD " + (i + 1), ((TextView) row.findViewById(R.id.item_title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
		}
		// Tapping the last row, index 9, opens folder "CAT10": the folder number is the index plus
		// one.
		list.performItemClick(null, 9, 9);
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), opened.getComponent().getClassName());
		assertEquals("CAT10", opened.getStringExtra("Folder"));
	}

	@Test
	public void aboutIconOpensAboutAndBackFinishesIt() {
		Home_Activity home = Robolectric.setupActivity(Home_Activity.class);
		home.findViewById(R.id.imageView_about).performClick();
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), opened.getComponent().getClassName());
		About_Activity about = Robolectric.buildActivity(About_Activity.class, opened).setup().get();
		// About's layout is a single TextView, the first child of the content frame.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), text.getText().toString());
		about.onBackPressed();
		assertTrue(about.isFinishing());
	}

	@Test
	public void backOnHomeAsksToQuitAndRateOpensTheStore() {
		Home_Activity home = Robolectric.setupActivity(Home_Activity.class);
		// True means back is consumed: Home shows the quit dialog instead of finishing.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(home.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals(R.drawable.app_icon, shadowOf(dialog).getIconId());
		assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage().toString());

		// The negative button is the rate choice here.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// A dialog button click reaches its listener through a posted message, so the looper is
		// idled before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.parse("market://details?id=com.ObneDex.Build_Asw3"), shadowOf(home).getNextStartedActivity().getData());
	}

	@Test
	public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
		Home_Activity home = Robolectric.setupActivity(Home_Activity.class);
		Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.ObneDex.Build_Asw3");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web URL resolves, to a made-up browser. With checkActivities on, starting the
		// unresolved market URI throws ActivityNotFoundException, which sends the app to the web
		// URL.
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
	}

	@Test
	public void gridShowsEachPictureOfTheFolderAndOpensTheTappedOne() throws Exception {
		List_Activity grid = Robolectric.buildActivity(List_Activity.class, folder("CAT2")).setup().get();
		GridView view = grid.findViewById(R.id.home_gridview);
		// One cell per file in assets/CAT2.
		assertEquals(grid.getAssets().list("CAT2").length, view.getAdapter().getCount());
		// Index 2 goes on to the pager as its start position, together with the folder.
		view.performItemClick(null, 2, 2);
		Intent opened = shadowOf(grid).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), opened.getComponent().getClassName());
		assertEquals(2, opened.getIntExtra("position", -1));
		assertEquals("CAT2", opened.getStringExtra("Folder"));
		grid.onBackPressed();
		assertTrue(grid.isFinishing());

		// CAT11 has no asset folder; the grid and the pager both come up empty instead of failing.
		GridView emptyGrid = Robolectric.buildActivity(List_Activity.class, folder("CAT11")).setup().get().findViewById(R.id.home_gridview);
		assertEquals(0, emptyGrid.getAdapter().getCount());
		Intent missing = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class).putExtra("Folder", "CAT11");
		ExtendedViewPager emptyPager = Robolectric.buildActivity(ViewPager_Activity.class, missing).setup().get().findViewById(R.id.view_pager);
		assertEquals(0, emptyPager.getAdapter().getCount());
	}

	@Test
	public void pagerOpensAtThePositionAndWrapsAtBothEnds() {
		// CAT3 holds three pictures: from 1, next gives 2, next wraps to 0, and prev from 0 wraps
		// back to 2.
		ViewPager_Activity pager = openPager(1);
		ExtendedViewPager view = pager.findViewById(R.id.view_pager);
		assertEquals(1, view.getCurrentItem());
		pager.findViewById(R.id.next_image).performClick();
		assertEquals(2, view.getCurrentItem());
		pager.findViewById(R.id.next_image).performClick();
		assertEquals(0, view.getCurrentItem());
		pager.findViewById(R.id.prev_image).performClick();
		assertEquals(2, view.getCurrentItem());
	}

	@Test
	public void shareSavesThePageAsPngAndOffersIt() throws Exception {
		ViewPager_Activity pager = openPager(0);
		// A plain file takes the path of the app's picture folder, so the folder cannot be made
		// there and share starts nothing.
		File folderInTheWay = new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name));
		assertTrue(folderInTheWay.createNewFile());
		pager.findViewById(R.id.share_image).performClick();
		assertNull(shadowOf(pager).getNextStartedActivity());
		// Removing it lets the second share create the folder.
		assertTrue(folderInTheWay.delete());

		pager.findViewById(R.id.share_image).performClick();

		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The test expects a file URI, so its path is the saved file.
		File saved = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name)), saved.getParentFile());
		// App_Images_, then one or more digits, then .png.
		assertTrue(saved.getName().matches("App_Images_\\d+\\.png"));
		// Decoding proves real image data was written, not an empty file.
		assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
	}

	@Test
	public void setWallpaperSetsThePagersPicture() {
		ViewPager_Activity pager = openPager(0);
		ExtendedViewPager view = pager.findViewById(R.id.view_pager);
		pager.findViewById(R.id.setwall_down).performClick();
		// Robolectric's shadow keeps the bitmap set for the system wallpaper.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(pager)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// Same size as the pager view: the wallpaper is the pager's picture at its laid-out size.
		assertEquals(view.getWidth(), wallpaper.getWidth());
		assertEquals(view.getHeight(), wallpaper.getHeight());
		// Matched exactly as the app spells it.
		assertEquals("Set Wallappaper Succsess", ShadowToast.getTextOfLatestToast());
	}

	private static Intent folder(String name) {
		return new Intent(RuntimeEnvironment.getApplication(), List_Activity.class).putExtra("Folder", name);
	}

	private static ViewPager_Activity openPager(int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class)
				.putExtra("Folder", "CAT3").putExtra("position", position);
		ViewPager_Activity pager = Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().get();
		// Idles so posted layout and paging work is done before a test reads sizes or pages.
		shadowOf(Looper.getMainLooper()).idle();
		return pager;
	}
}
