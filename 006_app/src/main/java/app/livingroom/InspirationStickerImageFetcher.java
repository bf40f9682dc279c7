/*
 * Fetches images for fetchable stickers once per composer, on the first update that arrives while
 * an inspiration session is open and not finished. For each fetchable sticker it requests an image
 * future, then a params future built from that image and the session id. Results go to one shared
 * StickerReshareCallback, which rewrites the overlays on success or shows a retry snackbar on
 * failure. The composer holder and the sticker view are held weakly, and the retry listener calls
 * fetchStickerImages again with the same instance.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class InspirationStickerImageFetcher implements AttachmentHost, CallerContextable {
    /**
     * Logger tag also used by StickerReshareCallback when it requests an editor and dispatches the
     * mode change.
     */
    public static final Logger3 LOG = Logger3.forClass(InspirationStickerImageFetcher.class);

    private ScopeSnapshot injector;
    public final WeakReference modelRef;
    /**
     * Anchor view for the failure snackbar; the callback reads it and shows nothing once it has
     * been cleared.
     */
    public final WeakReference viewRef;
    /**
     * Set to true before the first fetch, so later updates never fetch again; retries call
     * fetchStickerImages directly and bypass this flag.
     */
    private boolean hasFetched;

    @Override
    public final void onComposerEvent(ComposerEvent event) {
    }

    @Override
    public final void onUpdate(Object composerState, Object controller) {
        Object modelHolder = this.modelRef.get();
        // A cleared holder reference throws here rather than being skipped.
        Preconditions.checkNotNull(modelHolder);

        ComposerStateHolder stateHolder = (ComposerStateHolder) modelHolder;
        SessionIdProvider2 actualModel = (SessionIdProvider2) ((ComposerHost2) stateHolder).getComposerModel();

        if (!this.hasFetched) {
            boolean inspirationFinished = ComposerEventDispatcher.isInspirationFinished((ComposerModelImpl) actualModel);

            if (!inspirationFinished) {
                boolean isInspirationSession = ComposerEventDispatcher.isInspirationSession((ComposerModelImpl) actualModel);

                if (isInspirationSession) {
                    this.hasFetched = true;
                    InspirationStickerImageFetcher.fetchStickerImages(this, stateHolder);
                }
            }
        }
    }

    /**
     * Static so the retry listener can run it again; it requires at least one fetchable sticker
     * and throws IllegalArgumentException when there is none.
     */
    public static void fetchStickerImages(InspirationStickerImageFetcher imageFetcher, ComposerStateHolder stateHolder) {
        SessionIdProvider2 composerModel = (SessionIdProvider2) ((ComposerHost2) stateHolder).getComposerModel();
        AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) composerModel;

        ImmutableList<InspirationOverlayParamsHolder> overlays = ComposerStickerUtils.getOverlays(attachmentListSupplier);

        ImmutableList.Builder<InspirationStickerParams> stickerParamsBuilder = new ImmutableList.Builder<>();
        Iterator<InspirationOverlayParamsHolder> overlayIterator = ComposerStickerUtils.filterStickerHolders(overlays).iterator();

        while (overlayIterator.hasNext()) {
            InspirationOverlayParamsHolder overlayHolder = overlayIterator.next();
            InspirationStickerParams stickerParams = overlayHolder.params;
            // Every holder that passes the sticker filter must carry sticker params.
            Preconditions.checkNotNull(stickerParams);
            if (stickerParams.fetchable) {
                stickerParamsBuilder.add(stickerParams);
            }
        }

        ImmutableList<InspirationStickerParams> stickerParamsList = (ImmutableList<InspirationStickerParams>) stickerParamsBuilder.build();
        Preconditions.checkArgument(!stickerParamsList.isEmpty());

        // One callback is shared by every fetch in this pass, so each success rewrites the
        // overlays of its own sticker type.
        StickerReshareCallback successCallback6 = new StickerReshareCallback(imageFetcher, stateHolder);
        Iterator<InspirationStickerParams> paramsIterator = stickerParamsList.iterator();

        while (paramsIterator.hasNext()) {
            InspirationStickerParams stickerParams = paramsIterator.next();

            ReshareFetcher fetcherService = (ReshareFetcher) ServiceLocator.get(0, 49269, imageFetcher.injector);
            InspirationStickerType stickerType = stickerParams.getStickerType();
            InspirationReshareInfo reshareInfo = stickerParams.reshareInfo;

            // The image request is wrapped and then handed to fetchWithFuture, so the params
            // future is built on top of it.
            ListenableFuture imageFuture = FutureCallbacks.wrap(
                    fetcherService.fetchImage(true, stickerType, reshareInfo));

            fetcherService = (ReshareFetcher) ServiceLocator.get(0, 49269, imageFetcher.injector);
            ListenableFuture paramsFuture = fetcherService.fetchWithFuture(
                    imageFuture,
                    composerModel.getSessionId(),
                    stickerType,
                    reshareInfo);

            // A StickerFutureListener holding the image future runs when the params future
            // completes, on one executor; the success or failure callback runs on a different
            // executor.
            paramsFuture.addListener(
                    new StickerFutureListener(imageFuture),
                    (BackgroundExecutor2) ServiceLocator.get(2, 33965, imageFetcher.injector));
            FutureCallbacks.addCallback(
                    paramsFuture,
                    successCallback6,
                    (BackgroundExecutor2) ServiceLocator.get(1, 33959, imageFetcher.injector));
        }
    }

    public InspirationStickerImageFetcher(InjectorContext injector, ComposerStateHolder stateHolder, View stickerView) {
        this.injector = new ScopeSnapshot(3, injector);
        Preconditions.checkNotNull(stateHolder);
        this.modelRef = new WeakReference(stateHolder);
        this.viewRef = new WeakReference(stickerView);
    }
}
