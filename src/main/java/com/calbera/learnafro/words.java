/*
 * Steps through parallel text entries read from the file named by the intent extra "TEST", one
 * index at a time. onCreate builds three lists of HTML fragments and draws the first entry. Each
 * arrow click adjusts currentInd, then posts a message. The handler refreshes the three text views
 * and shows or hides each arrow according to the new index.
 */
package com.calbera.learnafro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public class words extends Activity {
	/**
	 * Intent-supplied file name, appended to the constants.getFilePath directory to build the path
	 * that is read.
	 */
	private String TEST; 

	private ImageView img;
	private ImageButton close;
	private TextView T1;
	private TextView T2;
	private TextView T3;
	private ImageButton left;
	private ImageButton right;

	
	/**
	 * Lists aligned by index. AT1 alone sets the last reachable index, so when AT2 or AT3 holds
	 * fewer items, its view is emptied there.
	 */
	private ArrayList<String> AT1;
	private ArrayList<String> AT2;
	private ArrayList<String> AT3;
	private ArrayList<String> AP;

	private int currentInd = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images_show);

		close = (ImageButton) findViewById(R.id.buttonClose_imagesshow);
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		left = (ImageButton) findViewById(R.id.btn_left);
		left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only the counter moves here. The visible text catches up once the handler runs.
				currentInd = currentInd - 1;
				handler.sendEmptyMessage(0);
			}
		});

		right = (ImageButton) findViewById(R.id.btn_right);
		right.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				currentInd = currentInd + 1;
				handler.sendEmptyMessage(0);
			}
		});

		Intent intent = getIntent();
		TEST = intent.getStringExtra("TEST");


		try {

			AT1 = constants.GetImgText_2(constants.getFilePath(getBaseContext())
					+ TEST, "<td>", "<br/>");
			AT2 = constants.GetImgText_3(constants.getFilePath(getBaseContext())
					+ TEST, "<br/>", "<img");
			AT3 = constants.GetImgText_2(constants.getFilePath(getBaseContext())
					+ TEST, "<b>", "</b>");

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// A missing file leaves one shared empty list behind all three fields, so no text is
			// set and both arrows end up hidden.
			AT1 = AT2 = AT3 = new ArrayList<String>();
		}

		T1 = (TextView) findViewById(R.id.eng_pics);
		if(AT1.size()>currentInd){T1.setText(Html.fromHtml(AT1.get(currentInd)));}
		T2 = (TextView) findViewById(R.id.for_pics);
		if(AT2.size()>currentInd){T2.setText(Html.fromHtml(AT2.get(currentInd)));}
		T3 = (TextView) findViewById(R.id.for_pics2);
		if(AT3.size()>currentInd){T3.setText(Html.fromHtml(AT3.get(currentInd)));}
		

		// For two entries, index 1 satisfies 1 >= 1 and hides the right arrow. For an empty list,
		// the bound is -1, so it hides immediately.
		if(currentInd >= AT1.size()-1){
			right.setEnabled(false);
			right.setVisibility(View.INVISIBLE);
		}
		if(currentInd == 0){
			left.setEnabled(false);
			left.setVisibility(View.INVISIBLE);
		}

	}
	/**
	 * Built while the activity is constructed on the UI thread, so handleMessage runs there and
	 * can update views safely. Only the arrival of a message matters, not its contents.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			 if (AT1.size() > currentInd) {
				 T1.setText(Html.fromHtml(AT1.get(currentInd)));
			 }
			 else{
				 T1.setText("");
			 }
			 if (AT2.size() > currentInd) {
				 T2.setText(Html.fromHtml(AT2.get(currentInd)));
			 }
			 else{
				 T2.setText("");
			 }
			 if (AT3.size() > currentInd) {
				 T3.setText(Html.fromHtml(AT3.get(currentInd)));
			 }	 
			 else{
				 T3.setText("");
			 }
			 if(currentInd >= AT1.size()-1){
					right.setEnabled(false);
					right.setVisibility(View.INVISIBLE);
				}
				else{
					right.setEnabled(true);
					right.setVisibility(View.VISIBLE);
				}
				if(currentInd == 0){
					left.setEnabled(false);
					left.setVisibility(View.INVISIBLE);
				}
				else{
					left.setEnabled(true);
					left.setVisibility(View.VISIBLE);
				}

		};
	};

}
