/*
 * Opens the numbers, phrases and vocabulary screens through the launcher and reads back the rows
 * they show. The static helpers are shared, with adaptersTest using row and bold. Both helpers
 * rely on row layouts that hold foreign_n and eng_sound_n text views. Each test checks the row
 * count and sample cells, which depend on the data files that the launcher unpacks.
 */
package com.calbera.learnafro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** numbers, phrases and vocabulary, each opened from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class listsTest {
	static ListView list(Activity screen) {
		// All three screens use the same list id.
		return (ListView) screen.findViewById(R.id.numbers_list_1);
	}

	/** The row's two cells, as shown. */
	static CharSequence[] row(ListView list, int position) {
		// Asking the adapter directly with a null convertView inflates a fresh row without the
		// list having to draw.
		View row = list.getAdapter().getView(position, null, list);
		return new CharSequence[] { ((TextView) row.findViewById(R.id.foreign_n)).getText(),
				((TextView) row.findViewById(R.id.eng_sound_n)).getText() };
	}

	static boolean bold(CharSequence text) {
		// The cast throws ClassCastException for plain text, so callers pass only styled text. The
		// result is true only for exactly one span, and only when its style is BOLD.
		StyleSpan[] spans = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class);
		return spans.length == 1 && spans[0].getStyle() == Typeface.BOLD;
	}

	@Test
	public void numbersListsEachLineAndCloses() {
		numbers screen = mainTest.open(numbers.class);
		ListView list = list(screen);
		// Five lines in the numbers file give five rows, the last showing "vyf".
		assertEquals(5, list.getCount());
		CharSequence[] first = row(list, 0);
		assertEquals("1", first[0].toString());
		assertEquals("een", first[1].toString());
		assertEquals("vyf", row(list, 4)[1].toString());

		screen.findViewById(R.id.buttonClose_numbers1).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void phrasesShowHeadersBold() {
		ListView list = list(mainTest.open(phrases.class));
		// Row 0 is the bold "Greetings" header, so the phrases begin at row 1.
		assertEquals(6, list.getCount());
		CharSequence[] header = row(list, 0);
		assertEquals("Greetings", header[0].toString());
		assertTrue(bold(header[0]));
		CharSequence[] phrase = row(list, 1);
		assertEquals("Good morning", phrase[0].toString());
		assertEquals("Goeie môre", phrase[1].toString());
	}

	@Test
	public void vocabularyListsEachRow() {
		ListView list = list(mainTest.open(vocabulary.class));
		assertEquals(5, list.getCount());
		assertTrue(bold(row(list, 0)[0]));
		CharSequence[] word = row(list, 1);
		assertEquals("house", word[0].toString());
		assertEquals("huis", word[1].toString());
	}
}
