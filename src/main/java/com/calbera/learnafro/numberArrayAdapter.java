/*
 * Backs a list with rows made from HTML table-row strings, each split into two cells that go to
 * two TextViews of numbers_rowlayout.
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

public class numberArrayAdapter extends ArrayAdapter<String> {
private final Context context;
private final String[] values;

/**
 * The array itself is kept, not copied, and getView reads from it.
 */
public numberArrayAdapter(Context context, String[] values) {
  super(context, R.layout.numbers_rowlayout, values);
  this.context = context;
  this.values = values;
}

    /**
     * Copies the list into values; getView reads this copy, not the list.
     */
    public numberArrayAdapter(Context context, ArrayList<String> v) {
        super(context, R.layout.numbers_rowlayout, v);
        this.context = context;
        this.values = new String[v.size()];
        for(int i=0;i<v.size();i++) this.values[i]=v.get(i);
    }

@Override
public View getView(int position, View convertView, ViewGroup parent) {
  LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  // A new row is inflated on every call; attachToRoot is false because the list adds the view
  // itself.
  View rowView = inflater.inflate(R.layout.numbers_rowlayout, parent, false);
  String T1 = ""; String T2 = ""; String T3 = "";
  		// Example: "<tr><td>one</td><td>1</td></tr>" gives start 0 and end 11, so T1 is "one"; the
  		// next start is 20 and "</td></tr>" sits at 21, so T2 is "1". T1 stays empty when
  		// "<tr><td>" is missing.
  		int start = values[position].indexOf("<tr><td>");
  		int end = values[position].indexOf("</td><td>", start);
  		if((start>=0)&&(end>=0))
      		T1 = values[position].substring(start + "<tr><td>".length(), end).trim();
  		start = end+"</td><td>".length();
  		end = values[position].indexOf("</td></tr>", start);
  		if((start>=0)&&(end>=0))
      		T2 = values[position].substring(start, end).trim();
  		start = end+"</td><td>".length();
  		end = values[position].indexOf("<", start);
  		if((start>=0)&&(end>=0))
      		T3 = values[position].substring(start, end).trim();      	
  		
TextView textView1 = (TextView) rowView.findViewById(R.id.foreign_n);
textView1.setText(Html.fromHtml(T1));

TextView textView2 = (TextView) rowView.findViewById(R.id.eng_sound_n);
textView2.setText(Html.fromHtml(T2));

return rowView;
}
}
