/*
 * Builds each list adapter over a one-row array, puts it in a bare ListView and reads the two
 * cells of row 0 through listsTest.row. A row that starts with "<td>" leaves the first cell of
 * numberArrayAdapter empty. In the phrases and vocabulary adapters, a "<td>" cell after a "<th>"
 * header takes the first cell, not bold, and the second cell stays empty.
 */
package com.calbera.learnafro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How the three list adapters cut a row into its two cells. */
@RunWith(RobolectricTestRunner.class)
public class adaptersTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private CharSequence[] cells(ArrayAdapter<String> adapter) {
		ListView list = new ListView(context);
		list.setAdapter(adapter);
		// The ListView serves only as the parent that getView inflates rows against.
		return listsTest.row(list, 0);
	}

	@Test
	public void numbersTakeTheFirstCellOnlyAtTheRowStart() {
		CharSequence[] row = cells(new numberArrayAdapter(context, new String[] { "<td>1</td><td>een</td></tr>" }));
		assertEquals("", row[0].toString());
		assertEquals("een", row[1].toString());
	}

	@Test
	public void aCellReplacesTheBoldHeaderInPhrasesAndVocabulary() {
		String[] values = { "<tr><th>Home</th><td>house</td></tr>" };
		for (ArrayAdapter<String> adapter : new ArrayAdapter[] { new phrasesArrayAdapter(context, values),
				new vocabularyArrayAdapter(context, values) }) {
			CharSequence[] row = cells(adapter);
			assertEquals("house", row[0].toString());
			assertFalse(listsTest.bold(row[0]));
			assertEquals("", row[1].toString());
		}
	}
}
