/*
 * Displays entries from a data file named in the launching Intent, one at a time. onCreate parses
 * the file into four parallel lists and shows entry 0. Clicking an arrow adjusts currentInd and
 * posts an empty message. The handler then rebinds the text, image and arrow states for that
 * index.
 */
package com.calbera.learnafro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public class colors extends Activity {

	private String TEST;
	/**
	 * All indexed by currentInd; AT1's size alone sets the paging limit, so other lists may be
	 * shorter.
	 */
	private ArrayList<String> AT1,AT2, AT3, AP;
	private TextView T1, T2, T3;
	private ImageView img;
	/**
	 * Confined to 0..AT1.size()-1 only by the arrows being hidden at the ends.
	 */
	private int currentInd =0;
	private ImageButton close, left, right;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images_show);

		//close window
		close = (ImageButton) findViewById(R.id.buttonClose_imagesshow);
		close.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		left = (ImageButton) findViewById(R.id.btn_left);
		left.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//go to previous item
				currentInd = currentInd-1;
				// The views are refreshed by handler, which runs on the main thread where this
				// Activity created it.
				handler.sendEmptyMessage(0);
			}
		});
		right = (ImageButton) findViewById(R.id.btn_right);
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//go to next item
				currentInd = currentInd+1;
				handler.sendEmptyMessage(0);
			}
		});

		//get extra info from calling window
		Intent intent = getIntent();
		// Prefixed with the base path; the same file feeds all four reads below.
		TEST = intent.getStringExtra("TEST");

		//read file with images info (item, image, text)
		try {
			AT1 = constants.GetImgText_2(constants.getFilePath(getBaseContext())+TEST,"<td>","<br>");
			AT2 = constants.GetImgText_3(constants.getFilePath(getBaseContext())+TEST,"<br/>","</td>");
			AT3 = constants.GetImgText_2(constants.getFilePath(getBaseContext())+TEST,"<b>","</b>");
			// AP gives base names for images, completed with the image folder path and .png when
			// decoded.
			AP = constants.GetImgText_2(constants.getFilePath(getBaseContext())+TEST,"images/",".");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// All four fields then point to one empty list, so no entry gets bound.
			AT1 = AT2 = AT3 = AP = new ArrayList<String>();
		}

		//bind text in window (english)
		T1 = (TextView) findViewById(R.id.eng_pics);
		if(AT1.size()>currentInd)
			T1.setText(Html.fromHtml(AT1.get(currentInd)));

		//bind text in window (foreign)
		T2 = (TextView) findViewById(R.id.for_pics);
		if(AT2.size()>currentInd)
			T2.setText(Html.fromHtml(AT2.get(currentInd)));
		T3 = (TextView) findViewById(R.id.for_pics2);
		if(AT3.size()>currentInd)
			T3.setText(Html.fromHtml(AT3.get(currentInd)));

		//bind image from image folder
		img =  (ImageView)findViewById(R.id.db_image);
		if(AP.size()>currentInd)
		{
			// For a missing or undecodable file decodeFile returns null and the image stays empty.
			Bitmap bmImg = BitmapFactory.decodeFile(constants.getFilePath_img(getBaseContext())+AP.get(currentInd)+".png");
			img.setImageBitmap(bmImg);
		}

		// With 5 entries the right arrow hides at index 4 (4 >= 5-1); an empty AT1 makes the bound
		// -1, hiding it at once.
		if(currentInd>=(AT1.size()-1))
		{
			right.setEnabled(false);
			right.setVisibility(View.INVISIBLE);
		}
		if(currentInd==0)
		{
			left.setEnabled(false);
			left.setVisibility(View.INVISIBLE);
		}

	}

	//update the views for the item at currentInd
	private Handler handler = new Handler() 
	{
		// Refreshes after each arrow click; text for a list shorter than the index is cleared, and
		// arrows hidden earlier reappear.
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);

			if(AT1.size()>currentInd)
				T1.setText(Html.fromHtml(AT1.get(currentInd)));
			else
				T1.setText("");

			if(AT2.size()>currentInd)
				T2.setText(Html.fromHtml(AT2.get(currentInd)));
			else
				T2.setText("");

			if(AT3.size()>currentInd)
				T3.setText(Html.fromHtml(AT3.get(currentInd)));
			else
				T3.setText("");

			// With no AP entry the image from the previous index remains.
			if(AP.size()>currentInd)
			{
				Bitmap bmImg = BitmapFactory.decodeFile(constants.getFilePath_img(getBaseContext())+AP.get(currentInd)+".png");
				img.setImageBitmap(bmImg);
			}

			// Based only on AT1's size; stepping from 4 to 3 of 5 entries shows the right arrow
			// again.
			if(currentInd>=(AT1.size()-1))
			{
				right.setEnabled(false);
				right.setVisibility(View.INVISIBLE);
			}
			else
			{
				right.setEnabled(true);
				right.setVisibility(View.VISIBLE);
			}

			if(currentInd==0)
			{
				left.setEnabled(false);
				left.setVisibility(View.INVISIBLE);
			}
			else
			{
				left.setEnabled(true);
				left.setVisibility(View.VISIBLE);
			}
		}
	};

}
