/*
 * Exercises the end-of-round screens Prueba, New_Record, Pierdes, Record, Score and VisorBD, along
 * with the Handler_sqlite store behind them. Each screen is opened from the same action-string
 * intent the app's screens start, resolved against the manifest with activity checks on, and rows
 * are added with insertarReg to set up comparisons. The tests trace Prueba's choice between
 * New_Record and Pierdes, the extras handed from screen to screen, Record's name check, Score's
 * save and display of the last record, the table reset on upgrade, and VisorBD's empty and filled
 * views.
 */
package com.is.narf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	@Before
	public void onlyDeclaredScreens() {
		// Turned on before each test, so any started intent that no manifest filter answers
		// throws.
		shadowOf(Screens.app()).checkActivities(true);
	}

	private static void store(String name, String score) {
		// Each call opens a new helper on the app context; the rows stay for the rest of the test.
		new Handler_sqlite(Screens.app()).insertarReg(name, score);
	}

	/** Prueba as Juego starts it after a wrong pick. */
	private static Prueba prueba(int score) {
		return Screens.open(new Intent("com.is.narf.Prueba").putExtra("scoreActual", score), Prueba.class);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void pruebaWithNothingStoredOpensNewRecord() {
		Prueba result = prueba(0);
		assertEquals("0", text(result, R.id.tv2));
		// With nothing stored, tapping tv1 passes the score on as contadorScore, even for 0.
		result.findViewById(R.id.tv1).performClick();
		New_Record best = Screens.follow(result, New_Record.class);
		assertEquals(0, best.getIntent().getIntExtra("contadorScore", -1));
	}

	@Test
	public void pruebaComparesWithTheLastStoredRecord() {
		// Ana 9 is stored before Luis 5, so the last row is 5 while the highest is 9; a 5 ties and
		// still opens New_Record, and a 4 opens Pierdes.
		store("Ana", "9");
		store("Luis", "5");
		Prueba tie = prueba(5);
		tie.findViewById(R.id.tv1).performClick();
		assertEquals(5, Screens.follow(tie, New_Record.class).getIntent().getIntExtra("contadorScore", -1));

		Prueba lower = prueba(4);
		lower.findViewById(R.id.tv1).performClick();
		Screens.follow(lower, Pierdes.class);
	}

	@Test
	public void newRecordOpensRecordWithTheScore() {
		New_Record best = Screens.open(new Intent("com.is.narf.New_Record").putExtra("contadorScore", 7),
				New_Record.class);
		best.findViewById(R.id.iv1).performClick();
		Record record = Screens.follow(best, Record.class);
		// The score changes its extra name here: contadorScore comes in and scoreActual goes out.
		assertEquals(7, record.getIntent().getIntExtra("scoreActual", -1));
	}

	@Test
	public void pierdesGoesBackToTheMenu() {
		Pierdes lost = Screens.open(new Intent("com.is.narf.Pierdes"), Pierdes.class);
		lost.findViewById(R.id.iv1).performClick();
		Screens.follow(lost, MainActivity.class);
	}

	@Test
	public void recordAsksForANameThenOpensScore() {
		Record record = Screens.open(new Intent("com.is.narf.Record").putExtra("scoreActual", 12), Record.class);
		assertEquals("12", text(record, R.id.score));

		record.findViewById(R.id.guardar).performClick();
		// An empty name only shows this toast and starts no screen.
		assertEquals("Enter your name\nEscribe tu nombre", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(record).getNextStartedActivity());

		((EditText) record.findViewById(R.id.nombre)).setText("Ana");
		record.findViewById(R.id.guardar).performClick();
		// Record passes the name and the score as the strings msj and scr, so 12 travels as "12".
		Intent save = Screens.started(record);
		assertEquals("Ana", save.getStringExtra("msj"));
		assertEquals("12", save.getStringExtra("scr"));
		// Opened only to check that the saving intent resolves to Score.
		Screens.open(save, Score.class);

		record.findViewById(R.id.cerrar).performClick();
		Screens.follow(record, MainActivity.class);
	}

	@Test
	public void scoreStoresAndShowsTheLastRecord() {
		Screens.open(new Intent("com.is.narf.Score").putExtra("msj", "Ana").putExtra("scr", "12"), Score.class);
		// Built by hand so that its controller is kept for the later recreate.
		ActivityController<Score> shown = Robolectric.buildActivity(Score.class,
				new Intent("com.is.narf.Score").putExtra("msj", "Luis").putExtra("scr", "3")).setup();
		Score saved = shown.get();
		assertEquals("Save\nGuardado", ShadowToast.getTextOfLatestToast());
		// The text shows the most recent row, Luis 3, not the earlier Ana 12; the count of 2 shows
		// that each Score opening stored one row.
		assertEquals("Luis\t    3 / 92\n", text(saved, R.id.tv1));
		assertEquals(2, new Handler_sqlite(Screens.app()).verificar());

		saved.findViewById(R.id.back).performClick();
		Screens.follow(saved, MainActivity.class);
		// Recreating runs the screen again with the same intent, which must leave the count at 2.
		shown.recreate();
		assertEquals("a turn of the device saves nothing", 2, new Handler_sqlite(Screens.app()).verificar());
	}

	@Test
	public void upgradeStartsAnEmptyTable() {
		store("Ana", "9");
		Handler_sqlite db = new Handler_sqlite(Screens.app());
		// An upgrade from version 1 to 2 on a table holding one row leaves zero rows.
		db.onUpgrade(db.getWritableDatabase(), 1, 2);
		assertEquals(0, db.verificar());
	}

	@Test
	public void visorShowsNoRecordUntilOneIsStored() {
		VisorBD empty = Screens.open(new Intent("com.is.narf.VisorBD"), VisorBD.class);
		// With no rows, a toast says so and tv1 keeps its heading text.
		assertEquals("NO RECORD\nAUN SIN RÉCORD", ShadowToast.getTextOfLatestToast());
		assertEquals("Last record\nÚltimo récord", text(empty, R.id.tv1));

		store("Ana", "9");
		store("Luis", "5");
		VisorBD viewer = Screens.open(new Intent("com.is.narf.VisorBD"), VisorBD.class);
		// The viewer shows the last inserted row, Luis 5, not the higher Ana 9.
		assertEquals("Luis\t    5 / 92\n", text(viewer, R.id.tv1));
		viewer.findViewById(R.id.back).performClick();
		assertTrue(viewer.isFinishing());
	}
}
