/*
 * Feeds a list view one row per category zone, with the zone's name and its floor. Rows come
 * straight from the caller's list, which the adapter holds without copying. Recycled row views
 * reuse the ViewHolder stored in their tag, so the two TextViews are looked up once per inflated
 * row.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;

import java.util.ArrayList;

/**
 * One row per category zone: its name and its floor. Keeps the caller's list, so rows the caller
 * adds show after notifyDataSetChanged.
 */
public class CategoryTypeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<CategoryTypeModel> items;

    public CategoryTypeAdapter(Context context, ArrayList<CategoryTypeModel> items) {
        this.inflater = LayoutInflater.from(context);
        // The list is held by reference, so the caller must call notifyDataSetChanged after
        // changing it.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CategoryTypeModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_category_name, parent, false);
            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.txtName);
            holder.txtFloor = (TextView) convertView.findViewById(R.id.txtFloor);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CategoryTypeModel item = getItem(position);
        holder.txtName.setText(item.getCategoryTypeName());
        // The floor is shown as given plus a suffix: floor "3" reads "3 FLOOR", and a null floor
        // reads "null FLOOR".
        holder.txtFloor.setText(item.getFloor() + " FLOOR");
        return convertView;
    }

    static class ViewHolder {
        TextView txtName;
        TextView txtFloor;
    }
}
