/*
 * Fills a ListView with one row per string that constants.ParseVocabulary returns for the
 * "vocabulary" file under constants.getFilePath. vocabularyArrayAdapter draws each row, and the
 * close button finishes the activity.
 */
package com.calbera.learnafro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import java.io.FileNotFoundException;

public class vocabulary extends Activity {
	private ImageButton close;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numbers);

		// Button Back
		close = (ImageButton) findViewById(R.id.buttonClose_numbers1);
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();

			}
		});

		ListView listview = (ListView) findViewById(R.id.numbers_list_1);

		// Fallback kept if the file is missing: a single empty string, which the adapter draws as
		// one row with both texts blank.
		String[] values = { "" };

		try {
			values = constants.ParseVocabulary(constants
					.getFilePath(getBaseContext())
					+ "vocabulary");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		vocabularyArrayAdapter adapter = new vocabularyArrayAdapter(
				getBaseContext(), values);
		listview.setAdapter(adapter);
	}
}
