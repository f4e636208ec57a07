// Stand-in for Material's MaterialDatePicker under its shrunk name: f1 confirm, d1 header toggle, S0 input mode, l0 selector, r0 toggle description, p0 start picker.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

public final class r {
    public interface Selector {
        boolean o();
    }

    public final Button f1;
    public final ToggleButton d1;
    public final FrameLayout pane;
    public int S0;
    private final Selector selector;

    public r(Context context, Selector selector) {
        this.selector = selector;
        f1 = new Button(context);
        d1 = new ToggleButton(context);
        pane = new FrameLayout(context);
    }

    public Selector l0() {
        return selector;
    }

    public void r0(ToggleButton toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public void p0() {
        pane.removeAllViews();
        Context context = pane.getContext();
        pane.addView(S0 == 1 ? new EditText(context) : new CalendarView(context));
    }
}
