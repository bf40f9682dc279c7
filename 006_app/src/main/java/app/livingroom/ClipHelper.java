/*
 * Provides a composer toolbar tool whose tap switches the composer into camera roll mode. The
 * constructor holds the host through a weak reference and builds one click action, which every
 * getListener call returns. On a tap the action fetches the host again, casts it to ComposerHost2
 * and asks ComposerEventDispatcher to switch modes, logging through the shared class logger.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar's clip button: a tap opens the camera roll, to add a clip from it.
 */
public final class ClipHelper extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.forClass(ClipHelper.class);
    public final ScopeSnapshot injector;
    public final WeakReference hostRef;
    private final ClickAction2 listener;

    public ClipHelper(InjectorContext injectorContext, ComposerStateHolder host) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.listener = new ClickAction2() {
            @Override
            public void onClick() {
                Object current = ClipHelper.this.hostRef.get();
                Preconditions.checkNotNull(current);
                // The host passed to the constructor must also be a ComposerHost2, or the tap
                // fails with ClassCastException.
                ComposerEventDispatcher.switchToMode((ComposerHost2) current, ComposerMode.CAMERA_ROLL, logger);
            }
        };
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(R.string.new_picker_camera_roll);
    }

    @Override
    public final void bindView(View view) {
        ((DraweeImageView) ViewFinder2.find(view, 2131297247)).setImageResource(R.drawable.fb_ic_photo_library_24);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
