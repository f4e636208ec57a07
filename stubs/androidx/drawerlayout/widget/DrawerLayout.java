// Stand-in for androidx DrawerLayout: children with a start/end layout_gravity are drawers shown over the content; e finds one, p opens it, b closes all (as a tap beside an open drawer does), j names a gravity.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private int sideOf(View child) {
        int side = side(((LayoutParams) child.getLayoutParams()).gravity);
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (sideOf(child) != 0) {
            // Closed drawers are hidden with GONE here, where DrawerLayout keeps them laid out
            // off-screen.
            child.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View drawer = e(Gravity.START);
        boolean outside = drawer != null && drawer.getVisibility() == VISIBLE && event.getAction() == MotionEvent.ACTION_DOWN
                && (event.getX() < drawer.getLeft() || event.getX() >= drawer.getRight());
        if (outside) {
            b();
        }
        return outside;
    }

    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (sideOf(getChildAt(i)) == side(gravity)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void p(View drawer) {
        // Opens at once, with no slide animation and no drawer listener calls, unlike
        // DrawerLayout.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void b() {
        for (int i = 0; i < getChildCount(); i++) {
            if (sideOf(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public static String j(int gravity) {
        return (gravity & 3) == 3 ? "LEFT" : (gravity & 5) == 5 ? "RIGHT" : Integer.toHexString(gravity);
    }
}
