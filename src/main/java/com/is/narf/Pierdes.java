/*
 * Shows the R.layout.pierdes screen, where a tap on iv1 starts MainActivity.
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class Pierdes extends Activity implements View.OnClickListener {

	TextView iv1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pierdes);
		iv1=(TextView)findViewById(R.id.iv1);

		iv1.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pierdes, menu);
		return true;
	}

	public void onClick(View v) {
		// The explicit intent has no flags, so this activity stays on the back stack below the new
		// MainActivity.
		Intent i=new Intent(this, MainActivity.class);
		startActivity(i);
	}
}
