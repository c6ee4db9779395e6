/*
 * Serves as the start menu: it adds a banner ad and routes every menu control through one click
 * handler. Play, instructions, records and about start activities by the action strings
 * com.is.narf.Juego, Instrucciones, VisorBD and About. salir closes this screen and btn_full opens
 * a fixed web URI with ACTION_VIEW.
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener {
	
	ImageButton btn_Jugar, btn_Instrucciones, btn_Record,btn_full;
	TextView salir, about;
	
	AdView adView;
	LinearLayout lay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		btn_Jugar = (ImageButton) findViewById(R.id.btn_Jugar);
		btn_Instrucciones = (ImageButton) findViewById(R.id.btn_Instrucciones);
		btn_Record = (ImageButton) findViewById(R.id.btn_Record);
		btn_full = (ImageButton) findViewById(R.id.btn_full);
		salir = (TextView) findViewById(R.id.salir);
		about = (TextView) findViewById(R.id.about);
		// crear un AdView
		String adUnitId = "YOUR_AD_UNIT_ID";
		// The banner is built in code and added to the lay container, then loaded with a default
		// AdRequest; onDestroy destroys it.
		adView = new AdView(this, AdSize.BANNER, adUnitId);

		// agregar el adView
		lay=(LinearLayout) findViewById(R.id.lay);
		
		lay.addView(adView);
		
		// Iniciar una solicitud regular
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		btn_Jugar.setOnClickListener(this);
		btn_Instrucciones.setOnClickListener(this);
		btn_Record.setOnClickListener(this);
		salir.setOnClickListener(this);
		about.setOnClickListener(this);
		btn_full.setOnClickListener(this);
		

	}
	/**
	 * Overrides Activity.onDestroy and destroys the ad view before the superclass call.
	 */
	public void onDestroy(){
		//Liberar el recurdo del adview
		if(adView!=null){
			adView.destroy();
		}
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Jugar:
			Intent intA = new Intent("com.is.narf.Juego");
			startActivity(intA);
			break;
		case R.id.btn_Instrucciones:
			Intent intB = new Intent("com.is.narf.Instrucciones");
			startActivity(intB);
			break;
		case R.id.btn_Record:
			Intent intC = new Intent("com.is.narf.VisorBD");
			startActivity(intC);
			break;

		case R.id.about:
			Intent intD = new Intent("com.is.narf.About");
			startActivity(intD);
			break;
			
		case R.id.salir:
			// finish ends this activity, and moveTaskToBack(true) sends the whole task to the
			// background, so the app leaves the screen even if other activities remain in the
			// task.
			finish();
			moveTaskToBack(true);
			break;
		case R.id.btn_full:
			// Opens the URI in whatever app handles ACTION_VIEW for it. startActivity throws
			// ActivityNotFoundException if no app does.
			Intent intH = new Intent(Intent.ACTION_VIEW);
			intH.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.is.nar"));
			startActivity(intH);
			break;
		}
	}
}
