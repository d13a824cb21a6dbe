/*
 * Shows entries one at a time: an image and three text fields read from the file named by the
 * intent extra "TEST". onCreate builds four parallel lists from that file and shows the entry at
 * currentInd. The left and right arrows adjust currentInd and send an empty message, and handler
 * redraws everything from the lists. Each list is read at the same index.
 */
package com.calbera.learnafro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public class places extends Activity {
	private ImageButton close;
	private ImageButton left;
	private ImageButton right;
	private ImageView img;
	/**
	 * Intent-supplied file name, joined to constants.getFilePath for each of the four reads.
	 */
	private String TEST;
	/**
	 * The lists use delimiter pairs "<td>"/"<br>", "<br/>"/"</td>" (read with GetImgText_3),
	 * "<b>"/"</b>" and "images/"/"." on the same file.
	 */
	private ArrayList<String> AT1;
	private ArrayList<String> AT2;
	private ArrayList<String> AT3;
	private ArrayList<String> AP;
	private TextView T1;
	private TextView T2;
	private TextView T3;
	/**
	 * The one index shared by the arrow listeners and handler.
	 */
	private int currentInd = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images_show);
		
		close = (ImageButton) findViewById(R.id.buttonClose_imagesshow);
		close.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	places.this.finish();
	        	
	        }
	    });
		
		left = (ImageButton) findViewById(R.id.btn_left);
		left.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	currentInd--;
	        	handler.sendEmptyMessage(0);
	        }
	    });
		
		right = (ImageButton) findViewById(R.id.btn_right);
		right.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	currentInd++;
	        	// handler reads the incremented currentInd; the message carries nothing.
	        	handler.sendEmptyMessage(0);
	        }
	    });
		
		TEST = getIntent().getStringExtra("TEST");
		
		
		// GET the words and the png
		try {
			AT1 = constants.GetImgText_2(constants.getFilePath(getBaseContext()) + TEST, "<td>", "<br>");
			AT2 = constants.GetImgText_3(constants.getFilePath(getBaseContext()) + TEST, "<br/>", "</td>");
			AT3 = constants.GetImgText_2(constants.getFilePath(getBaseContext()) + TEST, "<b>", "</b>");
			AP = constants.GetImgText_2(constants.getFilePath(getBaseContext()) + TEST, "images/", ".");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Every field shares one empty list, so nothing is drawn. Both arrows hide, since 0 >=
			// -1 and currentInd is 0.
			AT1 = AT2 = AT3 = AP = new ArrayList<String>();
		}
		
		
		T1 = (TextView) findViewById(R.id.eng_pics);
		// Each list is guarded separately, because lengths may differ between fields.
		if( AT1.size() > currentInd ){
			T1.setText(Html.fromHtml(AT1.get(currentInd)));
		}
		
		T2 = (TextView) findViewById(R.id.for_pics);
		if( AT2.size() > currentInd ){
			T2.setText(Html.fromHtml(AT2.get(currentInd)));
		}

		T3 = (TextView) findViewById(R.id.for_pics2);
		if( AT3.size() > currentInd ){
			T3.setText(Html.fromHtml(AT3.get(currentInd)));
		}
		
		// show
		img = (ImageView) findViewById(R.id.db_image);
		if( AP.size() > currentInd){
			// The path is getFilePath_img, the AP entry and ".png"; decodeFile returns null if
			// that file cannot be decoded.
			Bitmap bmImg = BitmapFactory.decodeFile(constants.getFilePath_img(getBaseContext())+AP.get(currentInd)+".png");
			img.setImageBitmap(bmImg);
		}
		
		// adjust buttons
		if(currentInd >= (AT1.size() - 1)){
			right.setEnabled(false);
			right.setVisibility(Button.INVISIBLE);
		}
		if(currentInd == 0){
			left.setEnabled(false);
			left.setVisibility(Button.INVISIBLE);
		}
	
	}
	
	
	
	// handles the left and right buttons for iterating through the array lists
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
		
			
			if(AT1.size() > currentInd){
				T1.setText(Html.fromHtml(AT1.get(currentInd)));
			}else{
				// Empties the field when its list lacks this index, so the previous text is not
				// left showing.
				T1.setText("");
			}
			
			if(AT2.size() > currentInd){
				T2.setText(Html.fromHtml(AT2.get(currentInd)));
			}else{
				T2.setText("");
			}

			if(AT3.size() > currentInd){
				T3.setText(Html.fromHtml(AT3.get(currentInd)));
			}else{
				T3.setText("");
			}
			
			// With no else branch, the prior image stays when AP has no entry for currentInd.
			if(AP.size() > currentInd){
				Bitmap bmImg = BitmapFactory.decodeFile(constants.getFilePath_img(getBaseContext())+AP.get(currentInd)+".png");
				img.setImageBitmap(bmImg);
			}
			
			// adjust buttons
			if(currentInd >= (AT1.size() - 1)){
				right.setEnabled(false);
				right.setVisibility(Button.INVISIBLE);
			}else{
				right.setEnabled(true);
				right.setVisibility(Button.VISIBLE);
			}
			
			if(currentInd == 0){
				left.setEnabled(false);
				left.setVisibility(Button.INVISIBLE);
			}else{
				left.setEnabled(true);
				left.setVisibility(Button.VISIBLE);
			}
		
		}
	};

	
	
	
	
}
