/*
 * Stands in for the view library com.idunnololz.widgets.AnimatedExpandableListView (not served by
 * any registry here): an ExpandableListView whose adapter gives its children through
 * getRealChildView/getRealChildrenCount, and whose groups open and close with a short animation.
 * Only the members the app calls.
 */
package com.idunnololz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 300;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Opens the group; its children fade in as they are first drawn. */
    public boolean expandGroupWithAnimation(int groupPos) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (adapter instanceof AnimatedExpandableListAdapter) {
            ((AnimatedExpandableListAdapter) adapter).animateGroup = groupPos;
        }
        return expandGroup(groupPos);
    }

    /** Closes the group (nothing happens when it is not open). */
    public boolean collapseGroupWithAnimation(int groupPos) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (adapter instanceof AnimatedExpandableListAdapter) {
            ((AnimatedExpandableListAdapter) adapter).animateGroup = -1;
        }
        // The group closes at once in this stub, unlike the library, which shrinks it closed
        // first.
        return collapseGroup(groupPos);
    }

    /**
     * Adapter whose subclasses give their children through getRealChildView and
     * getRealChildrenCount; the list asks for them through getChildView and getChildrenCount.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /** Group just opened with animation, whose children fade in when next shown; -1 for none. */
        int animateGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition,
                boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                View convertView, ViewGroup parent) {
            View child = getRealChildView(groupPosition, childPosition, isLastChild, convertView,
                    parent);
            if (groupPosition == animateGroup) {
                // Children only fade in here, unlike the library, which grows the group's height
                // open.
                Animation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(ANIMATION_DURATION);
                child.startAnimation(fade);
                if (isLastChild) {
                    animateGroup = -1;
                }
            }
            return child;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
