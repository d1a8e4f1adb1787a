/*
 * Backs a grid of new-arrival products: each cell shows a product's name and its photo, which
 * Picasso loads from the photo address. The adapter reads the caller's list directly, so the
 * caller changes that list and then calls notifyDataSetChanged. Recycled cells reuse the Holder
 * kept in their tag.
 */
package com.ELTAVEX.paragon.newarrive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid adapter for the new arrivals: one cell per product with its photo and name. Keeps the
 * caller's list, so rows the caller adds show after notifyDataSetChanged.
 */
public class STGVAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<NewArrivalModel> mItems;
	private LayoutInflater inflater;

	public STGVAdapter(Context context, ArrayList<NewArrivalModel> items) {
		this.mContext = context;
		// The list is kept by reference, not copied, so the caller's later changes show on the
		// next refresh.
		this.mItems = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public NewArrivalModel getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift when rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A recycled cell already carries its Holder in its tag, so findViewById runs only when a
		// cell is first inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cell_stgv, parent, false);
			holder = new Holder();
			holder.imgContent = (ImageView) convertView.findViewById(R.id.img_content);
			holder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		NewArrivalModel item = getItem(position);
		holder.txtName.setText(item.getName());
		// Picasso cancels any earlier request for this ImageView, so a recycled cell does not end
		// up with the photo of the row it showed before.
		Picasso.with(mContext).load(item.getPhoto()).into(holder.imgContent);
		return convertView;
	}

	class Holder {
		ImageView imgContent;
		TextView txtName;
	}
}
