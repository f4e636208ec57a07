// Stand-in for Material's SnackbarContentLayout: the message and the action button of a Snackbar.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    final TextView message;
    final Button action;

    SnackbarContentLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels here, not density-scaled as in Material's layout.
        setPadding(32, 0, 0, 0);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        action = new Button(context);
        action.setBackgroundColor(Color.TRANSPARENT);
        action.setVisibility(GONE);
        addView(action);
    }

    public Button getActionView() {
        return action;
    }
}
