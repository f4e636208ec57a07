// Stand-in for Material's Snackbar under its shrunk names: k is make (shown until its action is tapped), l setAction, i the snackbar view, m show.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    public final FrameLayout i;
    private final ViewGroup parent;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        i = new FrameLayout(parent.getContext());
        i.setBackgroundColor(0xFF323232);
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.message.setText(text);
        i.addView(content);
    }

    public static Snackbar k(View view, CharSequence text, int duration) {
        View v = view;
        // Material also stops at the first CoordinatorLayout; this stub climbs only to the content
        // view or the top of the tree.
        while (v.getParent() instanceof View && v.getId() != android.R.id.content) {
            v = (View) v.getParent();
        }
        return new Snackbar((ViewGroup) v, text);
    }

    public Snackbar l(CharSequence text, View.OnClickListener listener) {
        SnackbarContentLayout content = (SnackbarContentLayout) i.getChildAt(0);
        content.action.setText(text);
        content.action.setVisibility(View.VISIBLE);
        content.action.setOnClickListener(v -> {
            listener.onClick(v);
            parent.removeView(i);
        });
        return this;
    }

    public void m() {
        parent.addView(i, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }
}
