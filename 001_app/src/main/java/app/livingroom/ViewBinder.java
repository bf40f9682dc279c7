package app.livingroom;

import android.view.View;

/**
 * Hears that a stubbed view was inflated, to bind it. An implementer binds under any of the names
 * used for it.
 */
public interface ViewBinder {
    default void onViewInflated(View view) {
        bindView(view);
    }

    default void bindView(View view) {
        bind(view);
    }

    default void bind(View view) {
        onInflate(view);
    }

    default void onInflate(View view) {
    }

    /** The view is taken down; a binder that keeps anything for it lets go of it here. */
    default void unbindView(View view) {
    }
}
