/*
 * Responds to session start and end for a weakly held composer host by queuing work on a
 * main-thread executor. On start it records the mute state and forwards a boomerang thumbnail tap;
 * on end it refreshes the thumbnail. The runnables it creates read its saved audioMuted and its
 * injector.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class PostCaptureBoomerangHandler implements LifecycleListener {
    public static final Logger3 LOG = Logger3.forClass(PostCaptureBoomerangHandler.class);

    private final WeakReference modelRef;

    public ScopeSnapshot injector;
    /**
     * Set in onSessionStarted and read by BoomerangThumbnailRunnable when the session ends; it
     * keeps its earlier value, false at first, whenever start skips the update.
     */
    public boolean audioMuted;

    public final void onSessionStarted() {
        Object modelHolder = this.modelRef.get();
        Preconditions.checkNotNull(modelHolder);

        ComposerHost2 host = (ComposerHost2) modelHolder;
        AttachmentListSupplier composerModel = (AttachmentListSupplier) host.getComposerModel();

        // Skipped when the thumbnail helper already reports an active session, which leaves
        // audioMuted unchanged.
        if (!InspirationMediaThumbnailHelper.hasActiveSession(composerModel)) {
            this.audioMuted = InspirationAudioHelper.getVideoParams(composerModel).audioMuted;
            MainThreadExecutor2 mainExecutor = (MainThreadExecutor2) ServiceLocator.get(0, 17994, this.injector);
            mainExecutor.execute(new BoomerangTapRunnable(this, host, composerModel));
        }
    }

    public final void onSessionEnded() {
        Object modelHolder = this.modelRef.get();
        Preconditions.checkNotNull(modelHolder);

        ComposerHost2 host = (ComposerHost2) modelHolder;
        AttachmentListSupplier composerModel = (AttachmentListSupplier) host.getComposerModel();

        MainThreadExecutor2 mainExecutor = (MainThreadExecutor2) ServiceLocator.get(0, 17994, this.injector);
        // Always queued; the runnable itself checks for selected media.
        mainExecutor.execute(new BoomerangThumbnailRunnable(this, composerModel, host));
    }

    public PostCaptureBoomerangHandler(InjectorContext injector, ComposerHost2 model) {
        this.injector = new ScopeSnapshot(2, injector);
        Preconditions.checkNotNull(model);
        this.modelRef = new WeakReference(model);
    }
}
