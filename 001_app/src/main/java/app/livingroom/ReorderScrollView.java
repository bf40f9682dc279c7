package app.livingroom;

import android.content.Context;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;

/**
 * The scrolling column of the reorder overlay; it tells its listeners each time it scrolls.
 */
public final class ReorderScrollView extends ScrollView {
    public final List<Runnable> scrollListeners = new ArrayList<>();

    public ReorderScrollView(Context context) {
        super(context);
    }

    @Override
    protected final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        for (Runnable listener : new ArrayList<>(this.scrollListeners)) {
            listener.run();
        }
    }
}
