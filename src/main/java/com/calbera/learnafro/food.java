/*
 * Pages through the entries of a lang-folder file named by the "TEST" intent extra, showing three
 * texts and a picture for each entry. Four lists are cut from the same file: three texts, plus
 * picture names taken from "images/" references. currentInd picks the same position in each list.
 * The arrows move the index and message the handler, which redraws the texts, the picture and the
 * arrows; AT1's length alone decides where the right arrow disappears.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public class food extends Activity {
	private ImageButton close;
	private Handler handler;
	private ImageButton left;
	private ImageButton right;
	private ImageView img;
	private TextView T1;
	private TextView T2;
	private String TEST;
	private ArrayList<String> AT1;
	private ArrayList<String> AT2;
    private ArrayList<String> AT3;
	private ArrayList<String> AP;
	private TextView T3;
	private int currentInd = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
    	setContentView(R.layout.images_show);
    	
    	close = (ImageButton) findViewById(R.id.buttonClose_imagesshow); close.setOnClickListener(new View.OnClickListener() {  public void onClick(View v) {    finish(); } });
    	handler = new Handler(){
			@Override
	          public void handleMessage(Message msg) { super.handleMessage(msg);
	          // set text
				if(AT1.size()>currentInd)
					T1.setText(Html.fromHtml(AT1.get(currentInd)));
				else T1.setText("");
				if(AT2.size()>currentInd)
					T2.setText(Html.fromHtml(AT2.get(currentInd)));
				else T2.setText("");
				if(AT3.size()>currentInd)
					T3.setText(Html.fromHtml(AT3.get(currentInd)));
				else T3.setText("");
	          // set image
				if(AP.size()>currentInd){
					Bitmap bmImg = BitmapFactory.decodeFile(constants.getFilePath_img(getBaseContext())+AP.get(currentInd)+".png");
				    img.setImageBitmap(bmImg);
				}
	          // set buttons
				if(currentInd >= (AT1.size()-1)){
					right.setEnabled(false); right.setVisibility(View.INVISIBLE);
				}else{
					right.setEnabled(true); right.setVisibility(View.VISIBLE);      				
				}
				if(currentInd==0){
					left.setEnabled(false); left.setVisibility(View.INVISIBLE);
				}else{
					left.setEnabled(true); left.setVisibility(View.VISIBLE);      				
				}
				
			}};
      	
    	// The click only moves the index; all redrawing goes through the handler, so a single
    	// routine sets the texts, the picture and the arrows.
    	left = (ImageButton) findViewById(R.id.btn_left); left.setOnClickListener(new View.OnClickListener() {  public void onClick(View v) {    currentInd--;    handler.sendEmptyMessage(0); } });
    	right = (ImageButton) findViewById(R.id.btn_right); right.setOnClickListener(new View.OnClickListener() {  public void onClick(View v) {    currentInd++;    handler.sendEmptyMessage(0); } });
    	
    	
    	TEST = getIntent().getStringExtra("TEST");
    	
      	try {
      		// Here the first text ends at "<br>", and the second runs from "<br/>" to "</td>", or
      		// to an earlier "<br />" after its start.
      		AT1 = constants.GetImgText_2(constants.getFilePath(getBaseContext())+TEST, "<td>", "<br>");
      		AT2 = constants.GetImgText_3(constants.getFilePath(getBaseContext())+TEST, "<br/>", "</td>");
      		AT3 = constants.GetImgText_2(constants.getFilePath(getBaseContext())+TEST, "<b>", "</b>");
      		// The end mark "." ends a line at every dot, so each piece stops at its first dot:
      		// "images/apple.jpg" gives "apple", loaded below as pics/apple.png.
      		AP = constants.GetImgText_2(constants.getFilePath(getBaseContext())+TEST, "images/", ".");
      	} catch (FileNotFoundException e) { e.printStackTrace(); AT1 = AT2 = AT3 = AP = new ArrayList<String>(); }
      	
      	T1 = (TextView) findViewById(R.id.eng_pics); if(AT1.size()>currentInd) T1.setText(Html.fromHtml(AT1.get(currentInd)));
      	T2 = (TextView) findViewById(R.id.for_pics); if(AT2.size()>currentInd) T2.setText(Html.fromHtml(AT2.get(currentInd)));
      	T3 = (TextView) findViewById(R.id.for_pics2); if(AT3.size()>currentInd) T3.setText(Html.fromHtml(AT3.get(currentInd)));
      	
      	// img has to be looked up before the first picture is set here and before any arrow click
      	// reaches the handler, which also uses it.
      	img = (ImageView) findViewById(R.id.db_image);
	    if(AP.size()>currentInd){
			Bitmap bmImg = BitmapFactory.decodeFile(constants.getFilePath_img(getBaseContext())+AP.get(currentInd)+".png");
			img.setImageBitmap(bmImg);
	    }
		
		// The initial arrow state only hides buttons; re-enabling them is left to the handler
		// after the first move.
		if(currentInd >= (AT1.size()-1)){
			right.setEnabled(false); right.setVisibility(View.INVISIBLE);
		}
		if(currentInd==0){
			left.setEnabled(false); left.setVisibility(View.INVISIBLE);
		}    	
      	
	}
}
