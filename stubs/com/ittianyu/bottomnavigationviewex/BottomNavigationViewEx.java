// Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx), which no registry here serves.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.TransitionSet;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.lang.reflect.Field;

/**
 * Material's BottomNavigationView (1.2.1) with the settings it keeps private: item height,
 * selection animation, labels' visibility and typeface. The menu view is its first child.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * enableAnimation: whether a selection change animates the items.
     */
    public void c(boolean enable) {
        try {
            ((TransitionSet) menuViewField("set").get(getChildAt(0))).setDuration(enable ? 115 : 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * setTextVisibility: hides every label, or shows them again.
     */
    public void l(boolean visible) {
        if (!visible) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
        } else if (getLabelVisibilityMode() == LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        }
    }

    /**
     * setItemHeight, in pixels.
     */
    public void k(int height) {
        try {
            menuViewField("itemHeight").setInt(getChildAt(0), height);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getChildAt(0).requestLayout();
    }

    /**
     * Sets the typeface of every item's labels.
     */
    public void setTypeface(Typeface typeface) {
        setTypeface(getChildAt(0), typeface);
    }

    public int getMenuItemPosition(MenuItem item) {
        for (int i = 0; i < getMenu().size(); i++) {
            if (getMenu().getItem(i) == item) return i;
        }
        return -1;
    }

    private static void setTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setTypeface(((ViewGroup) view).getChildAt(i), typeface);
            }
        }
    }

    private static Field menuViewField(String name) throws NoSuchFieldException {
        Field field = BottomNavigationMenuView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
