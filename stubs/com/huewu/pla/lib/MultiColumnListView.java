/*
 * Stands in for com.huewu.pla.lib.MultiColumnListView of the view library that draws a
 * multi-column ("Pinterest-like") list (not served by any registry here): lays its adapter's item
 * views out in plaColumnNumber columns of equal width (two unless the layout says otherwise), each
 * item going under the shortest column, scrolls vertically by dragging, and reports a tapped item
 * by its adapter position. Only the members the app calls.
 */
package com.huewu.pla.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;

import com.ELTAVEX.paragon.R;
import com.huewu.pla.lib.internal.PLA_AdapterView;

public class MultiColumnListView extends PLA_AdapterView<ListAdapter> {

    private static final int DEFAULT_COLUMN_NUMBER = 2;

    private final int mColumnNumber;
    private final int mTouchSlop;
    private ListAdapter mAdapter;
    /** Column and top of each child, worked out in onMeasure and used by onLayout. */
    private int[] mChildColumns = new int[0];
    private int[] mChildTops = new int[0];
    private int mContentHeight;
    private float mLastY;
    private boolean mDragging;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillFromAdapter();
        }

        @Override
        public void onInvalidated() {
            fillFromAdapter();
        }
    };

    public MultiColumnListView(Context context) {
        this(context, null);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinterestLikeAdapterView);
        mColumnNumber = Math.max(1, a.getInt(R.styleable.PinterestLikeAdapterView_plaColumnNumber,
                DEFAULT_COLUMN_NUMBER));
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillFromAdapter();
    }

    /** Rebuilds the children from the adapter, handing each position its old view to reuse. */
    private void fillFromAdapter() {
        // Every adapter item gets its view and stays a child at once, whatever is on screen,
        // unlike the library's list, which like Android's ListView makes views only for the
        // visible rows and recycles those that scroll away.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            View convertView = i < getChildCount() ? getChildAt(i) : null;
            views[i] = mAdapter.getView(i, convertView, this);
        }
        removeAllViewsInLayout();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View child = views[i];
            LayoutParams lp = child.getLayoutParams();
            addViewInLayout(child, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
            // This replaces any click listener the adapter's view had set on itself, unlike the
            // library's list, which finds item taps in its own touch handling and leaves the
            // children's listeners alone.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, mAdapter.getItemId(position));
                }
            });
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / mColumnNumber;
        int[] columnBottoms = new int[mColumnNumber];
        int count = getChildCount();
        mChildColumns = new int[count];
        mChildTops = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int heightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    0, child.getLayoutParams().height);
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), heightSpec);
            int column = 0;
            for (int c = 1; c < mColumnNumber; c++) {
                if (columnBottoms[c] < columnBottoms[column]) {
                    column = c;
                }
            }
            mChildColumns[i] = column;
            mChildTops[i] = columnBottoms[column];
            columnBottoms[column] += child.getMeasuredHeight();
        }
        int tallest = 0;
        for (int bottom : columnBottoms) {
            tallest = Math.max(tallest, bottom);
        }
        mContentHeight = getPaddingTop() + tallest + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(mContentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / mColumnNumber;
        for (int i = 0; i < getChildCount() && i < mChildTops.length; i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + mChildColumns[i] * columnWidth;
            int top = getPaddingTop() + mChildTops[i];
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /** Takes the gesture from the item under the finger once it moves up or down by a slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - mLastY) > mTouchSlop) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    /** Scrolls the columns with the finger, within the height of the content. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            // The content moves only while the finger drags and stops when it lifts, with no
            // fling, unlike the library's list, which keeps scrolling after a quick flick.
            case MotionEvent.ACTION_MOVE:
                int maxScroll = Math.max(0, mContentHeight - getHeight());
                float y = getScrollY() + mLastY - ev.getY();
                scrollTo(0, (int) Math.min(Math.max(y, 0), maxScroll));
                mLastY = ev.getY();
                break;
        }
        return true;
    }
}
