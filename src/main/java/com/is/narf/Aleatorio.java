/*
 * Wraps one Random; both methods return a uniform int from 0 to tamaño - 1.
 */
package com.is.narf;

import java.util.Random;

public class Aleatorio {
	Random random = new Random();
	public int Generar(int tamaño){
		return random.nextInt(tamaño);
	}
	public int GenerarNombresExtra(int tamaño){
		return random.nextInt(tamaño);
	}
}
