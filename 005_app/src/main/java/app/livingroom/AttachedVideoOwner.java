package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The view a groot video is mounted into: it holds the container the player's surface attaches
 * to and the key of the video attached now (null while none is).
 */
public class AttachedVideoOwner extends FrameLayout {
    public final AtomicReference<AttachedVideoStateKey> currentStateKey = new AtomicReference<>();
    private final boolean measureVideoSize;
    private final FrameLayout container;

    public AttachedVideoOwner(Context context, boolean measureVideoSize) {
        super(context);
        this.measureVideoSize = measureVideoSize;
        this.container = new FrameLayout(context);
        addView(this.container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The container the surface attaches to; the same one for every origin. */
    public ViewGroup getContainer(PlayerOrigin origin) {
        return this.container;
    }

    /**
     * Gives the container the video's size, centred in this view. Only with video sizing on;
     * otherwise the container fills the view.
     */
    public void setVideoSize(int width, int height, PlayerOrigin origin, int sizeOption) {
        if (this.measureVideoSize && width > 0 && height > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.container.getLayoutParams();
            params.width = width;
            params.height = height;
            params.gravity = Gravity.CENTER;
            this.container.setLayoutParams(params);
        }
    }

    public void setVideoStateKey(String videoId, PlayerOrigin origin) {
        this.currentStateKey.set(new AttachedVideoStateKey(videoId, origin));
    }

    public AttachedVideoStateKey getAttachedVideoStateKey() {
        return this.currentStateKey.get();
    }
}
