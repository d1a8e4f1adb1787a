/*
 * Shows a multi-column grid of new-arrival entries fetched from a remote service, and opens a
 * detail screen for the tapped one. onCreate builds the grid, binds an STGVAdapter to the shared
 * mNewArrivalModel list, then starts the request. The response handler parses each element of the
 * JSON "rows" array into a NewArrivalModel, appends it to that list and notifies the adapter. A
 * click logs an analytics event and launches NewArrivalDetailActivity with the model at the
 * clicked position as an extra.
 */
package com.ELTAVEX.paragon.newarrive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.base.BaseActivity;
import com.huewu.pla.lib.MultiColumnListView;
import com.huewu.pla.lib.internal.PLA_AdapterView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewArrivalActivity extends BarActivity {
	
	MultiColumnListView mMulticolumListview;
	/**
	 * The query string selects the branch, and connectToNewArrivalService posts an empty parameter
	 * set, so these query values are the only filter sent.
	 */
	static final String URL = "http://api.store.example/api/api.php/request/products?branch=PRG";
    // Parameter key of Service
    static final String PARAM_BRANCH_NAME ="branch";
    static final String PARAM_FILTER_NEW_ARRIVAL_NAME ="filters[newArrival]";
    
    // Filter value of Service
    static final String BRANCH_NAME = "EMP";
    static final boolean FILTER_NEW_ARRIVAL = false;
    
    STGVAdapter mAdapter;
    
    /**
     * The response handler fills this list and the click handler reads it by grid position, so its
     * order must match the adapter's rows.
     */
    ArrayList<NewArrivalModel> mNewArrivalModel = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewHeaderBar(R.layout.activity_new_arrival_pinterest);
        setTextTitle("NEW ARRIVAL");
        mMulticolumListview = (MultiColumnListView) findViewById(R.id.stgv);
        mMulticolumListview.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(PLA_AdapterView<?> parent, View view,
					int position, long id) {

				BaseActivity.sendEventToGoogleAnalytic(getApplicationContext(), "StoreApp", "click", "new_arrival_detail", null);
				
				NewArrivalModel newArrival = mNewArrivalModel.get(position);
				Intent i = new Intent(getApplicationContext(), NewArrivalDetailActivity.class);
				i.putExtra(NewArrivalValue.PARAM_NAME_NEW_ARRIVAL_MODEL, newArrival);
				startActivity(i);
			}
		});
        mAdapter = new STGVAdapter(getApplicationContext(),mNewArrivalModel);
        mMulticolumListview.setAdapter(mAdapter);
        
        // Runs after the adapter is attached, so the rows the callback appends appear in the grid.
        connectToNewArrivalService();
        
    }

	private void connectToNewArrivalService() {
		 AsyncHttpClient client = new AsyncHttpClient();
	        RequestParams param = new RequestParams();
	        
	        client.post(URL, param, new JsonHttpResponseHandler() {
				
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					super.onSuccess(statusCode, headers, response);
					
					try {
						// A missing "rows" key or a malformed element throws JSONException, which
						// is caught below; rows added before the failure stay in the grid.
						JSONArray resArr = response.getJSONArray("rows");
						
						for (int i=0; i<resArr.length(); i++) {
							
							JSONObject rowObj = resArr.getJSONObject(i);

							NewArrivalModel mModel = new NewArrivalModel();
							mModel.parseToNewArrivalModel(rowObj);
							mNewArrivalModel.add(mModel);
							// Called per row; the grid still draws once, after this callback
							// returns.
							mAdapter.notifyDataSetChanged();
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
	        });
	}


}
