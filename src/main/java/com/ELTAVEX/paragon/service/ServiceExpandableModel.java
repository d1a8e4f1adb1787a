package com.ELTAVEX.paragon.service;

import android.view.View;

import java.util.ArrayList;

/**
 * The Class ServiceExpandableModel is a model for ExpandableAdapter;
 * each group in the list view has a ServiceExpandableModel object.
 */
public class ServiceExpandableModel {
	

	/** The group title. */
	private String GroupSt;
	
	/**
	 * Layout inflated as the group's expanded content.
	 */
	private int idResourceLayout;
	
	/**
	 * Cached child view; null until getRealChildView first builds it, then reused for the life of
	 * this model.
	 */
	private View mChildView;
	
	/**
	 * Never null unless set so; may be empty when a group has no call buttons.
	 */
	private ArrayList<TelephoneModel> telephoneModel=new ArrayList<TelephoneModel>();
	
	public ArrayList<TelephoneModel> getTelephoneModel() {
		return telephoneModel;
	}

	public void setTelephoneModel(ArrayList<TelephoneModel> telephoneModel) {
		this.telephoneModel = telephoneModel;
	}

	public int getIdResourceLayout() {
		return idResourceLayout;
	}

	public void setIdResourceLayout(int idResourceLayout) {
		this.idResourceLayout = idResourceLayout;
	}

	public View getmChildView() {
		return mChildView;
	}

	public void setmChildView(View mChildView) {
		this.mChildView = mChildView;
	}

	public String getTxtGroupView() {
		return GroupSt;
	}

	public void setTxtGroupView(String txtGroupView) {
		this.GroupSt = txtGroupView;
	}
}
