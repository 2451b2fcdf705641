/*
 * Displays one dictionary entry whose English word, IPA and Kurdish, Arabic, Persian and Turkish
 * translations arrive as intent extras, reads the English word aloud with TextToSpeech, and saves
 * the entry as a favorite through DatabaseHelper. The TextToSpeech engine created in onCreate is
 * shared by speakText and released in onDestroy.
 */
package com.sylatra.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.goxome.aidestudio.adrt.ADRTLogCatReader;

import java.util.Locale;

public class MyResultView extends Activity {TextToSpeech tts;
TextView tvTop,tvEn,tvKu,tvFa,tvIpa,tvAr,tvTr;
DatabaseHelper dbHelper;
@Override
protected void onCreate(Bundle savedInstanceState) {
	ADRTLogCatReader.onContext(this, "com.goxome.aidestudio");//for Catching exceptions and errors
	super.onCreate(savedInstanceState);
	setContentView(R.layout.result_view);
	dbHelper=new DatabaseHelper(this);
	tvTop=findViewById(R.id.textViewTopTextResult);
	tvEn=findViewById(R.id.englishtextview);
	tvIpa=findViewById(R.id.mytxtviewipa);
	tvKu=findViewById(R.id.kurdishtextview);
	tvAr=findViewById(R.id.arabictextview);
	tvFa=findViewById(R.id.persiantextView);
	tvTr=findViewById(R.id.turkishtextView);
	//Get the bundle
	Bundle bundle = getIntent().getExtras();
    if(bundle != null){
       wordToSpeak=bundle.getString("en");
       tvTop.setText(wordToSpeak);
       tvEn.setText(wordToSpeak);
       tvIpa.setText("IPA: "+bundle.getString("ipa"));
       tvKu.setText(bundle.getString("ku"));
       tvAr.setText(bundle.getString("ar"));
       tvFa.setText(bundle.getString("fa"));
       tvTr.setText(bundle.getString("tr"));
    }
	
	tts = new TextToSpeech(getApplicationContext(), new TtsInitListener());
	
}

/**
 * Sets US English only when initialization did not report ERROR; otherwise no language is set.
 */
class TtsInitListener implements TextToSpeech.OnInitListener{

	@Override
	public void onInit(int status) {
		if(status != TextToSpeech.ERROR){
			tts.setLanguage(Locale.US);
		}
		
	}
	
}
/**
 * Stays empty when the activity starts without extras, so speakText then does nothing.
 */
String wordToSpeak="";
public void speakText(View v){
	if(!wordToSpeak.equals("")){
		// QUEUE_FLUSH drops any utterance still playing or queued, so repeated taps restart the
		// word.
		tts.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
	}
}


public void closeActivity(View v){
	finish();
}



public void addToFavoritesBuutonPressed(View v){
	// Reads the extras again rather than the text views, so the IPA is stored without the
	// displayed prefix.
	Bundle bundle = getIntent().getExtras();
    if(bundle != null){
    	String myen=bundle.getString("en");
    	String myku=bundle.getString("ku");
    	String myar=bundle.getString("ar");
    	String myfa=bundle.getString("fa");
    	String mytr=bundle.getString("tr");
    	String myipa=bundle.getString("ipa");
    	dbHelper.addFavorite(myen, myku, myar, myfa, mytr, myipa);
    	Toast.makeText(this, "به سەرکەوتوویی زیادکرا بۆ دڵخوازەکان", Toast.LENGTH_SHORT).show();
    }
}





@Override
protected void onDestroy() {
	// Stopping and shutting down releases the speech engine bound in onCreate.
	if(tts !=null){
		tts.stop();
		tts.shutdown();
	}
	super.onDestroy();
}



}
