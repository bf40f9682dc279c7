package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Shows or hides the drawing overlay as the composer's drawing state
 * and mode change; the tools view is inflated lazily through
 * {@link ViewStubHolder2}.
 */
public final class LazyDrawingToolsController implements ComposerStateListener3 {

    /** Used for service lookups. */
    public ScopeSnapshot contextHolder;

    /** Source composer state holder — looked up to resolve mode + drawing tools. */
    public final WeakReference<ComposerStateHolder> composerRef;

    /**
     * Lifecycle view stub holder — deferred inflation of the doodle toolbar until drawing mode
     * is entered.
     */
    private final ViewStubHolder2 lifecycleRegistry;

    /**
     * Null until the inflate listener sets it. updateVisibility does nothing before then.
     */
    public View drawingOverlay;

    public LazyDrawingToolsController(
            InjectorContext contextOnTheFly,
            ComposerStateHolder composerStateHolder,
            ViewStubHolder2 contextStateHolder) {
        this.contextHolder = new ScopeSnapshot(0, contextOnTheFly);
        Preconditions.checkNotNull(composerStateHolder);
        // Weak, so the composer is not kept alive. getDrawingState throws once it has been
        // collected.
        this.composerRef = new WeakReference<>(composerStateHolder);
        this.lifecycleRegistry = contextStateHolder;
        contextStateHolder.register(new LazyDrawingToolsInflateListener(this));
    }

    private DrawingState getDrawingState() {
        Object ref = this.composerRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelHolder holder = (ComposerModelHolder) (ComposerStateHolder) ref;
        return ((ComposerModelImpl) holder.getComposerModel()).getDrawingTools().getState();
    }

    /**
     * Hides the drawing overlay while the drawing is empty and shows it once there is a drawing.
     */
    public static void updateVisibility(LazyDrawingToolsController controller) {
        if (controller.drawingOverlay != null) {
            DrawingState drawingState = controller.getDrawingState();
            // Other drawing states leave the current visibility as it is.
            if (drawingState == DrawingState.ACTIVE_EMPTY) {
                View drawingOverlay = controller.drawingOverlay;
                drawingOverlay.setVisibility(View.INVISIBLE);
            } else if (drawingState == DrawingState.ACTIVE_HAS_DRAWING) {
                View drawingOverlay = controller.drawingOverlay;
                drawingOverlay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onEventReceived(ComposerEvent event) {
    }

    @Override
    public void onResume() {
        this.lifecycleRegistry.inflate();
    }

    @Override
    public void onModelChanged(Object newModelObj, Object oldModelObj) {
        ComposerModelImpl newState = (ComposerModelImpl) newModelObj;
        // Updates are skipped until the stub view is attached.
        if (!this.lifecycleRegistry.isAttached()) {
            return;
        }
        Object ref = this.composerRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelHolder holder = (ComposerModelHolder) (ComposerStateHolder) ref;
        // The current mode and state come from the holder's model and are compared with the new
        // model passed in.
        ComposerMode currentMode = ((ComposerModelImpl) holder.getComposerModel()).getModeState().getMode();
        ComposerMode newMode = newState.getModeState().getMode();
        DrawingState currentDrawingState = this.getDrawingState();
        DrawingState newDrawingState = newState.getDrawingTools().getState();
        if (currentDrawingState != newDrawingState) {
            updateVisibility(this);
        }
        // Only leaving drawing mode reveals the toolbar. Unlike DrawingToolsController,
        // drawing-state changes here never re-inflate.
        if (newMode != ComposerMode.DRAWING &&
                currentMode == ComposerMode.DRAWING) {
            this.showToolbar();
        }
    }

    /**
     * Reveals the drawing-tools toolbar view.
     */
    public void showToolbar() {
        // Expects the stub holder to have a view, which the attached check before this call
        // provides.
        View view = this.lifecycleRegistry.getView();
        view.setVisibility(View.VISIBLE);
    }
}
