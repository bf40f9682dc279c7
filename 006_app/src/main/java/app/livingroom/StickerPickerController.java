/*
 * Holds what the camera's sticker picker works with: an injector snapshot, the picker's view stub,
 * the AR view controller, a permission requester, two loggers and a context.
 */
package app.livingroom;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The sticker picker of the camera's picker mode: its view is inflated from the picker stub when
 * first shown.
 */
public final class StickerPickerController implements AttachmentHost {
    /** The tag the picker's view is known by. */
    public static final Object DEFAULT_TAG = "StickerPickerController";
    public final ScopeSnapshot injector;
    /**
     * Held weakly so the composer state can be collected while this controller lives; get() may
     * then return null, and readers must handle that.
     */
    public final WeakReference composerRef;
    public final ViewStubHolder2 pickerStub;
    public final ArViewController arViewController;
    public final PermissionRequester permissionRequester;
    public final ComposerLogger composerLogger;
    public final InspirationLogger2 inspirationLogger;
    public final Context context;

    public StickerPickerController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStubHolder2 pickerStub, ArViewController arViewController, PermissionRequester permissionRequester, ComposerLogger composerLogger, InspirationLogger2 inspirationLogger, Context context) {
        this.injector = new ScopeSnapshot(4, injectorContext);
        this.composerRef = new WeakReference(composerStateHolder);
        this.pickerStub = pickerStub;
        this.arViewController = arViewController;
        this.permissionRequester = permissionRequester;
        this.composerLogger = composerLogger;
        this.inspirationLogger = inspirationLogger;
        this.context = context;
    }
}
