// Stand-in for Material's ClearTextEndIconDelegate under its shrunk name: i edit text, q refreshes the clear icon.
package c9;

import android.view.View;
import android.widget.EditText;

public final class f_2 {
    public final EditText i;
    private final View clearIcon;

    public f_2(EditText editText, View clearIcon) {
        i = editText;
        this.clearIcon = clearIcon;
    }

    public void q() {
        clearIcon.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
