package app.livingroom;

import android.view.View;

import com.google.common.base.Optional;

/**
 * Looks up views that only some layouts hold.
 */
public final class OptionalViews {
    private OptionalViews() {
    }

    public static Optional findOptionalView(View root, int id) {
        return Optional.fromNullable(root.findViewById(id));
    }
}
