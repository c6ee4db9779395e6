/*
 * Receives the game's score under "contadorScore" and keeps it in scoreActual. A tap on iv1 passes
 * the score on, under the key "scoreActual", to the activity that answers the action
 * "com.is.narf.Record".
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class New_Record extends Activity implements View.OnClickListener {

	TextView iv1;
	Bundle extras;
	String mensaje;
	int scoreActual;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_record);
		iv1=(TextView)findViewById(R.id.iv1);
		iv1.setOnClickListener(this);
		extras=getIntent().getExtras();
		// The intent must carry extras, or extras is null. getInt yields 0 when the key is absent.
		scoreActual = extras.getInt("contadorScore");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pierdes, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		Intent i= new Intent("com.is.narf.Record");
		i.putExtra("scoreActual", scoreActual);
		startActivity(i);		
	}
}
