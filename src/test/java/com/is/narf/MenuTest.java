/*
 * Checks the launcher screen, MainActivity: the banner layout holds a single AdView without hiding
 * the play button, each menu button starts its screen, the full-version button starts a view
 * intent for the store link, and exit, Instrucciones' back and About's back finish their screens.
 * Every screen is reached through Screens, which resolves each started intent through the package
 * manager, so a screen that no manifest filter answers fails.
 */
package com.is.narf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void launcherShowsTheMenuWithTheBanner() {
		MainActivity menu = Screens.launch();
		LinearLayout lay = menu.findViewById(R.id.lay);
		assertEquals(1, lay.getChildCount());
		assertTrue(lay.getChildAt(0) instanceof AdView);
		// getGlobalVisibleRect returns false when no part of the view shows, so this fails if the
		// banner takes all the room.
		assertTrue("the banner hides the menu", menu.findViewById(R.id.btn_Jugar).getGlobalVisibleRect(new Rect()));
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MainActivity menu = Screens.launch();
		// Media info must be in place before play is clicked, since the game screen sets up its
		// sound players.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		menu.findViewById(R.id.btn_Jugar).performClick();
		// Each follow takes the next started intent, so every click is checked against the intent
		// it started, in order.
		Screens.follow(menu, Juego.class);
		menu.findViewById(R.id.btn_Instrucciones).performClick();
		Screens.follow(menu, Instrucciones.class);
		menu.findViewById(R.id.btn_Record).performClick();
		Screens.follow(menu, VisorBD.class);
	}

	@Test
	public void fullVersionOpensTheStoreLink() {
		// A placeholder activity with a filter for https VIEW intents; launch turns on activity
		// checks, so without a resolver the store intent would throw when started.
		ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.View");
		IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
		links.addCategory(Intent.CATEGORY_DEFAULT);
		links.addDataScheme("https");
		shadowOf(Screens.app().getPackageManager()).addActivityIfNotPresent(viewer);
		shadowOf(Screens.app().getPackageManager()).addIntentFilterForActivity(viewer, links);

		MainActivity menu = Screens.launch();
		menu.findViewById(R.id.btn_full).performClick();
		Intent store = Screens.started(menu);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.is.nar"), store.getData());
	}

	@Test
	public void exitFinishesTheMenu() {
		MainActivity menu = Screens.launch();
		menu.findViewById(R.id.salir).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void instructionsShowAndBackLeaves() {
		MainActivity menu = Screens.launch();
		menu.findViewById(R.id.btn_Instrucciones).performClick();
		Instrucciones help = Screens.follow(menu, Instrucciones.class);
		help.findViewById(R.id.regresar).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void aboutShowsAndBackLeaves() {
		MainActivity menu = Screens.launch();
		menu.findViewById(R.id.about).performClick();
		About about = Screens.follow(menu, About.class);
		// The about layout must hold the link_dbz view.
		assertNotNull(about.findViewById(R.id.link_dbz));
		about.findViewById(R.id.back).performClick();
		assertTrue(about.isFinishing());
	}
}
