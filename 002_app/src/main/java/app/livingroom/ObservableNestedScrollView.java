/*
 * NestedScrollView that calls ScrollNotifier with itself after the base class has handled every
 * scroll offset change.
 */
package app.livingroom;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

/**
 * Notifies a helper on every scroll change.
 */
public final class ObservableNestedScrollView extends NestedScrollView {
    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollNotifier.notifyScrolled(this);
    }
}
