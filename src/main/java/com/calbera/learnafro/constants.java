/*
 * Static helpers that locate the app's "lang" and "pics" folders under its data directory, read a
 * whole file from there into a String, and cut that text into pieces. ParseAlphabet and
 * ParseVocabulary return one entry per line or per table row. GetImgText_2 and GetImgText_3 pull
 * out the text between two marks on each line. The four parsers read through readTxt_by_file_path
 * and check that the file exists first, so a missing file gives an empty or one-blank-entry result
 * instead of an exception.
 */
package com.calbera.learnafro;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class constants {
	public static Context ctxt;
	/**
	 * Builds /data/data/<package>/lang/ with a trailing slash, so callers append a bare file name;
	 * the pics variant below follows the same pattern.
	 */
	public static String getFilePath(Context ctxt){return "/data/data/"+ctxt.getPackageName()+"/lang/";}
	public final static String zipFile = "lang.zip";
	public static String getFilePath_img(Context ctxt){return "/data/data/"+ctxt.getPackageName()+"/pics/";}
	public final static String zipFile_img = "pics.zip";
	

	/**
	 * Copies the file at getFilePath(ctx)+FileName into a buffer one byte at a time and decodes it
	 * with the platform default charset. A missing file throws FileNotFoundException to the
	 * caller. An IOException while reading is only printed, and the bytes read so far are
	 * returned.
	 */
	public static String readTxt(String FileName, final Context ctx) throws FileNotFoundException{
		  InputStream inputStream = new FileInputStream(getFilePath(ctx)+FileName);
		  ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		  int i;
		  try {
			  i = inputStream.read();
			  while (i != -1)
			  {  byteArrayOutputStream.write(i);        i = inputStream.read();  }
		    inputStream.close();
		  } catch (IOException e) {   e.printStackTrace();  }
		  return byteArrayOutputStream.toString();}
	
	/**
	 * Same as readTxt, but FileName is a full path; each parser below reads through this method.
	 */
	public static String readTxt_by_file_path(String FileName) throws FileNotFoundException{
		  InputStream inputStream = new FileInputStream(FileName);
		  ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		  int i;
		  try {
			  i = inputStream.read();
			  while (i != -1)
			  {  byteArrayOutputStream.write(i);        i = inputStream.read();  }
		    inputStream.close();
		  } catch (IOException e) {   e.printStackTrace();  }
		  return byteArrayOutputStream.toString();}
	
	/**
	 * Returns the file's lines, each trimmed, in order. Each step trims away the newline and any
	 * whitespace after it, so blank lines vanish: "a\n\n b\n" gives ["a", "b"]. An empty file
	 * gives [""], and so does a missing one.
	 */
	public static String[] ParseAlphabet(String FileName) throws FileNotFoundException{
        	String[] S;
            File f = new File(FileName);
            if(f.exists()){
	            String FileContent = readTxt_by_file_path(FileName).trim();
	            ArrayList<String> StrArr = new ArrayList<String>();
	            
	            int st_fin = FileContent.trim().indexOf("\n");
	            while(st_fin>=0){
	              // one line
	              StrArr.add(FileContent.substring(0, st_fin).trim());
	              // substring(st_fin) keeps the newline itself, so the trim is what removes it;
	              // without the trim, indexOf would find that same newline at 0 on every pass and
	              // the loop would not advance.
	              FileContent = FileContent.substring(st_fin).trim();
	              st_fin = FileContent.trim().indexOf("\n");
	            }
	            StrArr.add(FileContent.trim());
	            
	            S = new String[StrArr.size()];
	            for(int i=0;i<S.length;i++)
	            	S[i] = StrArr.get(i);
	            
            }else S = new String[]{""};
            
            return S;
	}
	
	/**
	 * Like ParseAlphabet, but a newline is first added after every "</tr>", so each table row
	 * becomes one entry even when rows share a line: "<tr>a</tr><tr>b</tr>" gives ["<tr>a</tr>",
	 * "<tr>b</tr>"].
	 */
	public static String[] ParseVocabulary(String FileName) throws FileNotFoundException{
    	String[] S;
        File f = new File(FileName);
        if(f.exists()){
            String FileContent = readTxt_by_file_path(FileName).trim().replace("</tr>", "</tr>\n");
            ArrayList<String> StrArr = new ArrayList<String>();
            
            int st_fin = FileContent.trim().indexOf("\n");
            while(st_fin>=0){
              // one line
              StrArr.add(FileContent.substring(0, st_fin).trim());
              FileContent = FileContent.substring(st_fin).trim();
              st_fin = FileContent.trim().indexOf("\n");
            }
            StrArr.add(FileContent.trim());
            
            S = new String[StrArr.size()];
            for(int i=0;i<S.length;i++)
            	S[i] = StrArr.get(i);
            
        }else S = new String[]{""};
        
        return S;
}
	
	/**
	 * Per line, takes the text between the first StartMark and the first EndMark; EndMark also
	 * ends a line, so "<b>one</b><b>two</b>" with "<b>" and "</b>" gives ["one", "two"]; a line
	 * without StartMark gives nothing. A missing file gives an empty list.
	 */
	public static ArrayList<String> GetImgText_2(String FileName, String StartMark, String EndMark) throws FileNotFoundException{
		File f = new File(FileName);
        if(!f.exists()) return new ArrayList<String>(); else{
	       // Splitting at every EndMark leaves at most one EndMark per line, at its end. The
	       // single replace of "\n\n" only halves runs of newlines; the loop's trim removes the
	       // rest.
	       String FileContent = readTxt_by_file_path(FileName).trim().replace(EndMark, EndMark+"\n").replace("\n\n", "\n");
	       ArrayList<String> StrArr = new ArrayList<String>();
	            
	       	            
            int st_fin = FileContent.trim().indexOf("\n");
            while(st_fin>=0){
              // one line
              String L = FileContent.substring(0, st_fin).trim();
              // start is computed even when StartMark is missing, since indexOf gives -1; the
              // check below rejects that case before start is used.
              int start = L.indexOf(StartMark)+StartMark.length();
              int end   = L.indexOf(EndMark);
              if((L.indexOf(StartMark)>=0)&&(end>=0)){
                StrArr.add(L.substring(start, end));
              }
              // A piece is examined only once a newline follows it; trim drops the newline after a
              // trailing EndMark, so the replace has to run again.
              FileContent = FileContent.substring(st_fin).trim().replace(EndMark, EndMark+"\n").replace("\n\n", "\n");
              st_fin = FileContent.trim().indexOf("\n");
            }
	            
		    return StrArr;
        }
	}
	
	/**
	 * As GetImgText_2, but a "<br />" after StartMark on the line ends the fragment instead of
	 * EndMark.
	 */
	public static ArrayList<String> GetImgText_3(String FileName, String StartMark, String EndMark) throws FileNotFoundException{
		File f = new File(FileName);
        if(!f.exists()) return new ArrayList<String>(); else{
	       String FileContent = readTxt_by_file_path(FileName).trim().replace(EndMark, EndMark+"\n").replace("\n\n", "\n");
	       ArrayList<String> StrArr = new ArrayList<String>();
	            
	       	            
            int st_fin = FileContent.trim().indexOf("\n");
            while(st_fin>=0){
              // one line
              String L = FileContent.substring(0, st_fin).trim();
              int start = L.indexOf(StartMark)+StartMark.length();
              int end   = L.indexOf(EndMark);
              // Only a "<br />" after StartMark counts, so one before it never ends the fragment.
              if(L.indexOf("<br />", start)>0)
            	  end = L.indexOf("<br />", start);
              // With StartMark "<br/>" and EndMark "<img", the line "<br/>one<br />two<img" gives
              // start 5 and a "<br />" at 8, so "one" is kept. Without a "<br />", the fragment
              // runs to "<img".
              if((L.indexOf(StartMark)>=0)&&(end>=0)){
                StrArr.add(L.substring(start, end));
              }
              FileContent = FileContent.substring(st_fin).trim().replace(EndMark, EndMark+"\n").replace("\n\n", "\n");
              st_fin = FileContent.trim().indexOf("\n");
            }
	            
		    return StrArr;
        }
	}
	
}
