package com.ELTAVEX.paragon.example.listviewfilter;

import android.view.View;

/**
 * Contract for a list that keeps a section header pinned at the top while scrolling.
 */
public interface IPinnedHeader {
	/**
	 * The three values below are the only states getPinnedHeaderState is expected to return.
	 */
	int PINNED_HEADER_GONE = 0;
	int PINNED_HEADER_VISIBLE = 1;
	int PINNED_HEADER_PUSHED_UP = 2;

	/**
	 * 
	 * @param position position of item
	 * @return status of the pinned headers
	 */
    int getPinnedHeaderState(int position);

    
    /**
     * Configures the pinned headers to match the visible list items.
     *
     * @param header pinned headers
     */
    void configurePinnedHeader(View header, int position);
}
