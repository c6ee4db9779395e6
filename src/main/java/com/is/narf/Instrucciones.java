/*
 * Shows the instructions layout. A tap on the regresar text calls onBackPressed, which by default
 * finishes this activity.
 */
package com.is.narf;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class Instrucciones extends Activity implements View.OnClickListener {
	TextView regresar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instrucciones);

		regresar = (TextView) findViewById(R.id.regresar);
		regresar.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.instrucciones, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}

}
