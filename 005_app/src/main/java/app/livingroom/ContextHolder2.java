/*
 * Immutable pair of a context and the holder that reaches the avatar editor fragment.
 */
package app.livingroom;

import android.content.Context;

public final class ContextHolder2 {

    public final Context context;
    public final CameraControllerHolderA holder;

    public ContextHolder2(final Context context, final CameraControllerHolderA fragment) {
        super();
        this.context = context;
        this.holder = fragment;
    }
}
