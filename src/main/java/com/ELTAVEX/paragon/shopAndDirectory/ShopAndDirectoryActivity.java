/*
 * Shop directory menu with three entries: by category opens the category list, by floor opens the
 * floor picker, and by brand opens the shop search screen with an unfiltered brand URL and a fixed
 * title.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;

public class ShopAndDirectoryActivity extends BarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_shop_direc_main);
        setTextTitle("SHOP DIRECTORY");

        findViewById(R.id.txtByCategory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a request for garbage collection; the VM may ignore it, and the launch that
                // follows does not depend on it.
                System.gc();
                startActivity(new Intent(getApplicationContext(), CategoryTypeActivity.class));
            }
        });

        findViewById(R.id.txtByFloor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.gc();
                startActivity(new Intent(getApplicationContext(), SelectFloorAcitvity.class));
            }
        });

        findViewById(R.id.txtByBrand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.gc();
                Intent i = new Intent(getApplicationContext(), SearchShopActivity.class);
                // Same endpoint as the floor picker's URLs but without the floor filter, so brands
                // of every floor of the branch are requested.
                i.putExtra("url", "http://shop-api.example/~storeapi/index.php/api/request/brandsForPRG?branch=PRG");
                i.putExtra("title", "BY BRAND");
                startActivity(i);
            }
        });
    }
}
