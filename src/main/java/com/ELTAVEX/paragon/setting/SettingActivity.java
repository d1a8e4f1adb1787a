/*
 * Settings screen under a header bar whose one wired button opens the language picker.
 */
package com.ELTAVEX.paragon.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;

public class SettingActivity extends BarActivity {

    /**
     * Kept as a field only because the anonymous listener assigns it; each tap replaces it with a
     * fresh intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_setting);
        setTextTitle("SETTING");

        findViewById(R.id.btn_language).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(SettingActivity.this, LanguageActivity.class);
                        startActivity(intent);
                    }
        });
    }
}
