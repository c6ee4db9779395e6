/*
 * Runs the guessing game: a silhouette from sombras is shown, four buttons offer names, and the
 * right pick reveals the colour picture from imagenes and adds a point. sombras, imagenes and
 * nombres are parallel, so one index is the same character in all three. elegirSombraAlAzar picks
 * an index, using evitarRepetidos and the cola history so that no index is shown twice, and fills
 * the buttons. onClick compares the pressed label with nombre. A wrong pick starts action
 * com.is.narf.Prueba, and 42 points starts com.is.narf.Finall; both pass the score as scoreActual.
 */
package com.is.narf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Listens to all four answer buttons, the close text and both volume buttons, and dispatches by
 * view id in onClick.
 */
public class Juego extends Activity implements View.OnClickListener {
	ImageView visor;
	Button op1, op2, op3, op4;
	TextView txt_Score, close;
	String nombre;// Conservará el nombre correcto.
	ImageButton vol1, vol0;
	// CODIGO PUBLICIDAD
	AdView adView;
	LinearLayout lay;

	/**
	 * Clips for a wrong and a right answer. They are created in onCreate and released in
	 * onDestroy, so they must not be used after the activity is destroyed.
	 */
	MediaPlayer bad;
	MediaPlayer ok;
	String scoreActual;
	/**
	 * Correct answers in this game. It is shown in txt_Score, passed on as scoreActual, and
	 * compared with 42 to end the game.
	 */
	int contadorScore=0;
	//var de aleatorio
	int sombra, posicionBtn, nombre1, nombre2, nombre3;
	
	//arrelgo de sombras
	int[] sombras={R.drawable.kakashi_hatake1, R.drawable.sakura_haruno1, R.drawable.rock_lee1, R.drawable.killer_bee1, R.drawable.katsuyu1, 
					R.drawable.deidara1, R.drawable.sakon_ukon1, R.drawable.pakura1, R.drawable.han1, R.drawable.rin_nohara1, 
					R.drawable.sakumo_hatake1, R.drawable.kabuto_yakushi1, R.drawable.tenten1, R.drawable.ameyuri_ringo1, 
					R.drawable.naruto_uzumaki1, R.drawable.raiga_kurosuki1, R.drawable.guren1, R.drawable.mangetsu_hozuki1, 
					R.drawable.shisui_uchiha1, R.drawable.itachi_uchiha1, R.drawable.samui1, R.drawable.jinpachi_munashi1, 
					R.drawable.ao1, R.drawable.chiyo1, R.drawable.gaara1, R.drawable.obito_uchiha1, R.drawable.utakata1,
					R.drawable.kurenai_yuhi1, R.drawable.torune_aburame1, R.drawable.suigetsu1, R.drawable.minato_namikaze1, R.drawable.ino_yamanaka1,
					R.drawable.kuromaru1, R.drawable.neji_hyuga1, R.drawable.hashirama_senju1, R.drawable.konan1, R.drawable.izuna_uchiha1, 
					R.drawable.jugo1, R.drawable.nagato1, R.drawable.shino_aburame1, R.drawable.tsunade1, R.drawable.kushimaru1, 
					R.drawable.hidan1, R.drawable.konohamaru1, R.drawable.madara_uchiha1, R.drawable.yakumo_kurama1, R.drawable.yamato1, 
					R.drawable.roshi1, R.drawable.hanabi1, R.drawable.kimimaro1, R.drawable.fuka1, R.drawable.third_tsuchikage1, 
					R.drawable.yahiko1, R.drawable.kushina_uzumaki1, R.drawable.kiba_inuzuka1, R.drawable.chiriku1};
	
	//arrelgo de imagenes
	
