package app.livingroom;

public final class HeightListener2 implements HeightChangeListener {
    public final SocialPlayerVideoControlsPlugin owner;

    public HeightListener2(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final void onHeightChanged(float height) {
        // The float height is truncated when written, so 240.7 becomes 240.
        if (owner.getLayoutParams().height != height) {
            owner.getLayoutParams().height = (int) height;
        }
    }
}
