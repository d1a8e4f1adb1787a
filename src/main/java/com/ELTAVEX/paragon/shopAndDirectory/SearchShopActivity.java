/*
 * Shows a searchable list of shops. On create it posts to the address in the "url" extra and
 * parses each entry of the answer's "rows" into a ShopModel kept in listShop. filterList then
 * copies the shops whose name contains the search text into listShown, which both the inner
 * adapter and the click handler read. Every edit of the search box runs filterList again, and a
 * tap sends the shop shown at that position to ShopActivity. The loading view hides when the
 * request ends, whatever its outcome.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * Lists the shops that the "url" extra answers, under the "title" extra, narrowed by the text in
 * the search box; a tapped shop opens its detail screen.
 */
public class SearchShopActivity extends BarActivity {

    /**
     * Every shop parsed from the answer, in the order the server sent them; only filterList reads
     * it.
     */
    private ArrayList<ShopModel> listShop = new ArrayList<ShopModel>();
    /**
     * The shops of listShop whose name holds the search text; the list view shows these.
     */
    private ArrayList<ShopModel> listShown = new ArrayList<ShopModel>();
    private ListView listView;
    private View loadingView;
    private View emptyView;
    private EditText searchView;
    /**
     * Reads listShown of the enclosing activity, so it needs no list of its own.
     */
    private ShopAdapter shopAdapter = new ShopAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewHeaderBar(R.layout.main_act);
        setTextTitle(getIntent().getStringExtra("title"));

        listView = (ListView) findViewById(R.id.list_view);
        loadingView = findViewById(R.id.loading_view);
        emptyView = findViewById(R.id.empty_view);
        searchView = (EditText) findViewById(R.id.search_view);

        listView.setAdapter(shopAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), ShopActivity.class);
                // Position indexes the filtered list, so this must read listShown, not listShop:
                // with the search text "ca", row 0 is the first shop whose name contains "ca".
                i.putExtra(ShopAndDirectValue.PARAM_NAME_SHOP_MODEL, listShown.get(position));
                startActivity(i);
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, even before the answer arrives; at that point listShop is
                // still empty, so nothing is listed.
                filterList();
            }
        });

        connectToServiceSearch();
    }

    private void connectToServiceSearch() {
        RequestParams params = new RequestParams();
        AsyncHttpClient client = new AsyncHttpClient();
        // The post carries no parameters. Its callbacks come back on the thread that made the
        // request, here the main thread, so they may touch the lists and views directly.
        client.post(getApplicationContext(), getIntent().getStringExtra("url"), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONArray resArr = response.getJSONArray("rows");
                    // A row that fails to parse ends the loop; shops added before it stay in
                    // listShop and are still shown.
                    for (int i = 0; i < resArr.length(); i++) {
                        ShopModel mModel = new ShopModel();
                        mModel.parseToShopModel(resArr.getJSONObject(i));
                        listShop.add(mModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so whatever was parsed shows under the current
                // search text.
                filterList();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows success and failure alike, so the loading view is hidden either
                // way.
                loadingView.setVisibility(View.GONE);
                // From here on the list view shows empty_view whenever no shop is listed.
                listView.setEmptyView(emptyView);
            }
        });
    }

    /**
     * Keeps the shops whose name contains the search text, ignoring case.
     */
    private void filterList() {
        // An empty or all-space box gives the key "", which every name contains, so all shops
        // show. For example, " Cafe " becomes "cafe" and matches "Sky Cafe".
        String key = searchView.getText().toString().trim().toLowerCase();
        // Cleared and refilled in place, so the adapter, which reads this same list, sees the new
        // rows.
        listShown.clear();
        for (ShopModel shop : listShop) {
            if (shop.getName().toLowerCase().contains(key)) {
                listShown.add(shop);
            }
        }
        shopAdapter.notifyDataSetChanged();
    }

    private class ShopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listShown.size();
        }

        @Override
        public ShopModel getItem(int position) {
            return listShown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled as they are; only the title text is rewritten.
                convertView = getLayoutInflater().inflate(R.layout.listviewfilter_row_view, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.row_title)).setText(getItem(position).getName());
            return convertView;
        }
    }
}
