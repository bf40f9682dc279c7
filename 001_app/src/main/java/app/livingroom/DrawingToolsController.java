/*
 * Keeps the drawing-tools view in step with the composer model, holding the composer weakly and
 * reading it through checkNotNull. The constructor registers a DrawingToolsInflateListener, and
 * onResume asks the stub holder to inflate. That listener fills in either the undo views or the
 * overlay, plus the tool buttons. onModelChanged then compares the holder's model, taken as the
 * before state, with the incoming model. From that it updates undo clickability and the icon or
 * overlay visibility, restyles both tool buttons, and re-reveals or re-inflates the toolbar as
 * mode and drawing state move.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Coordinates drawing tools UI visibility. Owns references to the
 * drawing overlay view, tool buttons, and tab-icon avatars; listens
 * for composer model changes (mode, drawing tool, drawing state)
 * and lifecycle inflate events from {@link ViewStubHolder2}.
 */
public final class DrawingToolsController implements ComposerStateListener3 {

    /**
     * The injected Context, drawable factory and experiments are looked up through this snapshot
     * by the static helpers and by the inflate listener.
     */
    public ScopeSnapshot contextHolder;

    /**
     * This is a weak reference, and every read goes through checkNotNull, so a call made after the
     * holder is collected throws instead of running with a null model.
     */
    public final WeakReference composerRef;
    private final ViewStubHolder2 lifecycleRegistry;

    // Fields below are null after construction; populated once the tools view is inflated.
    public boolean hasDrawing;
    /**
     * The inflate listener sets only one group of fields. drawingOverlay is set in its fallback
     * branch, and undoButton and undoClickView in its experiment branch. The other group stays
     * null, which is why onModelChanged null-checks undoClickView and drawingOverlay.
     */
    public View drawingOverlay;
    public BaseLinearLayout undoClickView;
    public DraweeImageView undoButton;
    public DraweeImageView smoothButton;
    public AvatarView smoothIcon;
    public DraweeImageView eraserButton;
    public AvatarView eraserIcon;

    private static final ColorToken ICON_COLOR = ColorToken.ICON;


    public DrawingToolsController(
            InjectorContext context,
            ComposerStateHolder composerStateHolder,
            ViewStubHolder2 contextStateHolder) {
        this.contextHolder = new ScopeSnapshot(3, context);
        Preconditions.checkNotNull(composerStateHolder);
        this.composerRef = new WeakReference(composerStateHolder);
        this.lifecycleRegistry = contextStateHolder;
        // The listener receives this controller, so once the stub inflates it writes the view
        // fields directly into it.
        contextStateHolder.register(
                new DrawingToolsInflateListener(this));
    }

    /**
     * This reads the holder's current model, not the model passed to onModelChanged, which is why
     * onModelChanged uses it as the before state.
     */
    private DrawingState getDrawingState() {
        Object ref = this.composerRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelHolder holder = (ComposerModelHolder) (ComposerStateHolder) ref;
        return ((ComposerModelImpl) holder.getComposerModel()).getDrawingTools().getState();
    }

    private BrushStyle getSelectedTool() {
        Object ref = this.composerRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelHolder holder = (ComposerModelHolder) (ComposerStateHolder) ref;
        return ((ComposerModelImpl) holder.getComposerModel()).getDrawingTools().getSelectedTool();
    }

