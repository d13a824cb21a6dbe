/*
 * Drives the launcher as the app does and captures the Intent it starts without starting it.
 * listsTest and pagingTest reuse this through open to reach each screen the same way. TOPICS holds
 * the expected class names in the launcher's list order. The test checks that creating the
 * launcher unpacks both zips, and that every entry names a declared activity and passes its name
 * as "TEST".
 */
package com.calbera.learnafro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	static final String[] TOPICS = { "numbers", "phrases", "vocabulary", "words", "days", "time",
			"animals", "body", "clothes", "colors", "food", "nature", "objects", "people", "places",
			"weather" };

	/** Starts the launcher, as the app starts, and chooses a topic: the Intent that it starts. */
	static Intent choose(String topic) {
		// Each call builds a new launcher, which unpacks both zips again.
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		ListView list = (ListView) launcher.findViewById(R.id.topics_list);
		for (int i = 0; i < list.getCount(); i++)
			if (topic.equalsIgnoreCase((String) list.getItemAtPosition(i)))
				list.performItemClick(null, i, i);
		return shadowOf(launcher).getNextStartedActivity();
	}

	/** Opens a topic's screen with the Intent that the launcher starts. */
	static <T extends Activity> T open(Class<T> screen) {
		// A screen's simple name is its topic, so numbers.class opens with an Intent carrying
		// "numbers".
		return Robolectric.buildActivity(screen, choose(screen.getSimpleName())).setup().get();
	}

	@Test
	public void unpacksTheDataAndStartsEveryTopicWithItsName() {
		Context app = RuntimeEnvironment.getApplication();
		File[] unpacked = { new File(constants.getFilePath(app) + "numbers"),
				new File(constants.getFilePath(app) + "weather"), new File(constants.getFilePath_img(app) + "dog.png") };
		// Files left by an earlier run would hide a launcher that unpacks nothing.
		for (File f : unpacked)
			f.delete();
		// The deletions above come first, so these files can exist only if this launcher unpacked
		// them.
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		for (File f : unpacked)
			assertTrue(f.getPath(), f.isFile());

		ListView list = (ListView) launcher.findViewById(R.id.topics_list);
		assertEquals(TOPICS.length, list.getCount());
		for (int i = 0; i < TOPICS.length; i++) {
			// getNextStartedActivity removes the Intent it returns, so each pass sees only its own
			// click.
			list.performItemClick(null, i, i);
			Intent started = shadowOf(launcher).getNextStartedActivity();
			assertEquals("com.calbera.learnafro." + TOPICS[i], started.getComponent().getClassName());
			assertEquals(TOPICS[i], started.getStringExtra("TEST"));
			// resolveActivity returns null for an activity the manifest doesn't declare.
			assertNotNull("declared in the manifest: " + TOPICS[i],
					launcher.getPackageManager().resolveActivity(started, 0));
		}
	}
}
