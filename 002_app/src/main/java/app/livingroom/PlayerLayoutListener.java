package app.livingroom;

import android.view.View;

/**
 * A tab of the social player's comments pager: it hears when the player's layout, orientation or
 * shown video changes, and tells the player whether its content can still scroll.
 */
public interface PlayerLayoutListener {
    View getContentView();

    void onPlayerLayoutChanged();

    boolean canScrollVertically(float x, float y, SwipeDirection swipeDirection);

    void setProvider(ContainerState containerState);

    default void onOrientationChanged() {
        onPlayerLayoutChanged();
    }

    default void onStateChanged(ContainerState containerState) {
        setProvider(containerState);
    }
}
