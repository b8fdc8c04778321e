/*
 * Holds one home-list category: its numeric ID, icon asset file, display title and asset folder
 * name.
 */
package com.ObneDex.Build_Asw3;

public class CatItem
{
	public CatItem(int id,String icofile,String name,String foldername)
	{
		Id = id;
		IconFile = icofile;
		Name = name;
		FolderName = foldername;
	}
	public int Id;
	public String IconFile;
	public String Name;
	public String FolderName;
	
}
