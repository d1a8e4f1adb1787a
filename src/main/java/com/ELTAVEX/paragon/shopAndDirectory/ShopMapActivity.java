/*
 * Shows a shop's floor and a map with markers, reading the ShopModel from the shared shop extras
 * key in the same way ShopActivity passes it.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.os.Bundle;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.custom.ui.ImageLayoutCustom;

public class ShopMapActivity extends BarActivity {

    TextView txtFloor;
    TextView txtTitle;
    ShopModel mShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_shop_map);

        txtFloor = (TextView) findViewById(R.id.txtFloor);
        txtTitle = (TextView) findViewById(R.id.txt_title);

        // Same precondition as the detail screen: extras holding a ShopModel must be present.
        mShop = (ShopModel) getIntent().getExtras().getParcelable(ShopAndDirectValue.PARAM_NAME_SHOP_MODEL);
        setTextTitle(mShop.getName());
        // The floor text is shown as given plus " FLOOR", so G becomes "G FLOOR".
        txtFloor.setText(mShop.getFloor() + " FLOOR");
        // Markers are placed at fixed positions on the floor map image
        ImageLayoutCustom imageLayout = (ImageLayoutCustom) findViewById(R.id.image_layout);
        // Neither marker depends on the model's floor; only the label of the first one changes
        // from shop to shop.
        imageLayout.addViewMarker(480, 90, mShop.getName());
        imageLayout.addViewMarker(200, 260, "Cartex");

    }


}
