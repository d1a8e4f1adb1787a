/*
 * Shows three language buttons under a header bar; a tap on any of them closes the screen and logs
 * an analytics event that names the chosen language.
 */
package com.ELTAVEX.paragon.setting;

import android.os.Bundle;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;

public class LanguageActivity extends BarActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_language);
        setTextTitle("LANGUAGE");

        // The activity itself listens to all three buttons, so onClick tells them apart by view
        // id.
        findViewById(R.id.btn_language_english).setOnClickListener(this);
        findViewById(R.id.btn_language_chinese).setOnClickListener(this);
        findViewById(R.id.btn_language_japanese).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back navigation runs first, and the switch still runs afterwards because finishing an
        // activity does not end the current method, so the event is sent as the screen closes.
        super.onBackPressed();
        switch (v.getId()) {
            case R.id.btn_language_english:
                sendEventToGoogleAnalytic(this.getApplicationContext(), "Paragon", "click", "choose_english", null);
                break;
            case R.id.btn_language_chinese:
                sendEventToGoogleAnalytic(this.getApplicationContext(), "Paragon", "click", "choose_chinese", null);
                break;
            case R.id.btn_language_japanese:
                sendEventToGoogleAnalytic(this.getApplicationContext(), "Paragon", "click", "choose_japanese", null);
                break;
        }
    }
}
