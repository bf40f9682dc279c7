package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The live facepile: its border, whether it is compact, and the layout manager that lays its faces
 * out in a row.
 */
public final class LiveFacepileView {
    public final int border;
    public final boolean compact;
    private final LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);

    public LiveFacepileView(int border, boolean compact) {
        this.border = border;
        this.compact = compact;
    }

    public final RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
