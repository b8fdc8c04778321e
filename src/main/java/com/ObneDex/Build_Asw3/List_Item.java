/*
 * Holds the file name of one image shown in the category grid.
 */
package com.ObneDex.Build_Asw3;

public class List_Item {
	String img;
	
	public List_Item(String img) {

		this.img = img;
	
	}

	public List_Item() {

	}


	public String getimg() {
		return img;
	}


	public void setimg(String img) {
		this.img = img;
	}
}
