package app.livingroom;

import android.view.View;

/** Keeps a freshly inflated tone pill hidden until the controller posts it visible. */
public final class TonePillLifecycle implements ViewBinder {
    @Override
    public final void onInflate(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
