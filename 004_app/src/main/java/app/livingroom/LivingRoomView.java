/*
 * Video container that reports itself as a living room view and allows horizontal scrolling.
 */
package app.livingroom;

import android.content.Context;

public final class LivingRoomView extends VideoContainerView implements SphericalViewListener {
    public LivingRoomView(Context context) {
        super(context);
    }

    @Override
    public final boolean isLivingRoomView() {
        return true;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return true;
    }

    /**
     * Joins this view's hash in hex, a bar, and the first child's hash in hex, or "NA" with no
     * children, for example "1a2b|NA".
     */
    @Override
    public final String toString() {
        return StringUtil2.concat3(
                Integer.toHexString(hashCode()),
                "|",
                getChildCount() == 0 ? "NA" : Integer.toHexString(getChildAt(0).hashCode())
        );
    }
}
