/*
 * Turns an array of raw HTML table-row strings into list rows. Each row is split into a first cell
 * and a second cell, and each cell is shown as HTML in its own text view.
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

public class vocabularyArrayAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] values;

	public vocabularyArrayAdapter(Context context, String[] values) {
		super(context, R.layout.numbers_rowlayout, values);
		this.context = context;
		this.values = values;
	}
	/**
	 * For the ArrayList overload, the superclass receives the list itself, while getView reads
	 * from this copied array.
	 */
	public vocabularyArrayAdapter(Context context, ArrayList<String> values) {
		super(context, R.layout.numbers_rowlayout, values);
		this.context = context;
		this.values = new String[values.size()];
		for(int i = 0;i<values.size();i++){
			this.values[i] = values.get(i);
		}
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.numbers_rowlayout, parent,
				false);
		String T1 = "";
		String T2 = "";

		int start = -1;
		int end = -1;
		
		
		// A <th> header becomes the bold first-cell text, but a <td> cell found below overwrites
		// it.
		if (values[position].indexOf("<th>")>=0) {
			start = values[position].indexOf("<th>");
			end = values[position].indexOf("</th>");
			T1 = values[position].substring(start + "<th>".length(), end)
					.trim();
			T1 = "<b>" + T1 + "</b>";
		}

		
		start = values[position].indexOf("<td>");
		end = values[position].indexOf("</td>", start);
		
		// Without both tags, the first cell keeps what the header branch set, or stays empty.
		if ((start >= 0) && (end >= 0)) {

			T1 = values[position].substring(start + "<td>".length(), end)
					.trim();

		}
		
		// The second cell is the text after the first "</td><td>", up to the next "</td>". For
		// "<td>x</td><td>y</td>", the first cell spans index 4 to 5, giving "x". This search finds
		// "</td><td>" at 5 and starts looking at 14, where "</td>" sits at 15, giving "y".
		start = values[position].indexOf("</td><td>");
		end = values[position].indexOf("</td>", start + "</td><td>".length());
		if ((start >= 0) && (end >= 0)) {

			T2 = values[position].substring(start + "</td><td>".length(), end)
					.trim();
		}
		
		TextView textView1 = (TextView) rowView.findViewById(R.id.foreign_n);
		textView1.setText(Html.fromHtml(T1));
		TextView textView2 = (TextView) rowView.findViewById(R.id.eng_sound_n);
		textView2.setText(Html.fromHtml(T2));
		return rowView;
	}
}
