/*
 * A vertical LinearLayout built from a content layout resource id, with the inflated content
 * stacked above an inflated close layout whose view callers can fetch.
 */
package com.ELTAVEX.paragon.custom.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ELTAVEX.paragon.R;

public class LinearLayoutChildExpandable extends LinearLayout {

	LayoutInflater inflate;

	View ViewClose;

	public LinearLayoutChildExpandable(Context context, int idContent) {
		super(context);

		inflate = LayoutInflater.from(context);

		this.setOrientation(LinearLayout.VERTICAL);

		// Inflated against this parent without attaching, then added by hand, content first so the
		// close view ends up at the bottom.
		ViewClose = inflate.inflate(R.layout.layout_close_expandable, this, false);

		View childViewContent = inflate.inflate(idContent, this, false);

		addView(childViewContent);
		addView(ViewClose);

	}

	public View getViewClose() {
		return ViewClose;
	}

	/**
	 * Only the stored reference changes; the close view already added stays on screen.
	 */
	public void setViewClose(View viewClose) {
		ViewClose = viewClose;
	}
}
