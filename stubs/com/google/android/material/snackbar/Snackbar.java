// Stand-in for Material's Snackbar under its shrunk names: k is make, l setAction, i the snackbar view, m show.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public final FrameLayout i;
    private final ViewGroup parent;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        i = new FrameLayout(parent.getContext());
        i.setBackgroundColor(0xFF323232);
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.message.setText(text);
        i.addView(content);
    }

    public static Snackbar k(View view, CharSequence text, int duration) {
        View v = view;
        while (v.getParent() instanceof View && v.getId() != android.R.id.content) {
            v = (View) v.getParent();
        }
        return new Snackbar((ViewGroup) v, text, duration);
    }

    public Snackbar l(CharSequence text, View.OnClickListener listener) {
        SnackbarContentLayout content = (SnackbarContentLayout) i.getChildAt(0);
        content.action.setText(text);
        content.action.setVisibility(View.VISIBLE);
        content.action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public void m() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        parent.addView(i, params);
        if (duration != -2) {
            i.postDelayed(this::dismiss, duration == 0 ? 2750 : duration < 0 ? 1500 : duration);
        }
    }

    private void dismiss() {
        parent.removeView(i);
    }
}
