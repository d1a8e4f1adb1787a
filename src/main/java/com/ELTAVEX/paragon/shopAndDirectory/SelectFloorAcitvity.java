/*
 * Floor picker: each of six floor labels opens the shop search screen with a brand list URL
 * filtered to that floor and a floor title from string resources. Both values are passed as the
 * "url" and "title" extras, the same pair the directory menu uses for its brand listing.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;

public class SelectFloorAcitvity extends BarActivity {

    private static final String URL = "http://shop-api.example/~storeapi/index.php/api/request/shops?branch=EMP&sorts[name]=asc";
    private static final String PARAM_FLOOR_NAME = "&filters[floor]=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_category_floor);
        setTextTitle("SHOP DIRECTORY");

        // The listeners differ only in the floor filter value at the end of the URL (4, 3, 2, 1,
        // G, M) and in the title string resource, so a new floor needs one more block of the same
        // shape.
        findViewById(R.id.txt4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new intent, so extras never carry over from one floor to
                // another.
                Intent i = new Intent(getApplicationContext(), SearchShopActivity.class);
                // The complete request URL travels as the "url" extra; no separate floor value is
                // passed.
                i.putExtra("url", "http://shop-api.example/~storeapi/index.php/api/request/brandsForPRG?branch=PRG&filters[floor]=4");
                // getString resolves the title at tap time from the activity's current resources.
                i.putExtra("title", getString(R.string.floor4));
                startActivity(i);
            }
        });
        findViewById(R.id.txt3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SearchShopActivity.class);
                i.putExtra("url", "http://shop-api.example/~storeapi/index.php/api/request/brandsForPRG?branch=PRG&filters[floor]=3");
                i.putExtra("title", getString(R.string.floor3));
                startActivity(i);
            }
        });
        findViewById(R.id.txt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SearchShopActivity.class);
                i.putExtra("url", "http://shop-api.example/~storeapi/index.php/api/request/brandsForPRG?branch=PRG&filters[floor]=2");
                i.putExtra("title", getString(R.string.floor2));
                startActivity(i);
            }
        });
        findViewById(R.id.txt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SearchShopActivity.class);
                i.putExtra("url", "http://shop-api.example/~storeapi/index.php/api/request/brandsForPRG?branch=PRG&filters[floor]=1");
                i.putExtra("title", getString(R.string.floor1));
                startActivity(i);
            }
        });
        // Floors G and M use letters, so the filter value is a string rather than a floor number;
        // code that builds these URLs must not assume digits.
        findViewById(R.id.txtg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SearchShopActivity.class);
                i.putExtra("url", "http://shop-api.example/~storeapi/index.php/api/request/brandsForPRG?branch=PRG&filters[floor]=G");
                i.putExtra("title", getString(R.string.floorG));
                startActivity(i);
            }
        });
        findViewById(R.id.txtm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SearchShopActivity.class);
                i.putExtra("url", "http://shop-api.example/~storeapi/index.php/api/request/brandsForPRG?branch=PRG&filters[floor]=M");
                i.putExtra("title", getString(R.string.floorM));
                startActivity(i);
            }
        });
    }

}
