/*
 * Adapts a list of PrivilegesModel entries to an AnimatedExpandableListView, with each entry as a
 * group that has exactly one child. The group row shows the entry's poster, and the child row
 * shows its title and, when present, its detail text. getGroup and getChild both return the same
 * model by group position, and holder objects stored as view tags let recycled rows skip view
 * lookups. setData must be called before the list view asks for counts, because items starts out
 * null.
 */
package com.ELTAVEX.paragon.privileges;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PrivilegesAdapterExpandable extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
	private Activity act;
	private LayoutInflater inflater;
	private List<PrivilegesModel> items;
	private AnimatedExpandableListView listview;
	/**
	 * The constructor replaces this array with the caller's, so both sides share one array
	 * instance.
	 */
	int[] positionExpand = new int[1];

	public PrivilegesAdapterExpandable(Activity act,AnimatedExpandableListView listview,int[] positionExpand) {
		this.listview = listview;
		this.act = act;
		this.inflater = LayoutInflater.from(act);
		this.positionExpand = positionExpand;
	}

	/**
	 * Keeps the caller's list reference rather than copying it.
	 */
	public void setData(List<PrivilegesModel> items) {
		this.items = items;
	}

	@Override
	public PrivilegesModel getChild(int groupPosition, int childPosition) {
		// childPosition is ignored: a group's single child shows the group's own model.
		return items.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getRealChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		PrivilegesModel item = getChild(groupPosition, childPosition);

		ChildHolder holder;
		if (convertView == null) {
			// Inflated only when no recycled view is given; the holder tag then carries the
			// looked-up views to later binds.
			convertView = inflater.inflate(R.layout.item_child_privilege, parent, false);
			holder = new ChildHolder();
			
			holder.viewClose = convertView.findViewById(R.id.viewClose);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
			holder.txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			holder.txtDescription = (TextView) convertView.findViewById(R.id.txtDescription);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		
		holder.txtTitle.setText(item.getTitle());
		
		// Visibility is set in both branches because a recycled row may keep the state of a
		// previous entry.
		if (item.getDetail() != null && !TextUtils.isEmpty(item.getDetail())) {
			holder.txtDescription.setVisibility(View.VISIBLE);
			holder.txtDescription.setText(Utils.textLowerToUpper(item.getDetail()));
		} else {
			holder.txtDescription.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public PrivilegesModel getGroup(int groupPosition) {
		return items.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return items.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		PrivilegesModel item = getGroup(groupPosition);
		
		GroupHolder holder;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_promotion, parent, false);
			holder = new GroupHolder();
			holder.imageBG = (ImageView) convertView.findViewById(R.id.img_bg);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
			holder.rltItem = (RelativeLayout) convertView.findViewById(R.id.rltItem);
			
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		// The last group is collapsed to a one-pixel row that is gone; with five entries,
		// positions 0 to 3 show posters and position 4 shows nothing, and a single entry is hidden
		// entirely.
		if (groupPosition < items.size() - 1) {
			
			Picasso.with(act).load(item.getPoster()).into(holder.imageBG);

			// org.json's getString turns a JSON null into the string "null", which is shown here
			// as an empty title.
			if (!item.getTitle().equalsIgnoreCase("null")) {
				holder.txtTitle.setText(item.getTitle());
			} else {
				holder.txtTitle.setText("");
			}
			holder.rltItem.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layout_description = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			holder.rltItem.setLayoutParams(layout_description);
			holder.txtTitle.setVisibility(View.VISIBLE);
		} else {
			RelativeLayout.LayoutParams layout_description = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, 1);
			holder.rltItem.setLayoutParams(layout_description);
			holder.rltItem.setVisibility(View.GONE);
		}
		
		// Runs after either branch, so every group ends with its title invisible and its shadow
		// hidden; only the poster remains visible.
		holder.txtTitle.setVisibility(View.INVISIBLE);
		convertView.findViewById(R.id.img_shawdow).setVisibility(View.INVISIBLE);
		holder.imageBG.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they stay stable only while the order of the list does not change.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	class ChildHolder {
		TextView txtTitle;
		TextView txtDate;
		ImageView btnClose;
		TextView txtDescription;
		View viewClose;
	}

	

}
