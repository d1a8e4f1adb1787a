/*
 * Shows promotions from the promotions endpoint in an animated expandable list. onCreate wires the
 * adapter to listPromotionModel before any data arrives; the response callback then fills that
 * same list and calls notifyDataSetChanged. A tap on a closed group collapses the group opened
 * before, expands the tapped one after 100 ms and scrolls it to the top after 600 ms. The
 * one-element positionExpand array is shared with the adapter, which reads it to draw the open
 * group's header differently.
 */
package com.ELTAVEX.paragon.promotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.base.BaseActivity;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionActivity extends BarActivity {
	public static final String PARAM_PROMOTION_DATA = "promotion_data";

	// set up web services
	private String url = "https://store.example/api/api.php/request/promotions?branch=PRG&html=true";

	/**
	 * Index of the group opened most recently, collapsed before another group opens; it starts at
	 * 0, so the first open also issues a collapse for group 0.
	 */
	private int lastExpand;

	private PromotionAdapterExpandable promotionAdapter;
	private ArrayList<PromotionModel> listPromotionModel = new ArrayList<PromotionModel>();
	private AnimatedExpandableListView listPromotion;
	/**
	 * Shared by reference with the adapter: the adapter reads writes made here, and its close
	 * controls write -1 back. A value of -1 means no group is marked open.
	 */
	int[] positionExpand = new int[] { -1 };

	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewHeaderBar(R.layout.activity_promotion);
		setTextTitle("PROMOTION & EVENT");

		listPromotion = (AnimatedExpandableListView) findViewById(R.id.listview_promotion);
		promotionAdapter = new PromotionAdapterExpandable(this, listPromotion, positionExpand);
		// The adapter keeps this list itself, so rows added later appear after
		// notifyDataSetChanged.
		promotionAdapter.setData(listPromotionModel);
		listPromotion.setAdapter(promotionAdapter);

		listPromotion.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					final int groupPosition, long id) {
				// We call collapseGroupWithAnimation(int) and
				// expandGroupWithAnimation(int) to animate group
				// expansion/collapse.
				// The last row is the trailing empty entry, which never opens.
				if (groupPosition != listPromotionModel.size() - 1) {
					// Tapping an open group closes it and clears the shared mark, so its header
					// returns to the closed look.
					if (listPromotion.isGroupExpanded(groupPosition)) {
						listPromotion.collapseGroupWithAnimation(groupPosition);
						positionExpand[0] = -1;

					} else {
						listPromotion
								.collapseGroupWithAnimation(lastExpand);
						positionExpand[0] = -1;
						// An earlier tap's expand that has not run yet is dropped, so only this
						// group opens.
						handler.removeCallbacksAndMessages(null);
						// The expand runs 100 ms after the collapse call, and the shared mark is
						// set only then, so the header keeps its closed look until the expand
						// starts.
						handler.postDelayed(new Runnable() {
							public void run() {
								listPromotion
										.expandGroupWithAnimation(groupPosition);
								positionExpand[0] = groupPosition;
							}
						}, 100);
						// The scroll puts the opened group at the top of the list; a further tap
						// within 600 ms removes this pending scroll as well.
						handler.postDelayed(new Runnable() {
							public void run() {
								listPromotion
										.smoothScrollToPositionFromTop(
												groupPosition, 0);
							}
						}, 600);
						lastExpand = groupPosition;

						BaseActivity.sendEventToGoogleAnalytic(getApplicationContext(),
								"Shop", "click", "promotion_detail",
								null);
					}
				}
				// Returning true stops ExpandableListView's own expand and collapse, so only the
				// animated calls above change groups, and a tap on the trailing row does nothing.
				return true;
			}
		});

		connectToServiceSearch();
	}

	private void connectToServiceSearch() {
		getCurrentDateAndTime();

		RequestParams params = new RequestParams();

		AsyncHttpClient client = new AsyncHttpClient();
		client.post(getApplicationContext(), url, params,new JsonHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject responedjsonObject) {
				try {
						// Rows are parsed before totalRecord is read, so with zero records the
						// list still gets the trailing entry, which the adapter draws as a hidden
						// one-pixel row.
						JSONArray resArr = responedjsonObject.getJSONArray("rows");
						for (int i = 0; i < resArr.length(); i++) {
							JSONObject rowObj = resArr.getJSONObject(i);
							PromotionModel mModel = new PromotionModel();
							mModel.parseToPromotionModel(rowObj);
							listPromotionModel.add(mModel);
						}
						// trailing empty entry
						listPromotionModel.add(new PromotionModel());

						promotionAdapter.notifyDataSetChanged();
						
						if (responedjsonObject.getInt("totalRecord") == 0) {
							findViewById(R.id.txt_no_promotion).setVisibility(View.VISIBLE);
						} 
				} catch (JSONException e) {
					// A JSON error stops the loop; rows added before it stay in the list, but the
					// adapter is not notified.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Builds a range from today to the same day ten years later, each written as year-month-day
	 * with month and day padded to two digits. Calendar.MONTH counts from 0, hence the +1; month
	 * 3, day 5 of year Y gives "[Y-03-05,Y+10-03-05]".
	 */
	private String getCurrentDateAndTime() {
		Calendar c = Calendar.getInstance();
		// year month date
		String currentDate = "";
		String futureDate = "";

		int year = c.get(Calendar.YEAR);
		currentDate += year + "-";
		futureDate += (year + 10) + "-";

		int month = c.get(Calendar.MONTH) + 1;
		if (month < 10) {
			currentDate += "0" + month + "-";
			futureDate += "0" + month + "-";
		} else {
			currentDate += month + "-";
			futureDate += month + "-";
		}

		int date = c.get(Calendar.DATE);
		if (date < 10) {
			currentDate += "0" + date;
			futureDate += "0" + date;
		} else {
			currentDate += date;
			futureDate += date;
		}

		return "[" + currentDate + "," + futureDate + "]";
	}
}
