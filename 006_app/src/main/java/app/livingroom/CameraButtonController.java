/*
 * A composer toolbar tool for the camera. Its label comes from a string resource, and bindView
 * puts the camera glyph into the image view found in the row. The click listener is built once in
 * the constructor and returned on every call; a tap reads the host from its weak reference and
 * switches it to CAPTURE mode.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar's camera button: a tap takes the composer back to the camera to capture, and
 * the session logger records it.
 */
public final class CameraButtonController extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.forClass(CameraButtonController.class);
    public final ScopeSnapshot injector;
    public final WeakReference hostRef;
    public final ComposerLogger sessionLogger;
    private final ClickAction2 listener;

    public CameraButtonController(InjectorContext injectorContext, ComposerStateHolder host, ComposerLogger sessionLogger) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        // The check rejects a null host up front, so the weak reference starts out holding one.
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.sessionLogger = sessionLogger;
        this.listener = new ClickAction2() {
            @Override
            public void onClick() {
                Object current = CameraButtonController.this.hostRef.get();
                // The host may have been collected since construction; the check then throws
                // instead of dispatching.
                Preconditions.checkNotNull(current);
                // The host must also be a ComposerHost2, or this cast fails.
                ComposerEventDispatcher.switchToMode((ComposerHost2) current, ComposerMode.CAPTURE, logger);
            }
        };
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(R.string.new_picker_camera);
    }

    @Override
    public final void bindView(View view) {
        ((DraweeImageView) ViewFinder2.find(view, 2131297247)).setImageResource(R.drawable.camera_glyph);
    }

    @Override
    public final ClickAction2 getListener() {
        // The same listener instance is returned on every call.
        return this.listener;
    }
}