	int[] imagenes = { R.drawable.kakashi_hatake, R.drawable.sakura_haruno, R.drawable.rock_lee, R.drawable.killer_bee, R.drawable.katsuyu, 
			R.drawable.deidara, R.drawable.sakon_ukon, R.drawable.pakura, R.drawable.han, R.drawable.rin_nohara, 
			R.drawable.sakumo_hatake, R.drawable.kabuto_yakushi, R.drawable.tenten, R.drawable.ameyuri_ringo, 
			R.drawable.naruto_uzumaki, R.drawable.raiga_kurosuki, R.drawable.guren, R.drawable.mangetsu_hozuki, 
			R.drawable.shisui_uchiha, R.drawable.itachi_uchiha, R.drawable.samui, R.drawable.jinpachi_munashi, 
			R.drawable.ao, R.drawable.chiyo, R.drawable.gaara, R.drawable.obito_uchiha, R.drawable.utakata,
			R.drawable.kurenai_yuhi, R.drawable.torune_aburame, R.drawable.suigetsu, R.drawable.minato_namikaze, R.drawable.ino_yamanaka,
			R.drawable.kuromaru, R.drawable.neji_hyuga, R.drawable.hashirama_senju, R.drawable.konan, R.drawable.izuna_uchiha, 
			R.drawable.jugo, R.drawable.nagato, R.drawable.shino_aburame, R.drawable.tsunade, R.drawable.kushimaru, 
			R.drawable.hidan, R.drawable.konohamaru, R.drawable.madara_uchiha, R.drawable.yakumo_kurama, R.drawable.yamato, 
			R.drawable.roshi, R.drawable.hanabi, R.drawable.kimimaro, R.drawable.fuka, R.drawable.third_tsuchikage, 
			R.drawable.yahiko, R.drawable.kushina_uzumaki, R.drawable.kiba_inuzuka, R.drawable.chiriku};
	
	//arrelgo de nombres
	String[] nombres = { "Kakashi Hatake", "Sakura Haruno", "Rock Lee", "Killer Bee", "Katsuyu", "Deidara", 
			"Sakon Ukon", "Pakura", "Han", "Rin Nohara", 
			"Sakumo Hatake", "Kabuto Yakushi", "TenTen", "Ameyuri Ringo", 
			"Naruto Uzumaki", "Raiga Kurosuki", "Guren", "Mangetsu Hozuki", 
			"Shisui Uchiha", "Itachi Uchiha", "Samui", "Jinpachi Munashi", 
			"Ao", "Chiyo", "Gaara", "Obito Uchiha", "Utakata",
			"Kurenai Yuhi", "Torune Aburame", "Suigetsu", "Minato Namikaze", "Ino Yamanaka",
			"Kuromaru", "Neji Hyuga", "Hashirama Senju", "Konan", "Izuna Uchiha", 
			"Jugo", "Nagato", "Shino Aburame", "Tsunade", "Kushimaru", 
			"Hidan", "Konohamaru", "Madara Uchiha", "Yakumo Kurama", "Yamato", 
			"Roshi", "Hanabi", "Kimimaro", "Fuka", "3rd Tsuchikage", 
			"Yahiko", "Kushina Uzumaki", "Kiba Inuzuka", "Chiriku" };
	
