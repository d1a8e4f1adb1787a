package com.ELTAVEX.paragon.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BarActivity;
import com.ELTAVEX.paragon.base.BaseActivity;
import com.idunnololz.widgets.AnimatedExpandableListView;

import java.util.ArrayList;

/**
 * Lists the service groups; each tapped group expands to show its info layout and optional call
 * buttons.
 */
public class ServiceActivity extends BarActivity {
	/** number of service groups shown in the list */
	private static int MEMU_SERVICE = 11;

	/** string for group view */
	private static String[] groupSt = { "HAND FREE SHOPPING",
			"SHIPPING & DELIVERY", "GIFT", "TELEPHONE ORDER","PARKING STAMP",
			"ATM", "BABY CARE LOUNGE", "BABY STROLLER", "WHEEL CHAIR","MUSLIM PRAYER ROOM", ""};

	/** resource intenal view for content view */
	private static int[] idResource = { R.layout.activity_hand_free_shopping,
			R.layout.activity_shipping_delivery, R.layout.activity_gift,R.layout.activity_telephone_order,
			R.layout.activity_parking_stamp, R.layout.activity_atm, R.layout.activity_baby_care_lounge,
			R.layout.activity_baby_stroller, R.layout.activity_wheel_chair,R.layout.activity_muslim_room,R.layout.view_space_header };
	
	/**
	 * Indexed in step with numberCall: row i, entry j pairs a button id with the number it dials,
	 * so both rows must have equal length.
	 */
	private static int[][] idResourceCall = { {R.id.btn_call_concie}, {R.id.btn_call_concie},{},{},{},{},{}, {R.id.btn_call_concie1, R.id.btn_call_concie2,R.id.btn_call_concie3},
			{R.id.btn_call_concie}, {}, {} };
	
	/**
	 * getData loops over these lengths, so a longer row here than in idResourceCall would throw
	 * out of bounds.
	 */
	private static String[][] numberCall = { {"02–555-0100,1069"}, {"02–555-0100,1069"},{},{},{},{},{},{"02-555-0199","02–555-0100,1234","02–555-0100,1065"},
			{"02–555-0100,1111"},{},{} };

	/**
	 * string for nameGGAnalytic (name send to Google Analytic fit with groupSt
	 * index)
	 */
	private String[] nameGGAnalytic = { "view_handfree_shopping",
			"view_shipping_delivery", "view_gift","view_telephone_order", "view_parking_stamp", "view_atm",
			"view_baby_care", "view_baby_stroller", "view_wheel_chair",
			"view_muslim_prayer",""};

	/** variable for ExpandableListView */
	private AnimatedExpandableListView listView;
	private ExpandableAdapter adapter;
	/**
	 * Starts at 0, so the first expand also collapses group 0, which at that point is not
	 * expanded.
	 */
	private int lastExpand;
	// for handler
	final Handler handler = new Handler();
	LayoutInflater inflater;
	
	LinearLayout btnCallChoice;
	/**
	 * Shared with the adapter through its constructor, holding the expanded group position or -1.
	 */
	int positionExpand[]= { -1 };

	private ArrayList<ServiceExpandableModel> getData(){
		ArrayList<ServiceExpandableModel> list = new ArrayList<ServiceExpandableModel>();
		// MEMU_SERVICE must not exceed the length of any per-group array, or indexing throws.
		for (int i = 0; i < MEMU_SERVICE; i++) {
			ServiceExpandableModel dum = new ServiceExpandableModel();
			for (int j=0; j<numberCall[i].length;j++){
				TelephoneModel telephone=new TelephoneModel();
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ELTAVEX.paragon.base.BaseActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewHeaderBar(R.layout.activity_service);
		setTextTitle("SERVICE");

		listView = (AnimatedExpandableListView) findViewById(R.id.listView);
		// tạo ra 1 header ảo để add vào listview rồi ảnh đè mất đi ở vị trí đầu
		inflater = LayoutInflater.from(getApplicationContext());
		// Blank header row at the top of the list; it shifts every group's flat list position by
		// one.
		View childView = inflater.inflate(R.layout.view_space_header, listView, false);
		listView.addHeaderView(childView);
		// cấu hình adapter
		adapter = new ExpandableAdapter(this,listView,positionExpand);
		adapter.setData(getData());
		listView.setAdapter(adapter);

		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					final int groupPosition, long id) {
				// don't allow open empty group
				if (groupPosition != MEMU_SERVICE - 1) {
					// Returning true below stops the default expand, so every open and close goes
					// through these animated calls.
					if (listView.isGroupExpanded(groupPosition)) {
						listView.collapseGroupWithAnimation(groupPosition);
						positionExpand[0]=-1;
					} else {
						
						// Only one group is open at a time; the previous one closes first and the
						// new one opens 300 ms later.
						listView.collapseGroupWithAnimation(lastExpand);
						positionExpand[0]=-1;
						// An earlier tap's expand that has not run yet is dropped, so only this
						// group opens.
						handler.removeCallbacksAndMessages(null);
						// tạo ra hiệu ứng delay khi xổ xuống( những list ở dưới
						// sẽ được đẩy xuống trước khi bung nội dung ra.
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								listView.expandGroupWithAnimation(groupPosition);
								positionExpand[0]=groupPosition;
							}
						}, 300);
						// biến để thay đổi vị trí scroll được add vào header
						// nên = vitri +1
						// do có 1 view ảo được add vào trước đó để tránh listview
						// bị che khuất ở trên cùng
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								// +1 skips the header row, for example group 3 sits at list
								// position 4.
								listView.smoothScrollToPositionFromTop(groupPosition +1, 0);
							}
						}, 700);
						// Set right away, not after the delay, so a fast second tap collapses this
						// group.
						lastExpand = groupPosition;
						BaseActivity.sendEventToGoogleAnalytic(
								getApplicationContext(),
								"Arcadia",
								"click",
								nameGGAnalytic[groupPosition] , null);
					}
				}
				// Taps on group 10, the blank last group, are consumed too, so it never expands.
				return true;
			}
		});
		btnCallChoice=(LinearLayout) findViewById(R.id.btn_call_concie);
		btnCallChoice.setOnTouchListener(new View.OnTouchListener() {	
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP){
			        Uri number = Uri.parse("tel:02-555-0100");
			        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
			        startActivity(callIntent);
				}
				return true;
			}
		});
		//sự kiện đang scroll của listview
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			 private int mLastFirstVisibleItem;
			 @Override
		    public void onScrollStateChanged(AbsListView view, int scrollState) {
		    }
		    @Override
		    public void onScroll (AbsListView view 
                       , int firstVisibleItem
                       , int visibleItemCount
                       , int totalItemCount) {
		        // Scrolling down hides the call button; it only comes back once the list returns
		        // to the very top.
		        if(mLastFirstVisibleItem<firstVisibleItem){
		        	btnCallChoice.setVisibility(View.INVISIBLE);
		        }
		        if(mLastFirstVisibleItem>firstVisibleItem){
		        	if (firstVisibleItem==0){
		        		btnCallChoice.setVisibility(View.VISIBLE);
		        	}
		        }
		        mLastFirstVisibleItem=firstVisibleItem;
		    }
		});
	}

}
