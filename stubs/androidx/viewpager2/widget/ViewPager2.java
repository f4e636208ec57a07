// Stand-in for androidx ViewPager2: shows the current page's fragment and hides the others (no swiping).
package androidx.viewpager2.widget;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Unlike the real swiping, RecyclerView-based pager, this shows the current page's fragment and
 * hides the others.
 */
public class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        setCurrentItem(0);
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here; the real widget clamps them to the first or last
        // page.
        if (adapter == null || item < 0 || item >= adapter.getItemCount()) {
            return;
        }
        currentItem = item;
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Fragment page = adapter.page(i);
            if (i == item) {
                if (!page.isAdded()) {
                    transaction.add(getId(), page);
                }
                transaction.show(page);
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
