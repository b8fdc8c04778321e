/*
 * Keeps the fixed, in-memory list of ten categories that the home screen shows and looks up by ID.
 */
package com.ObneDex.Build_Asw3;

import java.util.ArrayList;

public class Model
{
	/**
	 * Null until LoadModel runs; each call replaces it with a fresh list.
	 */
	public static ArrayList<CatItem> Items;
	
	public static void LoadModel()
	{
		Items = new ArrayList<CatItem>();
		
		Items.add(new CatItem(1,"ico.png", "Collection HD 1","CAT1"));
		
		Items.add(new CatItem(2,"ico.png", "Collection HD 2","CAT2"));
		
		Items.add(new CatItem(3,"ico.png", "Collection HD 3","CAT3"));
		
		Items.add(new CatItem(4,"ico.png", "Collection HD 4","CAT4"));
		
		Items.add(new CatItem(5,"ico.png", "Collection HD 5","CAT5"));
		
		Items.add(new CatItem(6,"ico.png", "Collection HD 6","CAT6"));
		
		Items.add(new CatItem(7,"ico.png", "Collection HD 7","CAT7"));
		
		Items.add(new CatItem(8,"ico.png", "Collection HD 8","CAT8"));
		
		Items.add(new CatItem(9,"ico.png", "Collection HD 9","CAT9"));
		
		Items.add(new CatItem(10,"ico.png", "Collection HD 10","CAT10"));
		
		
	}
	
	public static CatItem GetbyId(int id)
	{
		// Linear search by ID that returns null when no item matches, such as ID 0 or 11.
		for(CatItem c1 : Items)
		{
			if( c1.Id == id)
				return c1;	
    }
	return null;	
  }
}
