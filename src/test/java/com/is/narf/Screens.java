package com.is.narf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens the way the app does: the launcher intent, then each intent a screen starts. */
final class Screens {

	private Screens() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Launches the package's launcher activity; from then on, an intent no filter declares throws. */
	static MainActivity launch() {
		shadowOf(app()).checkActivities(true);
		Intent launcher = app().getPackageManager().getLaunchIntentForPackage("com.is.narf");
		assertNotNull("no launcher activity", launcher);
		return open(launcher, MainActivity.class);
	}

	/** The intent that {@code from} started last. */
	static Intent started(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", next);
		return next;
	}

	/** Opens the screen that {@code from} started, checking that its intent resolves to {@code expected}. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		return open(started(from), expected);
	}

	static <T extends Activity> T open(Intent intent, Class<T> expected) {
		ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("nothing answers " + intent, target);
		assertEquals(expected.getName(), target.activityInfo.name);
		return Robolectric.buildActivity(expected, intent).setup().get();
	}
}
