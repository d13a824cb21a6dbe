/*
 * Unpacks two asset zip files into app folders every time the launcher is created, then lists the
 * topic names from a string array. Tapping a name lowercases it and starts the activity of that
 * class name in this package, passing the name as the "TEST" extra. Unpacking comes before the
 * list is built, so the screens started from it find their files on disk. An I/O failure is only
 * printed, and the list still appears.
 */
package com.calbera.learnafro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Launcher: unpacks the text files and pictures that the screens read, then lists the topics.
 * Each topic opens the screen of the same name, with that name as the "TEST" extra, which the
 * paging screens read as the name of their file.
 */
public class main extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		try {
			// Both calls share one try, so if the text zip throws, the picture zip is not
			// unpacked.
			unzip(constants.zipFile, constants.getFilePath(this));
			unzip(constants.zipFile_img, constants.getFilePath_img(this));
		} catch (IOException e) {
			e.printStackTrace();
		}

		ListView listview = (ListView) findViewById(R.id.topics_list);
		final String[] topics = getResources().getStringArray(R.array.topics);
		listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, topics));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Locale.ROOT keeps the result the same in every device language, so "Numbers"
				// gives "numbers" and the class getPackageName() + ".numbers".
				String name = topics[position].toLowerCase(Locale.ROOT);
				Intent intent = new Intent();
				intent.setClassName(main.this, getPackageName() + "." + name);
				intent.putExtra("TEST", name);
				startActivity(intent);
			}
		});
	}

	/** Unpacks the asset zip file into the folder dir, which is created when missing. */
	private void unzip(String zip, String dir) throws IOException {
		new File(dir).mkdirs();
		ZipInputStream in = new ZipInputStream(getAssets().open(zip));
		byte[] buffer = new byte[8192];
		ZipEntry entry;
		while ((entry = in.getNextEntry()) != null) {
			// Directory entries make no folders, so an entry inside a subfolder is written only if
			// that folder already exists.
			if (entry.isDirectory()) continue;
			// dir is joined to the entry name with no separator, so dir must end with one. An
			// existing file of the same name is overwritten.
			OutputStream out = new FileOutputStream(dir + entry.getName());
			int n;
			while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
			out.close();
		}
		in.close();
	}
}
