package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The tone tray of the inspiration camera: shows the tray's view and clears the chosen tone, each
 * on the main thread. The composer holder is held weakly, as the filter controller holds it.
 */
public final class ToneTrayController {
    /** The key the runnables pass when they ask for the composer editor. */
    public static final Logger3 LOG = Logger3.forClass(ToneTrayController.class);
    public final WeakReference composerRef;
    public final ViewStubHolder2 trayViewHolder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ToneTrayController(ComposerModelHolder composerModelHolder, ViewStubHolder2 trayViewHolder) {
        Preconditions.checkNotNull(composerModelHolder);
        this.composerRef = new WeakReference(composerModelHolder);
        this.trayViewHolder = trayViewHolder;
    }

    public final void showTray() {
        this.mainHandler.post(new ToneTrayShowRunnable(this));
    }

    public final void clearSelectedTone() {
        this.mainHandler.post(new ToneEffectsResetRunnable(this));
    }
}
