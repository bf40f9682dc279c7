/*
 * Holds what the camera's audio tool needs, each set once in the constructor: an injector
 * snapshot, the AR view controller, the composer, the audio view stub, a logger, two report
 * callbacks and a context.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewStub;

import java.lang.ref.WeakReference;

/** The camera's audio tool; its view lies in the audio stub, and it reports to its two callbacks. */
public final class CameraAudioController implements AttachmentHost {
    public final ScopeSnapshot injector;
    public final ArViewController inputController;
    public final WeakReference composerRef;
    public final ViewStub audioStub;
    public final InspirationLogger2 inspirationLogger;
    public final CallbackA callbackA;
    public final CallbackB callbackB;
    public final Context context;

    public CameraAudioController(InjectorContext injectorContext, ArViewController inputController, InspirationComposerAdapter composerAdapter, ViewStub audioStub, InspirationLogger2 inspirationLogger, CallbackA callbackA, CallbackB callbackB, Context context) {
        // A snapshot of the injector context, taken at construction.
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.inputController = inputController;
        // The composer is held weakly, so code reading it must handle get() returning null once
        // the composer is gone.
        this.composerRef = new WeakReference(composerAdapter);
        this.audioStub = audioStub;
        this.inspirationLogger = inspirationLogger;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.context = context;
    }
}
