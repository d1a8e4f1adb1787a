/*
 * Posts an empty request to the monthly-privilege endpoint, turns each returned row into a
 * PrivilegesModel and shows the first one as the page: its poster in the background image, its
 * title and its detail text. onCreate finds the three views before the request starts, because the
 * response callback writes into them through updateView. When totalRecord is zero, nothing is
 * added and only the no-promotion text is shown.
 */
package com.ELTAVEX.paragon.privileges;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.base.BarActivity;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegesPromotionActivity extends BarActivity {

	public static final String PARAM_PRIVILEGES_PROMOTION_DATA = "privileges_promotion_data";

	// set up web services
	private String url = "https://store.example/api/api.php/request/monthlyPrivilege";
	private ImageView imageBG;

	private int lastExpand;

	private TextView txtTitle;
	private TextView txtDes;

	private PrivilegesAdapterExpandable promotionAdapter;
	private ArrayList<PrivilegesModel> listPromotionModel = new ArrayList<PrivilegesModel>();
	private AnimatedExpandableListView listPromotion;
	int[] positionExpand = new int[] { -1 };

	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewHeaderBar(R.layout.activity_privileges_promotion);
		setTextTitle("MONTHLY PRIVILEGE");

		imageBG = (ImageView) findViewById(R.id.img_bg);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtDes = (TextView) findViewById(R.id.txtDescription);

		connectToServiceSearch();
	}

	private void connectToServiceSearch() {
		RequestParams params = new RequestParams();

		AsyncHttpClient client = new AsyncHttpClient();
		client.post(getApplicationContext(), url, params, new JsonHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject responedjsonObject) {
				try {
					// A zero totalRecord shows the "no promotion" text and leaves the list empty.
					if (responedjsonObject.getInt("totalRecord") != 0) {
						// Rows are parsed in response order, so the first row becomes the item
						// that updateView displays.
						JSONArray resArr = responedjsonObject.getJSONArray("rows");
						for (int i = 0; i < resArr.length(); i++) {
							JSONObject rowObj = resArr.getJSONObject(i);
							PrivilegesModel mModel = new PrivilegesModel();
							mModel.parseToPrivilegesModel(rowObj);
							listPromotionModel.add(mModel);
						}
						// trailing empty entry
						listPromotionModel.add(new PrivilegesModel());

						// If rows is empty while totalRecord is nonzero, index 0 is the trailing
						// empty entry, so the page is filled from that entry.
						updateView();
					} else {
						findViewById(R.id.txt_no_promotion).setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {
					// A missing key or a wrong type stops parsing here; rows already added stay in
					// the list, and updateView is not called.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Reads only element 0, so the list needs at least one entry; onSuccess ensures this by adding
	 * the trailing entry before the call.
	 */
	private void updateView() {
		Picasso.with(getApplicationContext()).load(listPromotionModel.get(0).getPoster()).into(imageBG);
		txtTitle.setText(listPromotionModel.get(0).getTitle());
		// The description row is hidden when the detail is null or empty.
		if (listPromotionModel.get(0).getDetail() != null && !TextUtils.isEmpty(listPromotionModel.get(0).getDetail())) {
			txtDes.setVisibility(View.VISIBLE);
			txtDes.setText(Utils.textLowerToUpper(listPromotionModel.get(0).getDetail()));
		} else
			txtDes.setVisibility(View.GONE);

	}
}
