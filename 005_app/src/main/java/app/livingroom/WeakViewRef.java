package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view held weakly, so a recycled view is not kept alive by the state that points at it. */
public final class WeakViewRef extends WeakReference<View> {
    public WeakViewRef(View view) {
        super(view);
    }
}
