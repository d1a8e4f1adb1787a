/*
 * Shows one shop's detail page from a ShopModel passed in the intent extras under the shared shop
 * key: title, parsed update date, brand heading, description and cover image loaded with Picasso.
 * Two buttons act on the same model: one opens the phone dialer with the shop's number, the other
 * forwards the model to the map screen under the same key.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShopActivity extends BarActivity {

    private ImageView imgShop;
    private TextView txtTitle;
    private TextView txtDate;
    private TextView txtName;
    private TextView txtDescription;
    private ShopModel mShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_shop);
        // Callers must supply extras holding a ShopModel under PARAM_NAME_SHOP_MODEL; the code
        // below dereferences both directly.
        Bundle data = getIntent().getExtras();

        imgShop = (ImageView) findViewById(R.id.imgShop);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtName = (TextView) findViewById(R.id.txtName);
        txtDescription = (TextView) findViewById(R.id.txtDescription);

        mShop = (ShopModel) data.getParcelable(ShopAndDirectValue.PARAM_NAME_SHOP_MODEL);

        setTextTitle(mShop.getName());

        // The pattern expects month and day as numbers separated by a space, then a comma and the
        // year; text in another shape throws ParseException, which is logged and leaves the date
        // view unchanged.
        DateFormat df = new SimpleDateFormat("M d,yyyy");
        try {
            Date dateTime = df.parse(mShop.getUpdatedAt());
            // Date.toString prints the default long form with weekday, time and time zone, not the
            // input pattern.
            txtDate.setText(dateTime.toString());
        } catch (ParseException e) {

            e.printStackTrace();
        }


        txtName.setText(mShop.getName()+" BRAND DETAIL");
        // The literal text "null", in any case, counts as no description and hides the view
        // instead of showing it.
        if (!mShop.getDetail().equalsIgnoreCase("null")) {
            // The five leading spaces indent the first line of the paragraph.
            txtDescription.setText("     " + mShop.getDetail());
        } else {
            txtDescription.setVisibility(View.GONE);
        }

        Picasso.with(this).load(mShop.getCover_image()).into(imgShop);

        findViewById(R.id.btn_call_concie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With "null" as the number the tap does nothing; otherwise ACTION_DIAL opens the
                // dialer prefilled, which needs no call permission.
                if (!mShop.getTel().equalsIgnoreCase("null")) {
                    Uri number = Uri.parse("tel:" + mShop.getTel());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    startActivity(callIntent);
                }
            }
        });
        findViewById(R.id.btn_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ShopMapActivity.class);
                // The model goes on under the same key this screen read it from, which
                // ShopMapActivity reads back.
                i.putExtra(ShopAndDirectValue.PARAM_NAME_SHOP_MODEL, mShop);
                startActivity(i);
            }
        });
    }
}
