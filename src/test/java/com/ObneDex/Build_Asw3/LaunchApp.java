/*
 * Asks Robolectric's package manager for this app's launcher activities and builds each one with
 * setup(). A splash is followed by polling every 100 ms for the intent it starts, and that intent
 * builds the next screen. Texts are then gathered depth-first from the decor view, taking adapter
 * views through their adapters.
 */
package com.ObneDex.Build_Asw3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: starts each MAIN/LAUNCHER activity of the manifest as the phone's launcher
 * does, waits out the splash, and prints the screen it comes to with the texts it shows.
 * Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
			Activity screen = start(new Intent(main).setClassName(app, entry.activityInfo.name));
			// No time limit: this waits for as long as the screen is a splash that has started
			// nothing.
			while (screen instanceof Splash_Activity) {
				Thread.sleep(100);
				Intent next = shadowOf(screen).getNextStartedActivity();
				if (next != null) {
					screen = start(next);
				}
			}
			List<String> texts = new ArrayList<String>();
			collect(screen.getWindow().getDecorView(), texts);
			System.out.println(entry.activityInfo.name + " -> " + screen.getClass().getName() + " shows " + texts);
		}
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component; asSubclass throws ClassCastException for a
		// class that is not an activity.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	private static void collect(View view, List<String> texts) {
		// Checked before ViewGroup because an AdapterView is one; its adapter yields every row,
		// laid out or not.
		if (view instanceof AdapterView) {
			Adapter rows = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; i < rows.getCount(); i++) {
				collect(rows.getView(i, null, (ViewGroup) view), texts);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
	}
}
