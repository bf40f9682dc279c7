/*
 * Runs after the drawing-tools stub inflates and wires that view into DrawingToolsController by
 * writing the controller's public view fields. An experiment check chooses between two branches.
 * One inflates an undo button, styles it and binds a Draw tooltip. The other inflates a
 * clear-doodle panel as the overlay. In both cases it then inflates the smooth panel, binds the
 * Smooth and Eraser tooltips to their buttons, and styles those buttons for the currently selected
 * brush.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

/**
 * Lifecycle inflate callback for {@link DrawingToolsController}.
 */
public final class DrawingToolsInflateListener implements ViewClickListener {

    /**
     * A strong reference back to the controller; its composer holder and scope snapshot drive
     * every lookup below.
     */
    private final DrawingToolsController controller;


    public DrawingToolsInflateListener(DrawingToolsController controller) {
        this.controller = controller;
    }


    /**
     * {@link ViewClickListener#onViewInflated}.
     */
    @Override
    public void onViewInflated(View inflatedView) {
        DrawingToolsController controller = this.controller;
        Object ref = controller.composerRef.get();
        Preconditions.checkNotNull(ref);
        ComposerStateHolder holder = (ComposerStateHolder) ref;
        // One inflater serves both panel inflations and all three tooltip bindings below.
        ViewInflater inflateUtil = (ViewInflater) ServiceLocator.get(18123, controller.contextHolder);

        InspirationQuickExperiments quickExp = (InspirationQuickExperiments) ServiceLocator.get(2, 18120, controller.contextHolder);
        ExperimentConfig expVariant = (ExperimentConfig) ServiceLocator.get(1, 41425, quickExp.injector);
        // This is the same experiment gate as the controller's onModelChanged. The undo branch
        // leaves drawingOverlay null, and the fallback leaves the undo fields null.
        if (expVariant.isEnabled(284807871533533L)) {
            // Undo button variant.
            ServiceLocator.get(26860, controller.contextHolder);
            ViewStub undoStub = (ViewStub) ViewFinder2.find(inflatedView, 2131300038);
            // The undo views exist only after this stub inflates, and updateUndoIcon dereferences
            // controller.undoButton, so the inflate and the lookups must come before that call.
            undoStub.inflate();
            controller.undoButton = (DraweeImageView) ViewFinder2.find(inflatedView, 2131297247);
            controller.undoClickView = (BaseLinearLayout) ViewFinder2.find(inflatedView, 2131304799);
            DrawingToolsController.updateUndoIcon(controller);
            BaseLinearLayout bgClickView = controller.undoClickView;
            // Binding the undo view to a DrawTooltipProvider routes its tooltip click to
            // DrawTooltipClickHandler, through that provider's memoized getter.
            DrawTooltipProvider callback = new DrawTooltipProvider(holder);
            inflateUtil.bind(bgClickView, callback, false);
        } else {
            // Fallback: clear doodle stub.
            APAProviderShape0S0000000 drawToolsTabBinder = (APAProviderShape0S0000000)
                    ServiceLocator.get(26631, controller.contextHolder);
            ViewStub bgLogBtnView = (ViewStub) ViewFinder2.find(inflatedView, 2131300076);
            ClearDoodlePanel optionalView = new ClearDoodlePanel(drawToolsTabBinder, holder);
            // The view returned here is the overlay whose visibility the controller switches
            // between INVISIBLE and VISIBLE.
            controller.drawingOverlay = inflateUtil.inflate(bgLogBtnView, optionalView);
        }

        APAProviderShape0S0000000 binderBinder = (APAProviderShape0S0000000)
                ServiceLocator.get(27101, controller.contextHolder);
        ViewStub parentToolbar = (ViewStub) ViewFinder2.find(inflatedView, 2131300143);
        // The holder is cast to ComposerModelHolder here, so the object in the weak reference must
        // implement both holder interfaces.
        SmoothDoodlePanel object = new SmoothDoodlePanel(binderBinder, (ComposerModelHolder) holder);
        inflateUtil.inflate(parentToolbar, object);

        // Smooth brush button + tooltip.
        ServiceLocator.get(27166, controller.contextHolder);
        View smoothParent = ViewFinder2.find(inflatedView, 2131303986);
        SmoothTooltipProvider streamTypeStrategy = new SmoothTooltipProvider(holder);
        inflateUtil.bind(smoothParent, streamTypeStrategy, false);
        // Each button and icon must be assigned before updateToolButton runs, since it styles them
        // from the current selected brush.
        controller.smoothButton = (DraweeImageView) ViewFinder2.find(inflatedView, 2131300040);
        controller.smoothIcon = (AvatarView) (Object) ViewFinder2.find(inflatedView, 2131303985);

        BrushStyle brushStyle = BrushStyle.SMOOTH;
        DrawingToolsController.updateToolButton(controller, brushStyle, controller.smoothButton, controller.smoothIcon);

        // Eraser button + tooltip.
        ServiceLocator.get(26567, controller.contextHolder);
        View eraserParent = ViewFinder2.find(inflatedView, 2131298386);
        EraserTooltipProvider eraseTooltipStrategy = new EraserTooltipProvider(holder);
        inflateUtil.bind(eraserParent, eraseTooltipStrategy, false);
        controller.eraserButton = (DraweeImageView) ViewFinder2.find(inflatedView, 2131300039);
        controller.eraserIcon = (AvatarView) (Object) ViewFinder2.find(inflatedView, 2131298385);
        BrushStyle eraserStyle = BrushStyle.ERASER;
        // With this call both tool buttons reflect the current selection; later model changes
        // restyle them from onModelChanged.
        DrawingToolsController.updateToolButton(controller, eraserStyle, controller.eraserButton, controller.eraserIcon);
    }

}
