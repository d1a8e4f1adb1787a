/*
 * Adapts a list of ServiceExpandableModel objects to an AnimatedExpandableListView, where each
 * group is a title row and its single child is a content layout built from a resource id. The
 * child view is made once per model and cached on it; tapping it collapses the group and clears
 * the shared expanded-position slot, and its call buttons open the dialer. The group row reads
 * that slot to colour the open group's title. Call setData before attaching the adapter.
 */
package com.ELTAVEX.paragon.service;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.Utils.Utils;
import com.ELTAVEX.paragon.custom.ui.LinearLayoutChildExpandable;
import com.idunnololz.widgets.AnimatedExpandableListView;

import java.util.List;

/**
 * The Class ExpandableAdapter extends AnimatedExpandableListAdapter and is used to show
 * ServiceExpandableModel objects in an AnimatedExpandableListView.
 * 
 */
public class ExpandableAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

	/** The listview. */
	private AnimatedExpandableListView listview;
	/** The act. */
	private Activity act;
	/** The items. */
	private List<ServiceExpandableModel> items;
	/** The inflater. */
	private LayoutInflater inflater;
	/**
	 * One-element holder for the expanded group position, where -1 means none; the constructor
	 * swaps in the caller's array so both sides read and write the same slot.
	 */
	int positionExpand[]=new int[1];

	/**
	 * Instantiates a new expandable adapter.
	 * 
	 * @param act
	 *            the act
	 * @param listview
	 *            the listview
	 * @param positionExpand
	 *            shared holder of the currently expanded group position
	 */
	public ExpandableAdapter(Activity act, AnimatedExpandableListView listview,int[] positionExpand) {
		this.listview = listview;
		this.act = act;
		this.inflater = LayoutInflater.from(act);
		// The array reference itself is kept, so a write here, such as the -1 set on collapse, is
		// seen by the caller and by getGroupView.
		this.positionExpand=positionExpand;
	}

	/**
	 * Sets the data.
	 * 
	 * @param items
	 *            the new data
	 */
	public void setData(List<ServiceExpandableModel> items) {
		// Stores the list reference without copying; getGroupCount and getGroup read it directly,
		// so it must be set before the list view asks for rows.
		this.items = items;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#hasStableIds()
	 */
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChild(int, int)
	 */
	@Override
	public ServiceExpandableModel getChild(int groupPosition, int childPosition) {
		// Returns the group's own model whatever childPosition is, since each group has exactly
		// one child.
		return items.get(groupPosition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChildId(int, int)
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}


	@Override
	public View getRealChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		final ServiceExpandableModel item = getChild(groupPosition, childPosition);
		// Builds the child view only on first request and caches it on the model; later calls
		// return that same view and never reuse convertView.
		if (item.getmChildView()==null){
			LinearLayoutChildExpandable childView=new LinearLayoutChildExpandable(act,item.getIdResourceLayout());
			childView.setOnTouchListener(new View.OnTouchListener() {	
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Collapse on finger lift only; returning true consumes the gesture on the
					// child view.
					if (event.getAction() == MotionEvent.ACTION_UP){
						// Cleared before collapsing so the next group redraw shows the title in
						// white.
						positionExpand[0]=-1;
						listview.collapseGroupWithAnimation(groupPosition);
					}
					return true;
				}
			});
			for (int i=0;i<item.getTelephoneModel().size();i++){
				// Final copy of the loop index so each click listener dials its own number.
				final int phoneIndex=i;
				// Each phone model's view id must exist inside this child layout; a group with
				// three phone models wires three buttons, each to its own number.
				childView.findViewById(item.getTelephoneModel().get(i).getIdResourceCall()).setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) {
						Utils.INTENT_ACTION_DIAL(act , item.getTelephoneModel().get(phoneIndex).getNumberCall());
					}
				});
			}
			item.setmChildView(childView);
		}
		return item.getmChildView();
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		// Every group has exactly one child: its whole content layout.
		return  1;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroup(int)
	 */
	public ServiceExpandableModel getGroup(int groupPosition) {
		return this.items.get(groupPosition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupCount()
	 */
	public int getGroupCount() {
		return items.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupId(int)
	 */
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.widget.ExpandableListAdapter#getGroupView(int, boolean,
	 * android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final GroupHolder holder;
		final ServiceExpandableModel item = getGroup(groupPosition);
		// Inflates and caches the views in a GroupHolder only for a new row; recycled rows reuse
		// the holder from the tag.
		if (convertView == null) {
			holder = new GroupHolder();
			convertView = inflater.inflate(R.layout.item_expandable_group,
					parent, false);
			holder.title = (TextView) convertView.findViewById(R.id.txtTitle);
			holder.line=convertView.findViewById(R.id.viewLine);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		holder.title.setText(item.getTxtGroupView());//Set group here
        // Gold only for the group equal to the shared slot; -1 matches no group, so all titles are
        // white.
        if (positionExpand[0]==groupPosition)
        	holder.title.setTextColor(act.getResources().getColor(R.color.gold));
        else 
        	holder.title.setTextColor(act.getResources().getColor(R.color.white));
        // for last
        if (groupPosition==getGroupCount()-1){
        	// Last group's title is hidden; with 11 groups, group 10 shows no title.
        	holder.title.setVisibility(View.GONE);
        }else{
        	holder.title.setVisibility(View.VISIBLE);
        }
        
        // hide the separator line for the last item and first item
    	if (groupPosition==getGroupCount()-1||groupPosition==0){
        	// INVISIBLE keeps the line's space, so first and last rows match the others in height.
        	holder.line.setVisibility(View.INVISIBLE);
        }else{
        	holder.line.setVisibility(View.VISIBLE);
        }
		return convertView;
	}

	


}
