/*
 * Click handler that switches the doodle brush to ERASER. It copies the current doodle state,
 * changes only the brush type, and commits it in one transaction.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.google.common.base.Preconditions;

public final class EraserBrushAction extends InterstitialTriggerBase {
    public final EraserTooltipProvider provider;

    public EraserBrushAction(EraserTooltipProvider eraserTooltipProvider) {
        this.provider = eraserTooltipProvider;
    }

    /**
     * Reads the composer through the weak reference twice: once to open the transaction and once
     * to read the model. Each read is checked for null.
     */
    public final void onClick() {
        Object holder = this.provider.composerRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) (ComposerStateHolder) holder).getSession().beginTransaction(EraserTooltipProvider.logger);
        Object holder2 = this.provider.composerRef.get();
        Preconditions.checkNotNull(holder2);
        InspirationDoodleState doodleState = ((ComposerModelImpl) ((ComposerHost2) (ComposerStateHolder) holder2).getComposerModel()).getDoodleState();
        DoodleStateBuilder builder = new DoodleStateBuilder(doodleState);
        // Also records "brushTypeID" as explicitly set. Drawing mode, size and stroke width carry
        // over from the copied state.
        builder.setBrushType(BrushStyle.ERASER);
        editor.setDoodleState(new InspirationDoodleState(builder));
        ((DataChangeNotifier) editor).commit();
    }
}
