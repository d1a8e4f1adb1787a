/*
 * Shows an animated expandable list of six groups built from parallel static arrays: five titled
 * info sections, each with its own layout, and a blank spacer last. Group taps are handled here
 * instead of by the list's default toggle. At most one group is opened through taps, tracked in
 * lastExpand and in positionExpand, an array the adapter also receives. Expanding is delayed on a
 * main-thread Handler so the previous group's collapse animation starts first.
 */
package com.ELTAVEX.paragon.tourist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.base.BaseActivity;
import com.ELTAVEX.paragon.service.ExpandableAdapter;
import com.ELTAVEX.paragon.service.ServiceExpandableModel;
import com.ELTAVEX.paragon.service.TelephoneModel;
import com.idunnololz.widgets.AnimatedExpandableListView;

import java.util.ArrayList;

public class TouristActivity extends BarActivity {
	/**
	 * Group count; groupSt, idResource, idResourceCall, numberCall and nameGGAnalytic each need
	 * this many entries, and index MEMU_SERVICE - 1 is the spacer.
	 */
	private static int MEMU_SERVICE = 6;
	private static String[] groupSt = new String[]{"PRIVILEGES", 
											"VISITOR SERVICE", 
											"VAT REFUND", 
											"CURRENCY SERVICE", 
											"WIRELESS WI-FI SERVICE", ""};
	private static int[] idResource = new int[]{ R.layout.activity_privileges_card, 
												 R.layout.activity_visitor_service,
												 R.layout.activity_vat_refund, 
												 R.layout.activity_currency_service, 
												 R.layout.activity_wireless_service,
												 R.layout.view_space_header
												  };
	
	/**
	 * Row i holds the call-button view ids for group i, paired by index with numberCall[i]; only
	 * group 2, VAT REFUND, has one.
	 */
	private static int[][] idResourceCall = new int[][]{new int[]{},
														 new int[]{},
														 new int[]{R.id.btn_call_concie},
														 new int[]{},
														 new int[]{},
														 new int[]{}};
	private static String[][] numberCall = new String[][]{new String[]{},
														  new String[]{},
														  new String[]{"02\u2013000-0000,0000"},
														  new String[]{},
														  new String[]{},
														  new String[]{}};
	ExpandableAdapter adapter;
	AnimatedExpandableListView listView;
	Intent i;
	private String[] nameGGAnalytic = new String[]{"view_privileges", "view_visitor_service",
													"view_vat_refund", "view_currency_service", 
													"view_wireless_wifi_services", ""};
	/**
	 * A one-element array holding the expanded group or -1; the same array object goes to
	 * ExpandableAdapter, so writes here reach it through that reference.
	 */
	int[] positionExpand;
	int lastExpand = 0;
	/**
	 * Created on the main thread with the activity, so runnables posted to it run on the UI
	 * thread.
	 */
	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewHeaderBar(R.layout.activity_tourist);
        setTextTitle("TOURIST");
        positionExpand = new int[]{-1};
        listView = (AnimatedExpandableListView) findViewById(R.id.listView);
        adapter = new ExpandableAdapter(this, listView, this.positionExpand);
        adapter.setData(getData());
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
				// positionExpand has one element, so this loop body runs once per tap.
				for (int i = 0; i < positionExpand.length; i++) {
					// The last group, the blank spacer, takes no action on click; returning true
					// below also stops the default toggle.
					if(groupPosition != MEMU_SERVICE - 1){
						// Tapping the open group only collapses it and clears the tracked
						// position; no scroll or analytics event follows.
						if(listView.isGroupExpanded(groupPosition)){
							listView.collapseGroupWithAnimation(groupPosition);
							positionExpand[i] = -1;
						}else{
						// Example: group 1 open, tap group 3. Group 1 collapses now, group 3
						// expands after 300 ms and positionExpand[0] becomes 3, it is scrolled to
						// the top after 700 ms, and lastExpand becomes 3.
						listView.collapseGroupWithAnimation(lastExpand);
						positionExpand[i] = -1;
						// An earlier tap's expand that has not run yet is dropped, so only this
						// group opens.
						handler.removeCallbacksAndMessages(null);
						handler.postDelayed(new Runnable() {
				            @Override
				            public void run() {
				            	listView.expandGroupWithAnimation(groupPosition);
				            	positionExpand[0] = groupPosition;
				            }
				        }, 300);
					handler.postDelayed(new Runnable() {
				            @Override
				            public void run() {
				            	listView.smoothScrollToPositionFromTop(groupPosition, 0);
				            }
				        }, 700);
					BaseActivity.sendEventToGoogleAnalytic(getApplicationContext(), "Paragon", "click", (nameGGAnalytic[groupPosition]), null);
					lastExpand = groupPosition;
					}
				  }
				}
				return true;
			}
        });
    }
	
	private ArrayList<ServiceExpandableModel> getData(){
		ArrayList<ServiceExpandableModel> list = new ArrayList<>();
		// One model per group; the telephone loop runs numberCall[i].length times, so
		// idResourceCall[i] must be at least as long or an index exception is thrown.
		for (int i = 0; i < MEMU_SERVICE; i++) {
			ServiceExpandableModel dum = new ServiceExpandableModel();
			for (int j = 0; j < numberCall[i].length; j++) {
				TelephoneModel telephone = new TelephoneModel();
				telephone.setIdResourceCall(idResourceCall[i][j]);
				telephone.setNumberCall(numberCall[i][j]);
				dum.getTelephoneModel().add(telephone);
			}
			dum.setIdResourceLayout(idResource[i]);
			dum.setTxtGroupView(groupSt[i]);
			list.add(dum);
		}
		return list;
	}
	
}
