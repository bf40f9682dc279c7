package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The camera's preview of a captured photo: the view it is shown in and the composer whose media
 * it shows, held weakly so the preview does not keep the session alive.
 */
public final class PhotoPreviewPresenter {
    public static final Logger3 editorKey = Logger3.of(PhotoPreviewPresenter.class);
    /** The source the preview's navigation is dispatched under. */
    public static final Logger3 DEFAULT_SOURCE = editorKey;
    public final ScopeSnapshot scope;
    public final ViewStubHolder2 previewHolder;
    public final WeakReference composerRef;

    public PhotoPreviewPresenter(InjectorLike injector, ComposerModelHolder composer, ViewStubHolder2 previewHolder) {
        this.scope = new ScopeSnapshot(11, injector);
        this.previewHolder = previewHolder;
        this.composerRef = new WeakReference<>(composer);
    }

    public static void logPhotoEvent(PhotoPreviewPresenter presenter, String event) {
        ((PerfMarkerLogger) ServiceLocator.get(8, 18101, presenter.scope)).logPoint(event);
    }
}
