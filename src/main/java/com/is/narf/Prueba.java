/*
 * Shows the score received as "scoreActual" and loads the stored score through Handler_sqlite into
 * scoreBD. A tap on tv1 compares the two and opens either New_Record, with the score, or Pierdes.
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Prueba extends Activity implements View.OnClickListener{
	
	TextView tv1;
	TextView tv2;
	Bundle extras; 
	int contadorScore;
	int mensaje;
	int scoreBD;
	int respuesta;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prueba);
		tv1=(TextView)findViewById(R.id.tv1);
		tv2=(TextView)findViewById(R.id.tv2);
		tv1.setOnClickListener(this);
		extras=getIntent().getExtras();
		contadorScore = extras.getInt("scoreActual");
		tv2.setText(contadorScore + "");
		
		Handler_sqlite helper=new Handler_sqlite(this);
		helper.abrir();
		helper.cerrar();
		
		// A result of 0 leaves scoreBD at 0, so any score, even 0, counts as a record. Any other
		// result reads the stored score text through leer1.
		int res=helper.verificar();
		switch (res) {
		case 0:
			scoreBD = 0;
			helper.cerrar();
			break;
		default:
			String puntuacionBD=helper.leer1();
			// parseInt throws NumberFormatException if leer1 returns text that is not a whole
			// number.
			scoreBD = Integer.parseInt(puntuacionBD);
			helper.cerrar();
			break;
		}
		  
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv1:
			// a score equal to or above the stored one counts as a new record
			if(contadorScore>=scoreBD){
				Intent i= new Intent("com.is.narf.New_Record");
				// Example: contadorScore 12 against scoreBD 12 opens New_Record, while 11 opens
				// Pierdes.
				i.putExtra("contadorScore", contadorScore);
				startActivity(i);
			}else{
				Intent i = new Intent("com.is.narf.Pierdes");
				startActivity(i);
			}
			
			break;

		default:
			break;
		}
		
	}
}
