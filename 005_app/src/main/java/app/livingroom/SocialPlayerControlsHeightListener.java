/*
 * Copies the expandable player's height into this plugin's layout params, truncating to int. For
 * example, 240.7 becomes 240, and since 240 never equals 240.7 it is written again on each call.
 */
package app.livingroom;

public final class SocialPlayerControlsHeightListener implements HeightChangeListener {
    public final SocialPlayerVideoControlsPlugin owner;

    public SocialPlayerControlsHeightListener(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final void onHeightChanged(float height) {
        if (owner.getLayoutParams().height != height) {
            owner.getLayoutParams().height = (int) height;
        }
    }
}
