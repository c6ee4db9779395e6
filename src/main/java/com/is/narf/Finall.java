/*
 * Shows the end screen. onCreate reads the integer extra scoreActual from the starting intent, and
 * a tap on the text view starts the activity for action com.is.narf.Record with the same score
 * under the same key.
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class Finall extends Activity implements View.OnClickListener {
	TextView txt;
	int scoreActual;
	Bundle extras;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finall);
		txt = (TextView)findViewById(R.id.txt);
		txt.setOnClickListener(this);
		
		extras = getIntent().getExtras();
		// The starting intent must carry extras for this call; Bundle.getInt returns 0 when the
		// key is missing.
		scoreActual = extras.getInt("scoreActual");
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.finall, menu);
		return true;
	}
	@Override
	public void onClick(View v) {
		Intent int2 = new Intent("com.is.narf.Record");
		int2.putExtra("scoreActual", scoreActual);
		startActivity(int2);
	}

}
