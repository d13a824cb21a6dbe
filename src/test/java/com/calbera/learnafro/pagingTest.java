/*
 * Runs the same two tests over thirteen screens. Each row of screens() gives the screen class, how
 * many entries its file holds, the values expected on the first card, and the English word of the
 * second card. Each screen is opened with the launcher's Intent, so the file it reads is named by
 * its topic. The picture column is null for screens whose cards show no image. The paging test
 * walks right to the last entry and back, checking that each arrow hides at its end.
 */
package com.calbera.learnafro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** The ten picture screens and the three text screens, each opened from the launcher. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class pagingTest {
	/**
	 * The "{0}" label names each run by its screen class.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
				// screen, entries, first English, Afrikaans, pronunciation, picture, second English
				{ animals.class, 3, "dog", "hond", "hont", "dog", "cat" },
				{ body.class, 3, "head", "kop", "kop", "head", "hand" },
				{ clothes.class, 3, "shirt", "hemp", "hemp", "shirt", "hat" },
				{ colors.class, 4, "red", "rooi", "roy", "red", "blue" },
				{ food.class, 3, "bread", "brood", "broo-ut", "bread", "apple" },
				{ nature.class, 3, "tree", "boom", "boo-um", "tree", "flower" },
				{ objects.class, 3, "chair", "stoel", "stool", "chair", "table" },
				{ people.class, 3, "man", "man", "mun", "man", "woman" },
				{ places.class, 3, "house", "huis", "hays", "house", "school" },
				{ weather.class, 3, "sun", "son", "son", "sun", "rain" },
				{ days.class, 4, "Monday", "Maandag", "MAHN-dakh", null, "Tuesday" },
				{ time.class, 3, "today", "vandag", "fun-DAKH", null, "tomorrow" },
				{ words.class, 4, "yes", "ja", "yah", null, "no" } });
	}

	private final Class<? extends Activity> screen;
	private final int entries;
	private final String english, afrikaans, pronunciation, picture, secondEnglish;

	public pagingTest(Class<? extends Activity> screen, int entries, String english, String afrikaans,
			String pronunciation, String picture, String secondEnglish) {
		this.screen = screen;
		this.entries = entries;
		this.english = english;
		this.afrikaans = afrikaans;
		this.pronunciation = pronunciation;
		this.picture = picture;
		this.secondEnglish = secondEnglish;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void click(View button) {
		button.performClick();
		// Idling the main looper runs work posted to the main thread during the click, so the
		// texts are current when they are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pagesThroughTheEntriesAndCloses() {
		Activity a = mainTest.open(screen);
		View left = a.findViewById(R.id.btn_left), right = a.findViewById(R.id.btn_right);
		assertEquals(english, text(a, R.id.eng_pics));
		assertEquals(afrikaans, text(a, R.id.for_pics));
		assertEquals(pronunciation, text(a, R.id.for_pics2));
		ImageView image = (ImageView) a.findViewById(R.id.db_image);
		if (picture == null) {
			assertNull(image.getDrawable());
		} else {
			// Robolectric records the path a bitmap was decoded from, so this shows the picture
			// came from the image folder as the name plus ".png".
			String path = shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromPath();
			assertEquals(constants.getFilePath_img(a) + picture + ".png", path);
		}
		// The first entry shows only the right arrow.
		assertEquals(View.INVISIBLE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());

		click(right);
		assertEquals(secondEnglish, text(a, R.id.eng_pics));
		assertEquals(View.VISIBLE, left.getVisibility());
		// With 3 entries, the click above reaches entry 2 and this loop clicks once more, to entry
		// 3, the last, so the right arrow hides.
		for (int i = 2; i < entries; i++) click(right);
		assertEquals(View.INVISIBLE, right.getVisibility());
		// Going back takes entries - 1 clicks, ending on the first card with its original texts.
		for (int i = 1; i < entries; i++) click(left);
		assertEquals(english, text(a, R.id.eng_pics));
		assertEquals(afrikaans, text(a, R.id.for_pics));
		assertEquals(View.INVISIBLE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());

		a.findViewById(R.id.buttonClose_imagesshow).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void aMissingOrUnreadableFileShowsAnEmptyCard() {
		// "" names the lang folder itself, which exists but can't be read as a file.
		for (String name : new String[] { "missing", "" }) {
			// The launcher's "TEST" extra is overwritten, so the screen reads the given name in
			// place of its own topic file.
			Activity a = Robolectric.buildActivity(screen,
					mainTest.choose(screen.getSimpleName()).putExtra("TEST", name)).setup().get();
			assertEquals("", text(a, R.id.eng_pics));
			assertEquals("", text(a, R.id.for_pics));
		}
	}
}
