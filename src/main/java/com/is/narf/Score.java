/*
 * Saves the name and score received as "msj" and "scr" through Handler_sqlite, then shows in tv1
 * what helper.leer() returns. The helper is opened before the insert and the read and closed after
 * them.
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Score extends Activity implements View.OnClickListener {

	Bundle extras;
	TextView tv1;
	TextView back;
	String mensaje;
	String score;
	String fecha;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score);
		Handler_sqlite helper=new Handler_sqlite(this);

		tv1=(TextView)findViewById(R.id.tv1);
		back=(TextView)findViewById(R.id.back);
		back.setOnClickListener(this);
		extras=getIntent().getExtras();
		mensaje= extras.getString("msj");
		score= extras.getString("scr");
		
		
		helper.abrir();
		// Inserts only on the first creation, not when the activity is recreated (e.g. rotation).
		if (savedInstanceState == null) {
			helper.insertarReg(mensaje, score);
		}
		// The toast shows on every creation, including a recreation where no insert ran.
		Toast.makeText(this, "Save\nGuardado", Toast.LENGTH_SHORT).show();
		tv1.setText(helper.leer());

		helper.cerrar();
	}

	@Override
	public void onClick(View v) {
		// Starts MainActivity anew rather than finishing this screen.
		Intent i= new Intent(this, MainActivity.class);
		startActivity(i);
	}
}
