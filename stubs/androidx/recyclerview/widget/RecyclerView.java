// Stand-in for androidx RecyclerView: a vertical list that binds a view for every adapter row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real RecyclerView, a ViewGroup that lays out rows through its LayoutManager and binds
 * only those on screen, this vertical LinearLayout ignores the layout manager and animator, binds
 * every row on each rebuild and always asks for view type 0.
 */
public class RecyclerView extends LinearLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;
    private final RecycledViewPool pool = new RecycledViewPool();
    private final List<ViewHolder> attached = new ArrayList<>();
    private boolean frozen;
    private boolean pendingLayout;
    private boolean computingLayout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        pool.clear();
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    @Deprecated
    public void setLayoutFrozen(boolean frozen) {
        this.frozen = frozen;
        if (!frozen && pendingLayout) {
            rebuild();
        }
    }

    @Deprecated
    public boolean isLayoutFrozen() {
        return frozen;
    }

    /**
     * Always idle, as this list never scrolls; the real one also reports dragging and settling.
     */
    public int getScrollState() {
        return SCROLL_STATE_IDLE;
    }

    public boolean isComputingLayout() {
        return computingLayout;
    }

    public void stopScroll() {
        // this list does not scroll by itself, so there is no scroll to stop
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        if (frozen) {
            pendingLayout = true;
            return;
        }
        pendingLayout = false;
        computingLayout = true;
        try {
            for (ViewHolder holder : attached) {
                pool.put(holder);
            }
            attached.clear();
            removeAllViews();
            if (adapter == null) {
                return;
            }
            Adapter rawAdapter = adapter;
            for (int position = 0; position < adapter.getItemCount(); position++) {
                ViewHolder holder = pool.take();
                if (holder == null) {
                    holder = rawAdapter.onCreateViewHolder(this, 0);
                }
                rawAdapter.onBindViewHolder(holder, position);
                attached.add(holder);
                addView(holder.itemView);
            }
        } finally {
            computingLayout = false;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        /**
         * Rebinds every row, where the real adapter rebinds only this position.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }

    public static class RecycledViewPool {
        private final List<ViewHolder> scrap = new ArrayList<>();

        void put(ViewHolder holder) {
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            scrap.add(holder);
        }

        ViewHolder take() {
            return scrap.isEmpty() ? null : scrap.remove(scrap.size() - 1);
        }

        public void clear() {
            scrap.clear();
        }
    }
}
