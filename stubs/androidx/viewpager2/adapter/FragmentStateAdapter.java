// Stand-in for androidx FragmentStateAdapter: creates each page's fragment once, for ViewPager2.
package androidx.viewpager2.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the real class, this is no RecyclerView.Adapter, and page keeps every fragment it
 * creates.
 */
public abstract class FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    private final Map<Integer, Fragment> pages = new HashMap<>();

    public FragmentStateAdapter(Activity activity) {
        fragmentManager = activity.getFragmentManager();
    }

    public FragmentStateAdapter(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    public final Fragment page(int position) {
        Fragment fragment = pages.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            pages.put(position, fragment);
        }
        return fragment;
    }
}
