package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

/**
 * Plays the tipping sticker over the whole window: the view the animation shows in, the window
 * manager it is added through, and the sticker shown.
 */
public class LiveStickerOverlay {
    public final ScopeSnapshot injector;
    /** The sticker image the overlay plays; set by whoever picks the sticker. */
    public Uri stickerUri;
    public StickerAnimation animation;
    public View overlayView;
    public Object imageOptions;
    public WindowManager windowManager;

    public LiveStickerOverlay(InjectorLike injector) {
        this.injector = new ScopeSnapshot(6, injector);
    }

    public void initAnimation() {
        this.animation = new StickerAnimation(this.stickerUri);
    }
}
