/*
 * Shows a closable list screen whose rows come from the file named numbers in the directory given
 * by constants.getFilePath. The file is parsed by constants.ParseAlphabet, and the rows are drawn
 * by numberArrayAdapter.
 */
package com.calbera.learnafro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import java.io.FileNotFoundException;

public class numbers extends Activity {
	private ImageButton close;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.numbers);
		
		close = (ImageButton) findViewById(R.id.buttonClose_numbers1);
		close.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	numbers.this.finish();
	        }
	    });
		
		ListView listview = (ListView)findViewById(R.id.numbers_list_1);
		
		
		// Starts as one empty entry, so a missing file still gives the adapter a one-row array
		// rather than null.
		String[] values = {""};
		try{
			values = constants.ParseAlphabet(constants.getFilePath(getBaseContext()) + "numbers");
    	}catch(FileNotFoundException e){
				e.printStackTrace();
		}
		
		// The adapter receives the base context together with the parsed rows.
		numberArrayAdapter adapter = new numberArrayAdapter(getBaseContext(), values);
	    listview.setAdapter(adapter);
	
	}

}
