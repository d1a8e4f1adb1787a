/*
 * Feeds one slot-machine reel. It reports a fixed number of rows and fills each row with one of
 * the caller's bitmaps, cycling through them in order. The bitmaps vector is kept by reference, so
 * bitmaps the caller adds change what later rows show.
 */
package com.ELTAVEX.paragon.slot;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ELTAVEX.paragon.R;

import java.util.Vector;

/**
 * One reel of the slot machine: count rows that repeat the loaded bitmaps in order, so row
 * position shows bitmap position % bitmaps.size().
 */
public class SlotImageAdapter extends BaseAdapter {

    private Context mContext;
    private int mLayout;
    private Vector<Bitmap> mBitmaps;
    private int mCount;

    public SlotImageAdapter(Context context, int layout, Vector<Bitmap> bitmaps, int count) {
        mContext = context;
        mLayout = layout;
        mBitmaps = bitmaps;
        mCount = count;
    }

    @Override
    public int getCount() {
        // The row count does not depend on the number of bitmaps, so a reel can be far longer than
        // its set of pictures.
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        // The vector must hold at least one bitmap, because the modulo divides by its size. With 3
        // bitmaps, row 7 shows bitmap 7 % 3 = 1.
        return mBitmaps.get(position % mBitmaps.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, and the layout must contain an ImageView with the
        // id iv_slot.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(mLayout, parent, false);

        ((ImageView) convertView.findViewById(R.id.iv_slot)).setImageBitmap((Bitmap) getItem(position));
        return convertView;
    }
}
