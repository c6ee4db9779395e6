/*
 * Shows the text from Handler_sqlite's leer() in tv1, or a long toast when verificar() returns 0.
 * The back view leaves through onBackPressed.
 */
package com.is.narf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class VisorBD extends Activity implements View.OnClickListener {

	/**
	 * onCreate replaces this instance with a new helper before using it.
	 */
	Handler_sqlite helper=new Handler_sqlite(this); 
	TextView tv1;
	TextView back;
	int scoreBD;
	int respuesta;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visor_bd);
		tv1=(TextView)findViewById(R.id.tv1);
		back=(TextView)findViewById(R.id.back);
		back.setOnClickListener(this);
		
		helper=new Handler_sqlite(this);
		helper.abrir();
		helper.cerrar();
		
		int res=helper.verificar();
		switch (res) {
		
		case 0:
			// tv1 keeps its layout text here.
			Toast.makeText(this, "NO RECORD\nAUN SIN RÉCORD", Toast.LENGTH_LONG).show();
			break;
		default:
			tv1.setText(helper.leer());
			helper.cerrar();
			break;

	}
	}
	@Override
	public void onClick(View v) {
		
			// Unlike the other screens, this finishes the activity instead of starting
			// MainActivity, returning to whatever started it.
			onBackPressed();
		
	}

}
