/*
 * Shows a closable list screen, reusing the numbers layout, whose rows come from the file named
 * phrases under constants.getFilePath. The file is parsed by constants.ParseAlphabet, and the rows
 * are drawn by phrasesArrayAdapter.
 */
package com.calbera.learnafro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import java.io.FileNotFoundException;

public class phrases extends Activity {
	
	private ImageButton close;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.numbers);
		
		close = (ImageButton) findViewById(R.id.buttonClose_numbers1);
		close.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	phrases.this.finish();
	        }
	    });
		
		
		ListView listview = (ListView)findViewById(R.id.numbers_list_1);
		
		
		// A single empty entry acts as the fallback, so the adapter never receives null if the
		// file is missing.
		String[] values = {""}; 
		try{
			values = constants.ParseAlphabet(constants.getFilePath(getBaseContext()) + "phrases");
    	}catch(FileNotFoundException e){
				e.printStackTrace();
		}
		
		// The adapter splits each row string into two columns.
		phrasesArrayAdapter adapter = new phrasesArrayAdapter(getBaseContext(), values);
	    listview.setAdapter(adapter);
		
		
	}

}
