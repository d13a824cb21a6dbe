/*
 * Writes given text to a temporary file and checks what the constants parsers return for it. Each
 * parser is also given a path in the temporary folder that nothing creates. A missing file yields
 * one empty entry from ParseAlphabet and ParseVocabulary, but an empty list from the two
 * GetImgText readers.
 */
package com.calbera.learnafro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The parsers that every screen reads its file with. */
public class constantsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each call makes a new, uniquely named file, and TemporaryFolder deletes them all after the
	 * test.
	 */
	private String file(String content) throws IOException {
		File f = folder.newFile();
		FileWriter w = new FileWriter(f);
		w.write(content);
		w.close();
		return f.getPath();
	}

	private String missing() {
		return new File(folder.getRoot(), "missing").getPath();
	}

	@Test
	public void parseAlphabetDropsBlankLinesAndAMissingFileGivesOneEmptyEntry() throws IOException {
		// Surrounding spaces are trimmed, so " a " gives "a", and the three blank lines give no
		// entries.
		assertArrayEquals(new String[] { "a", "b" }, constants.ParseAlphabet(file("\n a \n\n\nb\n")));
		assertArrayEquals(new String[] { "" }, constants.ParseAlphabet(missing()));
	}

	@Test
	public void parseVocabularyCutsRowsAtEachRowEnd() throws IOException {
		// The newline between rows is absent from the results, since "<tr>z</tr>" comes back
		// without it.
		assertArrayEquals(new String[] { "<tr>x</tr>", "<tr>y</tr>", "<tr>z</tr>" },
				constants.ParseVocabulary(file("<tr>x</tr><tr>y</tr>\n<tr>z</tr>")));
		assertArrayEquals(new String[] { "" }, constants.ParseVocabulary(missing()));
	}

	@Test
	public void getImgText2EndsAFragmentAtEachEndMarkerAndAMissingFileGivesNone() throws IOException {
		assertEquals(Arrays.asList("one", "two", "three"),
				constants.GetImgText_2(file("<b>one</b><b>two</b>\nx <b>three</b> y"), "<b>", "</b>"));
		// A dot before the picture's name ends a piece that holds no "images/".
		assertEquals(Arrays.asList("man"), constants.GetImgText_2(
				file("<tr><td>Mr. Smith<br><img src=\"images/man.png\"></td></tr>"), "images/", "."));
		assertEquals(Arrays.asList(), constants.GetImgText_2(missing(), "<b>", "</b>"));
	}

	@Test
	public void getImgText3EndsTheFragmentAtALaterSpacedBreak() throws IOException {
		// The first fragment ends at "<br />" although a "</td>" follows later on its line. The
		// second fragment has no break, so it ends at "</td>".
		assertEquals(Arrays.asList("hond", "kat"), constants.GetImgText_3(
				file("<br/>hond<br /><img src=\"\"></td>\n<br/>kat</td></tr>"), "<br/>", "</td>"));
		// A "<br />" before the start marker, or on a piece without one, ends no fragment.
		assertEquals(Arrays.asList("goeie nag"), constants.GetImgText_3(
				file("<td>good<br />night<br/>goeie nag<br /></td>\n<td>x<br /></td></tr>"), "<br/>", "</td>"));
		assertEquals(Arrays.asList(), constants.GetImgText_3(missing(), "<br/>", "</td>"));
	}
}
