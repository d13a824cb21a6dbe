/*
 * Adapts an array of table-row strings to list rows in numbers_rowlayout. Each row's two cell
 * texts are rendered as HTML into two TextViews.
 */
package com.calbera.learnafro;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class phrasesArrayAdapter extends ArrayAdapter<String> {
	  private final Context context;
	  /**
	   * Kept so getView can index the raw strings by position.
	   */
	  private final String[] values;
	  
	  

	  public phrasesArrayAdapter(Context context, String[] values) {
	    super(context, R.layout.numbers_rowlayout, values);
	    this.context = context;
	    this.values = values;
	  }
	  
	  /**
	   * Copies the list into the array so getView can index both constructor forms the same way.
	   */
	  public phrasesArrayAdapter(Context context, ArrayList<String> values){
		  super(context, R.layout.numbers_rowlayout, values);
		  this.context = context;
		  
		  this.values = new String[values.size()];
		  for(int i=0; i<values.size(); i++){
			  this.values[i] = values.get(i);
		  }
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View rowView = inflater.inflate(R.layout.numbers_rowlayout, parent, false);
	    

	    
	    String T1 = "";
	    String T2 = "";
	    
	    
	   // A header cell becomes bold text in T1. It is overwritten below when a "<td>" cell with
	   // its closing tag is also present.
	   if( values[position].indexOf("<th>") >= 0){
		   
		// Precondition: a "</th>" follows; otherwise end is -1 and substring throws.
		int start = values[position].indexOf("<th>");
		int end = values[position].indexOf("</th>");
		
		T1 = "<b>" + values[position].substring(start + "<th>".length(), end).trim() +"</b>";
	   }
	   
	   
	    
	   // Trace for "<td>one</td><td>een</td>": start 0 and end 7 give T1 "one". The next search
	   // starts at 7 + 9 = 16 and finds end 19, giving T2 "een".
	   int start = values[position].indexOf("<td>");
	   int end = values[position].indexOf("</td>", start);
	   if(start >= 0 && end >= 0){
		T1 = values[position].substring(start + "<td>".length(), end).trim();
	   }
	    
	    start = values[position].indexOf("</td><td>");
	    end = values[position].indexOf("</td>", start + "</td><td>".length());
	    if(start >= 0 && end >= 0){
	    	T2 = values[position].substring(start + "</td><td>".length(), end).trim();
	    }
	    
	    
	    
	    TextView textView_word = (TextView) rowView.findViewById(R.id.foreign_n);
	    textView_word.setText(Html.fromHtml(T1));
	    
	    TextView textView_sound = (TextView) rowView.findViewById(R.id.eng_sound_n);
	    textView_sound.setText(Html.fromHtml(T2));
	  
	    
	    return rowView;
	  }
	}
