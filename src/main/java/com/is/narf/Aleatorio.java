package com.is.narf;

import java.util.Random;

public class Aleatorio {
	Random random = new Random();
	public int Generar(int tamaño){
		int numero;  
	    // Returns 0 to tamaño-1. tamaño must be positive or nextInt throws.
	    numero = random.nextInt(tamaño) + 0;  
		return numero;
	}
	public int GenerarNombresExtra(int tamaño){
		int numero;  
	    numero = random.nextInt(tamaño) + 0;  
	    
		return numero;
	}
}
