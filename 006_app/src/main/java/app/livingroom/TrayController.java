package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The camera roll tray of the composer: the scope its media queries are found in, the composer it
 * edits (hostReference) and the media it is loading (pendingMedia). Its edits go through the
 * composer's editor under TRAY_KEY.
 */
public final class TrayController {
    public static final Logger3 TRAY_KEY = Logger3.forClass(TrayController.class);

    public final InjectorLike context;
    public final WeakReference hostReference;
    public Object pendingMedia;
    // Attached by the camera screen the tray shows in; null until then.
    public GalleryTrayHost trayHost;

    public TrayController(InjectorLike context, Object host) {
        this.context = context;
        this.hostReference = new WeakReference(host);
    }

    /** The discard prompt of the tray's composer: a pick that would drop captured media asks first. */
    public static DiscardPrompt getDiscardChecker(TrayController controller) {
        return new DiscardPrompt((InjectorContext) controller.context, (ComposerModelHolder) controller.hostReference.get());
    }
}