    /**
     * Tints the undo button (white once there is a drawing) and sets its icon.
     */
    public static void updateUndoIcon(DrawingToolsController controller) {
        DraweeImageView undoView = controller.undoButton;
        ImageHierarchy hierarchy = ((DraweeImageView) undoView).getHierarchy();
        int resolvedColor;
        if (!controller.hasDrawing) {
            // With no drawing, the tint is the themed icon color; once a drawing exists it is -1,
            // which as an ARGB int is opaque white.
            resolvedColor = ColorResolver2.resolve((Context) ServiceLocator.get(1, 41360, controller.contextHolder), ICON_COLOR);
        } else {
            resolvedColor = -1;
        }
        PorterDuffColorFilter filter = new PorterDuffColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);
        hierarchy.setColorFilter((android.graphics.ColorFilter) filter);
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.get(0, 34075, controller.contextHolder);
        Context context = (Context) ServiceLocator.get(1, 41360, controller.contextHolder);
        Drawable icon = drawableFactory.createIcon(context, ButtonStyle.UNDO, ButtonPlacement.DEFAULT, IconScale.DEFAULT);
        hierarchy.setImage(icon, 1.0f, true);
    }

    /**
     * Styles a tool button by whether its brush is the selected one.
     */
    public static void updateToolButton(
            DrawingToolsController controller,
            BrushStyle toolStyle,
            DraweeImageView toolButton,
            AvatarView toolIcon) {
        Context context = (Context) ServiceLocator.get(1, 41360, controller.contextHolder);
        // The selected brush gets this first drawable attribute and a tint of -16777216
        // (0xFF000000, opaque black); any other brush gets the second attribute and white (-1).
        // The icon is the eraser glyph only for ERASER, so SMOOTH is drawn with the squiggle.
        int attrRes = controller.getSelectedTool() == toolStyle ? 2132151075 : 2132151074;
        Drawable background = ColorResolver.getDrawable(context, attrRes);
        toolIcon.setBackground(background);
        DraweeImageView iconView = toolButton;
        ImageHierarchy hierarchy = ((DraweeImageView) iconView).getHierarchy();
        int tintColor = controller.getSelectedTool() == toolStyle ? -16777216 : -1;
        PorterDuffColorFilter tint = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        hierarchy.setColorFilter((android.graphics.ColorFilter) tint);
        DrawableFactory iconFactory = (DrawableFactory) ServiceLocator.get(0, 34075, controller.contextHolder);
        Context context2 = (Context) ServiceLocator.get(1, 41360, controller.contextHolder);
        ButtonStyle style = toolStyle == BrushStyle.ERASER
                ? ButtonStyle.ERASER
                : ButtonStyle.SQUIGGLE;
        Drawable drawable = iconFactory.createIcon(context2, style, ButtonPlacement.DEFAULT, IconScale.DEFAULT);
        hierarchy.setImage(drawable, 1.0f, true);
    }


    @Override
    public void onEventReceived(ComposerEvent event) {
    }

    @Override
    public void onResume() {
        // Inflating the stub triggers the registered inflate listener. onModelChanged also calls
        // this when drawing ends.
        this.lifecycleRegistry.inflate();
    }


    @Override
    public void onModelChanged(Object newModelObj, Object oldModelObj) {
        ComposerModelImpl newModel = (ComposerModelImpl) newModelObj;
        // Until the tools view is attached there are no views to update, so model changes are
        // dropped.
        if (!this.lifecycleRegistry.isAttached()) {
            return;
        }
        Object ref = this.composerRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelHolder holder = (ComposerModelHolder) (ComposerStateHolder) ref;
        // The before mode and state come from the holder's model, and the after values come from
        // newModelObj.
        ComposerMode oldMode = ((ComposerModelImpl) holder.getComposerModel()).getModeState().getMode();
        ComposerMode newMode = newModel.getModeState().getMode();
        DrawingState oldState = this.getDrawingState();
        DrawingState newState = newModel.getDrawingTools().getState();

        // Drawing-state transition handling.
        if (oldState != newState) {
            InspirationQuickExperiments quickExp = (InspirationQuickExperiments) ServiceLocator.get(2, 18120, this.contextHolder);
            ExperimentConfig expVariant = (ExperimentConfig) ServiceLocator.get(1, 41425, quickExp.injector);
            // This is the same experiment gate the inflate listener uses, so the branch taken here
            // matches the views that were inflated.
            if (expVariant.isEnabled(284807871533533L)) {
                // Undo button variant.
                if (this.undoClickView != null) {
                    // The state is read again from the holder, like oldState. ACTIVE_EMPTY clears
                    // hasDrawing and makes undo unclickable, and ACTIVE_HAS_DRAWING does the
                    // reverse. Any other state keeps the previous flag, but the icon is still
                    // refreshed.
                    DrawingState currentDs = this.getDrawingState();
                    if (currentDs == DrawingState.ACTIVE_EMPTY) {
                        this.hasDrawing = false;
                        this.undoClickView.setClickable(false);
                    } else if (currentDs == DrawingState.ACTIVE_HAS_DRAWING) {
                        this.hasDrawing = true;
                        this.undoClickView.setClickable(true);
                    }
                    updateUndoIcon(this);
                }
            } else if (this.drawingOverlay != null) {
                DrawingState currentDs = this.getDrawingState();
                if (currentDs == DrawingState.ACTIVE_EMPTY) {
                    this.drawingOverlay.setVisibility(View.INVISIBLE);
                } else if (currentDs == DrawingState.ACTIVE_HAS_DRAWING) {
                    this.drawingOverlay.setVisibility(View.VISIBLE);
                }
            }
        }

        // Tool button updates run on every model change (regardless of state transition).
        updateToolButton(this, BrushStyle.ERASER, this.eraserButton, this.eraserIcon);
        updateToolButton(this, BrushStyle.SMOOTH, this.smoothButton, this.smoothIcon);

        // Mode-transition handling.
        ComposerMode drawingMode = ComposerMode.DRAWING;
        boolean exitingDrawing = newMode != drawingMode;
        boolean wasDrawing = oldMode == drawingMode;
        // Switching from DRAWING mode to any other mode reveals the toolbar.
        if (exitingDrawing && wasDrawing) {
            this.showToolbar();
        }
        // If the before mode is DRAWING and the drawing state changes, the toolbar is revealed
        // unless the old state was ACTIVE_DRAWING, in which case onResume re-inflates. For
        // example, DRAWING mode going from ACTIVE_DRAWING to ACTIVE_HAS_DRAWING calls onResume.
        // Leaving DRAWING mode while the state also changes can call showToolbar twice, which only
        // sets VISIBLE again.
        if (wasDrawing && newState != oldState) {
            if (oldState != DrawingState.ACTIVE_DRAWING) {
                this.showToolbar();
            } else {
                this.onResume();
            }
        }
    }


    /**
     * Reveals the drawing-tools toolbar view.
     */
    public void showToolbar() {
        // The view is fetched from the stub holder on every call instead of being kept in a field.
        View toolbar = this.lifecycleRegistry.getView();
        toolbar.setVisibility(View.VISIBLE);
    }
}
