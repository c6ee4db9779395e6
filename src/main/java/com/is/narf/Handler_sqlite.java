/*
 * Keeps one SQLite table, mensajes, of message and score text pairs in database BD_Naruto, version
 * 1, and reads back its last row. The helper creates the table on first open, and on a version
 * change drops and recreates it, losing the stored rows. insertarReg writes one row. leer formats
 * the last row's message and score into one tab-separated line, leer1 returns only that score, and
 * verificar counts the rows.
 */
package com.is.narf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Handler_sqlite extends SQLiteOpenHelper {
	
	public Handler_sqlite(Context ctx) 
	{
		super(ctx, "BD_Naruto", null, 1);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		String query;
		
		query = "CREATE TABLE mensajes (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"msj TEXT, score TEXT);";
		db.execSQL(query);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		db.execSQL("DROP TABLE IF EXISTS mensajes");
		onCreate(db);
	}
	
	public void insertarReg(String msj, String score)
	{
		ContentValues valores = new ContentValues();
		valores.put("msj", msj);
		valores.put("score", score);
		
		// getWritableDatabase opens the database on first use, and the helper keeps that
		// connection until cerrar closes it.
		getWritableDatabase().insert("mensajes", null, valores);
	}
	
	public String leer()
	{
		String registro="";
		String colums[] = {"_id", "msj", "score"};

		// The query has no ORDER BY, so the last row is whichever row the query returns last.
		Cursor c = getReadableDatabase().query("mensajes", colums, null, null, null, null, null);

		int colMsj = c.getColumnIndex("msj");
		int colScore = c.getColumnIndex("score");
		
		// With no rows, moveToLast returns false and leaves no row positioned for the reads below.
		c.moveToLast();
			
		registro = (c.getString(colMsj) + "\t    " + c.getString(colScore)+" / 92"+"\n");
		c.close();
		
		return registro;
	}
	public String leer1()
	{
		String registro="";
		String colums[] = {"_id", "msj", "score"};

		Cursor c = getReadableDatabase().query("mensajes", colums, null, null, null, null, null);

		int colScore = c.getColumnIndex("score");
			
		c.moveToLast();
			
		registro = (c.getString(colScore));
		c.close();
		
		return registro;
	}
	public int verificar(){
		int filas;
		String colums[] = {"_id", "msj", "score"};
		Cursor c = getReadableDatabase().query("mensajes", colums, null, null, null, null, null);
		filas = c.getCount();
		c.close();
		
		return filas;
	}
	public void abrir() 
	{
		getWritableDatabase();
	}
	
	public void cerrar() 
	{
		this.close();
	}
}