	// sombras ya mostradas; 150 marca una posicion libre
	int[] cola = new int[50];
	/**
	 * Holds the result of comprobarRepetido. The starting 4 is overwritten on every call, because
	 * the scan always visits at least one slot.
	 */
	int repetido=4;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.juego);

		// MediaPlayer.create returns players that are already prepared, so start() can be called
		// on the first answer.
		bad=MediaPlayer.create(this, R.raw.sonido_bad);
		ok=MediaPlayer.create(this, R.raw.sonido_ok);
		visor = (ImageView)findViewById(R.id.visor);
		txt_Score = (TextView) findViewById(R.id.txt_Score);
		close = (TextView)findViewById(R.id.close);
		vol1=(ImageButton)findViewById(R.id.vol1);
		vol0=(ImageButton)findViewById(R.id.vol0);
		op1 = (Button) findViewById(R.id.op1);
		op2 = (Button) findViewById(R.id.op2);
		op3 = (Button) findViewById(R.id.op3);
		op4 = (Button) findViewById(R.id.op4);

		String adUnitId = "YOUR_AD_UNIT_ID";
		adView = new AdView(this, AdSize.BANNER, adUnitId);

		// Búsqueda en el LinearLayout el contenedor del Anuncio:
		lay = (LinearLayout) findViewById(R.id.lay);

		// Agregar el adView
		lay.addView(adView);

		// Iniciar yna solicitud genérica
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
		// Multiplies an opaque ARGB tint into each answer button's background drawable.
		op1.getBackground().setColorFilter(0xFFFF9900, PorterDuff.Mode.MULTIPLY);
		op2.getBackground().setColorFilter(0xFFFF9900, PorterDuff.Mode.MULTIPLY);
		op3.getBackground().setColorFilter(0xFFFF9900, PorterDuff.Mode.MULTIPLY);
		op4.getBackground().setColorFilter(0xFFFF9900, PorterDuff.Mode.MULTIPLY);
		
		op1.setOnClickListener(this);
		op2.setOnClickListener(this);
		op3.setOnClickListener(this);
		op4.setOnClickListener(this);
		close.setOnClickListener(this);
		vol1.setOnClickListener(this);
		vol0.setOnClickListener(this);
		
		// Sound starts on, so only the mute button vol1 is shown. onClick swaps vol0 and vol1, so
		// exactly one of them is visible.
		vol0.setVisibility(View.GONE);
		// Marks every history slot free with 150, a value outside the picked range 0 to 49. This
		// must run before the first pick below, because evitarRepetidos reads cola[0] to detect an
		// empty history.
		for (int fila = 0; fila < cola.length; fila++) {
			cola[fila] = 150;
		}
		
			elegirSombraAlAzar();
		
		
	}
	@Override
	public void onDestroy()
	{
		// Destroys the ad view and releases both sound players before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		bad.release();
		ok.release();
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.juego, menu);
		return true;
	}
	/**
	 * Each answer button has two modes, set by its label. Next/Siguiente means a correct answer
	 * was given and a new round should be drawn; any other label is a guess compared with nombre.
	 * So the Next label must never equal an entry of nombres.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.op1:
			// After a correct answer only this button is visible. Showing the other three and
			// drawing a new round restores the board, and elegirSombraAlAzar overwrites this
			// button's label with a name.
			if(op1.getText().toString().equals("Next/Siguiente")){
					op2.setVisibility(View.VISIBLE);
					op3.setVisibility(View.VISIBLE);
					op4.setVisibility(View.VISIBLE);
				elegirSombraAlAzar();
			}else{
				// On a correct guess: play ok, swap the silhouette for the imagenes entry at the
				// same index, add one point, and leave only this button, relabelled, for the next
				// step.
				if(op1.getText().toString().equals(nombre)){
					ok.start();
					visor.setImageResource(imagenes[sombra]);
					contadorScore++;
					txt_Score.setText(""+contadorScore);
					op2.setVisibility(View.GONE);
					op3.setVisibility(View.GONE);
					op4.setVisibility(View.GONE);
					op1.setText("Next/Siguiente");// boton que entregara la imagen a color.
				}else{
					
					//ACTIVAR SONIDO DE ERROR!
					bad.start();
					op1.setVisibility(View.GONE);//les posibles respuestas.
					op2.setVisibility(View.GONE);
					op3.setVisibility(View.GONE);
					op4.setVisibility(View.GONE);
					// On a wrong guess, every answer button is hidden so no further guess can be
					// made here, and the score so far goes to the Prueba action under scoreActual.
					Intent int1 = new Intent("com.is.narf.Prueba");
					int1.putExtra("scoreActual", contadorScore);
					startActivity(int1);
				}
			}
			break;
		// Same two-mode handling as op1, for the second button.
		case R.id.op2:
			if(op2.getText().toString().equals("Next/Siguiente")){
				op1.setVisibility(View.VISIBLE);
				op3.setVisibility(View.VISIBLE);
				op4.setVisibility(View.VISIBLE);
				elegirSombraAlAzar();
            } else {
            	if(op2.getText().toString().equals(nombre)){
            		ok.start();
            		visor.setImageResource(imagenes[sombra]);
            		contadorScore++;
            		txt_Score.setText(""+contadorScore);
            		
						op1.setVisibility(View.GONE);
						op3.setVisibility(View.GONE);
						op4.setVisibility(View.GONE);
						op2.setText("Next/Siguiente");
            		
            		
				}else{
					//ACTIVAR SONIDO DE ERROR!
					bad.start();
					op1.setVisibility(View.GONE);//les posibles respuestas.
					op2.setVisibility(View.GONE);
					op3.setVisibility(View.GONE);
					op4.setVisibility(View.GONE);
					Intent int1 = new Intent("com.is.narf.Prueba");
					int1.putExtra("scoreActual", contadorScore);
					startActivity(int1);
				}
			}
			break;
		// Same two-mode handling as op1, for the third button.
		case R.id.op3:
			if(op3.getText().toString().equals("Next/Siguiente")){
				op2.setVisibility(View.VISIBLE);
				op1.setVisibility(View.VISIBLE);
				op4.setVisibility(View.VISIBLE);
				elegirSombraAlAzar();
            }else{
            	if(op3.getText().toString().equals(nombre)){
            		
            			ok.start();
            			visor.setImageResource(imagenes[sombra]);
            			contadorScore++;
            			txt_Score.setText(""+contadorScore);

						op2.setVisibility(View.GONE);
						op1.setVisibility(View.GONE);
						op4.setVisibility(View.GONE);
						op3.setText("Next/Siguiente");
            	
				}else{
					
					//ACTIVAR SONIDO DE ERROR!
					bad.start();
					op1.setVisibility(View.GONE);//les posibles respuestas.
					op2.setVisibility(View.GONE);
					op3.setVisibility(View.GONE);
					op4.setVisibility(View.GONE);
					Intent int1 = new Intent("com.is.narf.Prueba");
					int1.putExtra("scoreActual", contadorScore);
					startActivity(int1);
				}
			}
			break;
		// Same two-mode handling as op1, for the fourth button.
		case R.id.op4:
			if(op4.getText().toString().equals("Next/Siguiente")){
				op2.setVisibility(View.VISIBLE);
				op3.setVisibility(View.VISIBLE);
				op1.setVisibility(View.VISIBLE);
				elegirSombraAlAzar();
            }else{
            	if(op4.getText().toString().equals(nombre)){
            		ok.start();
            		visor.setImageResource(imagenes[sombra]);
            		contadorScore++;
            		txt_Score.setText(""+contadorScore);

						op2.setVisibility(View.GONE);
						op3.setVisibility(View.GONE);
						op1.setVisibility(View.GONE);
						op4.setText("Next/Siguiente");
            	
				}else{
					//ACTIVAR SONIDO DE ERROR!
					bad.start();
					op1.setVisibility(View.GONE);//les posibles respuestas.
					op2.setVisibility(View.GONE);
					op3.setVisibility(View.GONE);
					op4.setVisibility(View.GONE);
					Intent int1 = new Intent("com.is.narf.Prueba");
					int1.putExtra("scoreActual", contadorScore);
					startActivity(int1);
				}
			}
			break;
		
		case R.id.close:
		// close leaves the game through the normal back navigation.
		onBackPressed();
		break;
		case R.id.vol0:
			// vol0 is shown only while muted. Volume 1 on both channels restores sound for both
			// clips.
			bad.setVolume(1, 1);
			ok.setVolume(1, 1);
			// desactiva el boton volumen y activa los sonidos.
			vol0.setVisibility(View.GONE);
			vol1.setVisibility(View.VISIBLE);
			break;
			
		case R.id.vol1:
			//se activa el boton volumen, y se silencian los sonidos.
			bad.setVolume(0, 0);
			// Volume 0 on both channels silences the clips without stopping or releasing them.
			ok.setVolume(0, 0);
			vol1.setVisibility(View.GONE);
			vol0.setVisibility(View.VISIBLE);
			break;
		}
	}
	/**
	 * Starts a round or ends the game. At exactly 42 points all answers are hidden and the Finall
	 * action starts with the score, and no new round is drawn.
	 */
	public void elegirSombraAlAzar() {
		
		if(contadorScore == 42){
			op1.setVisibility(View.GONE);
			op2.setVisibility(View.GONE);
			op3.setVisibility(View.GONE);
			op4.setVisibility(View.GONE);
			Intent FIN = new Intent("com.is.narf.Finall");
			FIN.putExtra("scoreActual", contadorScore);
			startActivity(FIN);
		
			}else{		
		// A new Aleatorio, and with it a new Random, is made for each round.
		Aleatorio aleatorio = new Aleatorio();
		// Only indices 0 to 49 are picked as the answer, although the arrays hold 56 characters.
		// The last six appear only as wrong names.
		sombra = aleatorio.Generar(50);
		// evitarRepetidos always returns 1, so this branch always runs. If the index was already
		// shown, evitarRepetidos first re-runs this method, which sets the sombra field and the
		// buttons anew. This call then goes on with that updated field and redraws the button
		// order and the wrong names for it.
		if (evitarRepetidos(sombra) == 1) {
			visor.setImageResource(sombras[sombra]);
			// posicionBtn, from 0 to 3, chooses which button gets the correct name.
			posicionBtn = aleatorio.Generar(4);
			// Wrong names are drawn from all 56 entries. Each is redrawn until it differs from
			// sombra and from the names drawn before it, so the four labels are distinct.
			nombre1 = aleatorio.GenerarNombresExtra(imagenes.length);
			while (nombre1 == sombra) {
				nombre1 = aleatorio.GenerarNombresExtra(imagenes.length);
			}
			nombre2 = aleatorio.GenerarNombresExtra(imagenes.length);
			while (nombre2 == nombre1 || nombre2 == sombra) {
				nombre2 = aleatorio.GenerarNombresExtra(imagenes.length);
			}
			nombre3 = aleatorio.GenerarNombresExtra(imagenes.length);
			while (nombre3 == nombre1 || nombre3 == nombre2 || nombre3 == sombra) {
				nombre3 = aleatorio.GenerarNombresExtra(imagenes.length);
			}
			// Example: posicionBtn 2 puts nombres[sombra] on op3, nombre1 on op2, nombre2 on op1
			// and nombre3 on op4. nombre is read back from the button, so the text comparison in
			// onClick matches exactly.
			switch (posicionBtn) {
			case 0:
				op1.setText(nombres[sombra]);
				nombre = op1.getText().toString();
				op2.setText(nombres[nombre1]);
				op3.setText(nombres[nombre2]);
				op4.setText(nombres[nombre3]);

				break;

			case 1:
				op2.setText(nombres[sombra]);
				nombre = op2.getText().toString();
				op1.setText(nombres[nombre1]);
				op3.setText(nombres[nombre2]);
				op4.setText(nombres[nombre3]);
				break;

			case 2:
				op3.setText(nombres[sombra]);
				nombre = op3.getText().toString();
				op2.setText(nombres[nombre1]);
				op1.setText(nombres[nombre2]);
				op4.setText(nombres[nombre3]);
				break;

			case 3:
				op4.setText(nombres[sombra]);
				nombre = op4.getText().toString();
				op2.setText(nombres[nombre1]);
				op3.setText(nombres[nombre2]);
				op1.setText(nombres[nombre3]);
				break;
			}
		}
	  }
	}
	/**
	 * Records the picked index in the history or triggers a re-pick; the parameter hides the
	 * sombra field. cola[0] being 150 means nothing has been recorded yet.
	 */
	public int evitarRepetidos(int sombra) {
		if (cola[0] == 150) {
			cola[0] = sombra;
		} else {
			// A result of 0 means the index is new, so it is stored in the first free slot. A
			// result of 1 means it was already shown, so a fresh round is drawn instead.
			int res = comprobarRepetido(sombra);
			if (res == 0) {
				ingresarAlArreglo(sombra);
			} else if (res == 1) {
				elegirSombraAlAzar();
			}

		}
		return 1;
	}

	/**
	 * Linear scan that returns 1 at the first slot equal to sombra, otherwise 0. Example: with
	 * cola starting 7, 12, 150 and sombra 12, i=0 gives 0, then i=1 gives 1 and the scan stops.
	 * Free slots hold 150, which never equals an index from 0 to 49.
	 */
	public int comprobarRepetido(int sombra) {
		for (int i = 0; i < cola.length; i++) {
			if (cola[i] == sombra) {
				repetido = 1;
				break;
			} else {
				repetido = 0;
			}
		}
		return repetido;
	}

	/**
	 * Fills the first free slot. Only indices not already present are inserted, and indices run
	 * from 0 to 49, so the 50 slots can hold every distinct index.
	 */
	public void ingresarAlArreglo(int sombra) {
		for (int i = 0; i < cola.length; i++) {
			if (cola[i] == 150) {
				cola[i] = sombra;
				break;
			}
		}
	}
}
