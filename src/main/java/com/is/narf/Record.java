/*
 * Shows the score received as "scoreActual" next to a name field. cerrar returns to MainActivity.
 * Once a name is typed, guardar sends the name and score as strings to the activity answering
 * "com.is.narf.Score".
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Record extends Activity implements View.OnClickListener {

	ImageButton guardar;
	TextView cerrar;
	EditText nombre;
	TextView score;
	Bundle extras;
	int scoreActual;
		

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record);
		guardar=(ImageButton)findViewById(R.id.guardar);
		cerrar=(TextView)findViewById(R.id.cerrar);
		score=(TextView)findViewById(R.id.score);
		nombre=(EditText)findViewById(R.id.nombre);
		guardar.setOnClickListener(this);
		cerrar.setOnClickListener(this);
		extras=getIntent().getExtras();
		scoreActual = extras.getInt("scoreActual");
		// The score shown here is read back as text when saving, so it travels onward as a String,
		// not an int.
		score.setText(scoreActual + "");
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.record, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cerrar:
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
			break;
		case R.id.guardar:
			String ms=nombre.getText().toString();
			String sc=score.getText().toString();
			// Only an exactly empty name is refused; a name made only of spaces passes.
			if(ms.equals("")){
				Toast.makeText(this, "Enter your name\nEscribe tu nombre", Toast.LENGTH_SHORT).show();
			}else{
				Intent j= new Intent("com.is.narf.Score");
				// Score reads these back with getString under the same keys, "msj" and "scr".
				j.putExtra("msj", ms);
				j.putExtra("scr", sc);
				startActivity(j);
			}
			break;

		default:
			break;
		}
		
	}

}
