package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.ref.WeakReference;

/**
 * Owns the composer's doodle canvas: the editor view is inflated from its stub on first use and
 * wired to this controller, saved strokes are restored into it once it has a size, and failed
 * saves are reported. The composer host is held weakly.
 */
public final class DoodleCanvasController {
    public static final Logger3 EDITOR_KEY = Logger3.forClass(DoodleCanvasController.class);
    public static final Logger3 SOURCE = EDITOR_KEY;
    public final ScopeSnapshot scope;
    public final InjectorLike context;
    public final WeakReference composerRef;
    public final ViewStubHolder2 configSupplier;
    public boolean hasInitializedDoodle;

    public DoodleCanvasController(InjectorLike injector, ComposerHost2 host, ViewStubHolder2 editorHolder) {
        this.scope = new ScopeSnapshot(3, injector);
        this.context = injector;
        Preconditions.checkNotNull(host);
        this.composerRef = new WeakReference(host);
        this.configSupplier = editorHolder;
        // Stroke listeners skip their markers until the editor knows its controller.
        editorHolder.addListener(new ViewBinder() {
            @Override
            public void onInflate(android.view.View view) {
                ((DoodleConfig) view).controllerRef = new DoodleControllerRef(DoodleCanvasController.this);
            }
        });
    }

    /** Puts the strokes of saved doodle params back on the canvas once the editor is laid out. */
    public void restoreDoodle(InspirationDoodleParams params) {
        if (params == null || params.strokeData == null) {
            return;
        }
        this.configSupplier.get().getViewTreeObserver().addOnGlobalLayoutListener(new DoodleLayoutListener(this, params));
    }

    /** Watches a doodle save; a failure is reported. */
    public void trackSave(ListenableFuture saveFuture) {
        Futures.addCallback(saveFuture, new DoodleSaveCallback(this), MoreExecutors.directExecutor());
    }

    /** Brings the editor view in line with the composer's doodle state: its stroke width and drawing mode. */
    public static void refreshEditor(DoodleCanvasController controller) {
        Object holder = controller.composerRef.get();
        Preconditions.checkNotNull(holder);
        InspirationDoodleState doodleState = ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).getDoodleState();
        if (doodleState == null) {
            return;
        }
        DoodleConfig editor = (DoodleConfig) controller.configSupplier.get();
        if (doodleState.strokeWidth > 0) {
            editor.brushSize = doodleState.strokeWidth;
        }
        editor.setDrawingMode(doodleState.getDrawingMode());
    }
}
