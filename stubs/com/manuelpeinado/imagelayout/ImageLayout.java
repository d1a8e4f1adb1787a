/*
 * Stands in for the ImageLayout view of the "imagelayout" library (com.manuelpeinado.imagelayout),
 * which no registry here serves. A small replacement written from the app's callers: a view group
 * that draws the image given in the layout scaled to the view and places each child at a point
 * given in the image's own coordinates.
 */
package com.manuelpeinado.imagelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ELTAVEX.paragon.R;

public class ImageLayout extends ViewGroup {

    /** Values of the fit attribute: which side of the view the image is scaled to. */
    private static final int FIT_BOTH = 0;
    private static final int FIT_HORIZONTAL = 1;
    private static final int FIT_VERTICAL = 2;

    private final Drawable image;
    private final int imageWidth;
    private final int imageHeight;
    private final int fit;

    public ImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageLayout);
        image = a.getDrawable(R.styleable.ImageLayout_image);
        // The image's coordinate space; without the attributes, the drawable's own size.
        imageWidth = a.getInt(R.styleable.ImageLayout_imageWidth, image == null ? 1 : image.getIntrinsicWidth());
        imageHeight = a.getInt(R.styleable.ImageLayout_imageHeight, image == null ? 1 : image.getIntrinsicHeight());
        fit = a.getInt(R.styleable.ImageLayout_fit, FIT_BOTH);
        a.recycle();
        setWillNotDraw(false);
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /** View pixels per image unit for a view of the given size. */
    private float scale(int width, int height) {
        float sx = (float) width / imageWidth;
        float sy = (float) height / imageHeight;
        if (fit == FIT_HORIZONTAL) {
            return sx;
        }
        if (fit == FIT_VERTICAL) {
            return sy;
        }
        return Math.min(sx, sy);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? imageWidth : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? imageHeight : MeasureSpec.getSize(heightMeasureSpec);
        float scale = scale(width, height);
        // A side not fixed by the parent shrinks to the scaled image.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = Math.min(width, Math.round(imageWidth * scale));
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = Math.min(height, Math.round(imageHeight * scale));
        }
        setMeasuredDimension(width, height);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    /** Left edge of the image in the view: the scaled image is centred. */
    private float imageLeft(float scale) {
        return (getWidth() - imageWidth * scale) / 2;
    }

    private float imageTop(float scale) {
        return (getHeight() - imageHeight * scale) / 2;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float scale = scale(getWidth(), getHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int x = Math.round(imageLeft(scale) + lp.centerX * scale) - child.getMeasuredWidth() / 2;
            int y = Math.round(imageTop(scale) + lp.centerY * scale) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) {
            float scale = scale(getWidth(), getHeight());
            int left = Math.round(imageLeft(scale));
            int top = Math.round(imageTop(scale));
            image.setBounds(left, top, left + Math.round(imageWidth * scale), top + Math.round(imageHeight * scale));
            image.draw(canvas);
        }
    }

    /** A child's place: the point of the image, in image coordinates, its centre goes to. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int centerX;
        public int centerY;

        public LayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }
}
