/*
 * Adapts the promotion list for AnimatedExpandableListView: group i and its single child are both
 * bound to item i of the list given to setData. A group row shows the item's image and title; the
 * child row shows the title, the detail rendered from HTML and two close controls that collapse
 * the group. getGroupView reads the shared positionExpand slot to give the open group a
 * full-height image with no title or shadow, and the close controls write -1 to it. The last item
 * is drawn as a hidden one-pixel row.
 */
package com.ELTAVEX.paragon.promotion;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.idunnololz.widgets.AnimatedExpandableListView.AnimatedExpandableListAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PromotionAdapterExpandable extends
		AnimatedExpandableListAdapter {

	private LayoutInflater inflater;
	private List<PromotionModel> items;
	private AnimatedExpandableListView listview;
	private Activity act;
	/**
	 * Holds the index of the open group, or -1; after construction it is the activity's own array,
	 * so both sides see the same value.
	 */
	int[] positionExpand = new int[1];

	public PromotionAdapterExpandable(Activity act, AnimatedExpandableListView listview,
			int[] positionExpand) {
		this.listview = listview;
		this.act = act;
		this.inflater = LayoutInflater.from(act);
		this.positionExpand = positionExpand;
	}

	public void setData(List<PromotionModel> items) {
		this.items = items;

	}

	@Override
	public PromotionModel getChild(int groupPosition, int childPosition) {
		// childPosition is ignored: the only child of each group shows the same model as the
		// group.
		return items.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// With one child per group this is 0; ids are positions, which hasStableIds reports as
		// stable.
		return childPosition;
	}

	@Override
	public View getRealChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		PromotionModel item = getChild(groupPosition, childPosition);

		ChildHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_child_promotion, parent, false);
			holder = new ChildHolder();
			holder.btnClose = (ImageView) convertView.findViewById(R.id.btn_close);
			holder.viewClose = convertView.findViewById(R.id.viewClose);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
			holder.txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			holder.txtDescription = (TextView) convertView.findViewById(R.id.txtDescription);
			
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		holder.txtTitle.setText(item.getTitle());
		
		try {
			// A null detail throws here and is caught below; an empty detail hides the
			// description.
			if(!item.getDetail().equalsIgnoreCase("")){
				holder.txtDescription.setVisibility(View.VISIBLE);
	
				String temp = item.getDetail();
				// Entities are replaced before Html.fromHtml; "&amp;" goes after "&nbsp;" so
				// "&amp;nbsp;" becomes "&nbsp;" rather than being removed.
				temp = temp.replace("&nbsp;", "");
				temp = temp.replace("&ndash;", "-");
				temp = temp.replace("&rsquo;", "\'");
				temp = temp.replace("&amp;", "&");
				temp = temp.replace("&bull;", "\u2022");
				temp = temp.replace("&quot;", "\"");

				// Html.fromHtml turns the remaining markup into styled text, and
				// LinkMovementMethod lets links in it be tapped.
				holder.txtDescription.setText(Html.fromHtml(temp));
				holder.txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
				
				Log.e("test","test");
			}else
				holder.txtDescription.setVisibility(View.GONE);
		} catch (NullPointerException e) {
			// Only the text is cleared here; visibility stays as the recycled row last had it.
			holder.txtDescription.setText("");
		}

		
		// Acts on ACTION_UP only and returns true for every event, so this area consumes the whole
		// gesture.
		holder.viewClose.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					positionExpand[0] = -1;
					listview.collapseGroupWithAnimation(groupPosition);
				}
				return true;
			}
		});

		// Both close paths clear the shared mark before collapsing, so the group header redraws in
		// its closed style.
		holder.btnClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				positionExpand[0] = -1;
				listview.collapseGroupWithAnimation(groupPosition);
			}

		});
		return convertView;
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		// Each group has exactly one child, the detail view.
		return 1;
	}

	@Override
	public PromotionModel getGroup(int groupPosition) {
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
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		PromotionModel item = getGroup(groupPosition);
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

		if (groupPosition < items.size() - 1) {
			// every item except the trailing empty entry
			Picasso.with(act).load(item.getImage()).into(holder.imageBG);
			
			// A title equal to the text "null", in any letter case, shows as blank.
			if(!item.getTitle().equalsIgnoreCase("null"))
				holder.txtTitle.setText(item.getTitle());
			else 
				holder.txtTitle.setText("");
			
			// Layout params and visibility are set again on each bind because a recycled view may
			// come from the trailing row, which was shrunk to one pixel and hidden.
			holder.rltItem.setVisibility(View.VISIBLE);
			LayoutParams layout_description = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			holder.rltItem.setLayoutParams(layout_description);
			holder.txtTitle.setVisibility(View.VISIBLE);

		} else {
			// The trailing entry gets a one-pixel height and is hidden, so it takes no visible
			// space but still counts as a group.
			LayoutParams layout_description = new LayoutParams(
					LayoutParams.MATCH_PARENT, 1);
			holder.rltItem.setLayoutParams(layout_description);
			holder.rltItem.setVisibility(View.GONE);
		}

		// -1 never matches a position, so with no open group every header uses the closed style
		// with a 150 dp image.
		if (positionExpand[0] == groupPosition) {
			holder.txtTitle.setVisibility(View.INVISIBLE);
			convertView.findViewById(R.id.img_shawdow).setVisibility(View.INVISIBLE);
			holder.imageBG.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
		} else {
			holder.txtTitle.setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.txt_title).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.img_shawdow).setVisibility(View.VISIBLE);
			holder.imageBG.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					(int) Utils.pxFromDp(act.getApplicationContext(), 150.0F)));
		}
		return convertView;
	}

	class ChildHolder {
		TextView txtTitle;
		TextView txtDescription;
		TextView txtDate;
		ImageView btnClose;
		View viewClose;
		
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
