/*
 * Drives the silhouette quiz screen under Robolectric, reaching it the way a player does, through
 * the menu's play button. The helpers read the four option buttons and pick out the one whose text
 * equals nombres at the current sombra index, so each test chooses right or wrong picks from the
 * game's own fields rather than from fixed positions. The tests cover a right pick and its
 * "Next/Siguiente" step, a wrong pick handing off to Prueba, the mute toggle, the close button, a
 * full run of 42 right picks into Finall and Record, and the redraw of a silhouette already listed
 * in cola.
 */
package com.is.narf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private Juego game;

	@Before
	public void playFromTheMenu() {
		// Gives every media source a 500 ms duration with no preparation delay, so the game's ok
		// and bad players can be prepared; it is set before the play click that opens the game.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		MainActivity menu = Screens.launch();
		menu.findViewById(R.id.btn_Jugar).performClick();
		// The game is reached by following the intent the menu started, which also checks that
		// this intent resolves to Juego.
		game = Screens.follow(menu, Juego.class);
	}

	private Button[] options() {
		return new Button[] { game.findViewById(R.id.op1), game.findViewById(R.id.op2),
				game.findViewById(R.id.op3), game.findViewById(R.id.op4) };
	}

	/** The option that carries the shown silhouette's name. */
	private Button right() {
		for (Button b : options()) {
			// Matching by text means the test does not depend on which of op1 to op4 holds the
			// answer.
			if (b.getText().toString().equals(game.nombres[game.sombra])) {
				return b;
			}
		}
		// Fails the test when no option in the round carries the shown silhouette's name.
		throw new AssertionError("no option carries the right name");
	}

	private Button wrong() {
		for (Button b : options()) {
			if (!b.getText().toString().equals(game.nombres[game.sombra])) {
				return b;
			}
		}
		throw new AssertionError("every option carries the right name");
	}

	private int shown() {
		// The drawable's source resource id is the only way the test can tell which image the
		// viewer holds.
		return shadowOf(game.visor.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aRightPickScoresAndNextBringsANewSilhouette() {
		int silhouette = shown();
		assertEquals(game.sombras[game.sombra], silhouette);
		Button pick = right();
		pick.performClick();

		// After a right pick the ok sound plays, the full image imagenes[sombra] replaces the
		// silhouette, and the score reads 1.
		assertTrue(game.ok.isPlaying());
		assertEquals(game.imagenes[game.sombra], shown());
		assertEquals("1", ((TextView) game.findViewById(R.id.txt_Score)).getText().toString());
		assertEquals("Next/Siguiente", pick.getText().toString());
		for (Button b : options()) {
			assertEquals(b == pick ? View.VISIBLE : View.GONE, b.getVisibility());
		}

		// A second click on the same button, now labelled Next, starts a new round: all four
		// options are visible again and a different silhouette is shown.
		pick.performClick();
		for (Button b : options()) {
			assertEquals(View.VISIBLE, b.getVisibility());
			assertNotEquals("Next/Siguiente", b.getText().toString());
		}
		assertNotEquals(silhouette, shown());
		assertEquals(game.sombras[game.sombra], shown());
		// Called only for its check, which throws if no option carries the new silhouette's name.
		right();
	}

	@Test
	public void aWrongPickEndsTheRoundInPrueba() {
		Button pick = right();
		// The right pick followed by Next scores one point, so the later wrong pick must hand a
		// score of 1 to Prueba.
		pick.performClick();
		pick.performClick();
		wrong().performClick();

		assertTrue(game.bad.isPlaying());
		for (Button b : options()) {
			assertEquals(View.GONE, b.getVisibility());
		}
		Prueba result = Screens.follow(game, Prueba.class);
		// The -1 default makes a missing extra fail the test.
		assertEquals(1, result.getIntent().getIntExtra("scoreActual", -1));
	}

	@Test
	public void soundButtonsMuteAndRestore() {
		View vol1 = game.findViewById(R.id.vol1);
		View vol0 = game.findViewById(R.id.vol0);
		assertEquals(View.VISIBLE, vol1.getVisibility());
		assertEquals(View.GONE, vol0.getVisibility());

		vol1.performClick();
		assertEquals(0f, shadowOf(game.ok).getLeftVolume(), 0f);
		assertEquals(0f, shadowOf(game.bad).getRightVolume(), 0f);
		assertEquals(View.GONE, vol1.getVisibility());
		assertEquals(View.VISIBLE, vol0.getVisibility());

		vol0.performClick();
		assertEquals(1f, shadowOf(game.ok).getRightVolume(), 0f);
		assertEquals(1f, shadowOf(game.bad).getLeftVolume(), 0f);
		assertEquals(View.VISIBLE, vol1.getVisibility());
		assertEquals(View.GONE, vol0.getVisibility());
	}

	@Test
	public void closeLeavesTheGame() {
		game.findViewById(R.id.close).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void fortyTwoRightPicksFinishTheGame() {
		Set<Integer> seen = new HashSet<>();
		// Each round is one right pick and then Next; seen.add returns false on a repeated
		// drawable id, so the 42 rounds must show 42 distinct silhouettes.
		for (int round = 0; round < 42; round++) {
			assertTrue("silhouette shown twice", seen.add(shown()));
			Button pick = right();
			pick.performClick();
			pick.performClick();
		}
		for (Button b : options()) {
			assertEquals(View.GONE, b.getVisibility());
		}
		Finall end = Screens.follow(game, Finall.class);
		assertEquals(42, end.getIntent().getIntExtra("scoreActual", -1));

		// Tapping txt on Finall opens Record, which shows the score it carried as the text "42".
		end.findViewById(R.id.txt).performClick();
		Record record = Screens.follow(end, Record.class);
		assertEquals("42", ((TextView) record.findViewById(R.id.score)).getText().toString());
	}

	@Test
	public void aRepeatIsDrawnAgainUntilAnUnseenSilhouette() {
		// Every silhouette but number 7 has been shown: the next pick must be 7.
		for (int i = 0; i < 50; i++) {
			// Index 7 gets 150, so the value 7 appears nowhere in cola while 0 to 6 and 8 to 49
			// fill the other slots.
			game.cola[i] = i == 7 ? 150 : i;
		}
		// The draw is called directly, with no click.
		game.elegirSombraAlAzar();
		assertEquals(7, game.sombra);
		assertEquals(game.sombras[7], shown());
		int sevens = 0;
		for (int c : game.cola) {
			sevens += c == 7 ? 1 : 0;
		}
		// Exactly one 7 afterwards shows the pick was written into cola once.
		assertEquals(1, sevens);
		right();
	}
}
