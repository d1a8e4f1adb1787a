/*
 * Lists category zones fetched from a store API. onCreate binds an empty list to a ListView
 * through an adapter, then starts an asynchronous POST. The success callback parses the "rows"
 * array into models, appends them to that same list and refreshes the adapter. The list and
 * adapter are shared by the UI setup and the callback, so the adapter must exist before the
 * request starts.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.os.Bundle;
import android.widget.ListView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryTypeActivity extends BarActivity {

    /**
     * The branch is sent both in this query string and as a POST body parameter below.
     */
    private String url = "http://shop-api.example/~storeapi/index.php/api/request/zones?branch=PRG";
    /**
     * Handed to the adapter and filled in place by the response callback rather than replaced.
     */
    private ArrayList<CategoryTypeModel> listCateTypeData = new ArrayList<CategoryTypeModel>();
    private ListView listviewCateType;
    private CategoryTypeAdapter cateTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.activity_category);
        setTextTitle("BY CATEGORY");

        listviewCateType = (ListView) findViewById(R.id.listview_category_type);
        cateTypeAdapter = new CategoryTypeAdapter(getApplicationContext(), listCateTypeData);
        listviewCateType.setAdapter(cateTypeAdapter);

        connectToServiceSearch();
    }

    private void connectToServiceSearch() {
        RequestParams params = new RequestParams();
        params.put("branch", "PRG");
        AsyncHttpClient client = new AsyncHttpClient();
        // JsonHttpResponseHandler calls this onSuccess overload only when the body parses as a
        // JSON object; other outcomes go to handler methods not overridden here, so they add no
        // rows.
        client.post(getApplicationContext(), url, params, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A response without a "rows" array throws JSONException, which is logged and
                    // leaves the list empty; a bad row part way through keeps the rows already
                    // added.
                    JSONArray resArr = response.getJSONArray("rows");
                    for (int i = 0; i < resArr.length(); i++) {
                        JSONObject rowObj = resArr.getJSONObject(i);
                        CategoryTypeModel mModel = new CategoryTypeModel();
                        mModel.parseToCategoryTypeModel(rowObj);
                        listCateTypeData.add(mModel);

                        // Runs once per appended row, so the list refreshes as each item arrives;
                        // an empty array adds nothing and never notifies.
                        cateTypeAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
