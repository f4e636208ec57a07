// Stand-in for androidx LinearLayoutManager: rows stand vertically, as RecyclerView lays them out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
