package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.collect.ImmutableList;

/**
 * Puts one of the fetched background styles on the composer: the style model takes the style's
 * group, its index in the group and its id, and the change is committed in the logger's name.
 */
public final class BackgroundStyleApplier {
    private final ScopeSnapshot injector;

    public BackgroundStyleApplier(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static BackgroundStyleApplier getInstance(InjectorLike injector) {
        return new BackgroundStyleApplier(injector);
    }

    /** Applies the style at styleIndex of the group the composer's style model is on now. */
    public final void apply(ComposerModelHolder holder, Logger3 logger, InspirationLogger2 inspirationLogger, int styleIndex, boolean userSelected) {
        int groupIndex = ((ComposerModelImpl) holder.getComposerModel()).getStyleModel().groupIndex;
        applyStyle(holder, logger, inspirationLogger, groupIndex, styleIndex, userSelected);
    }

    /** A style picked by the viewer is logged; one restored from the stored model is not. */
    public final void applyStyle(ComposerModelHolder holder, Logger3 logger, InspirationLogger2 inspirationLogger, int groupIndex, int styleIndex, boolean userSelected) {
        ComposerModelImpl model = (ComposerModelImpl) holder.getComposerModel();
        ImmutableList styles = ((BackgroundStyleEligibility) ServiceLocator.getService(0, 18109, this.injector)).getStylesFor(groupIndex);
        BackgroundStyleState state = new BackgroundStyleState(model.getStyleModel());
        state.groupIndex = groupIndex;
        state.styleIndex = styleIndex;
        state.selectedIndex = styleIndex;
        if (styles != null && styleIndex >= 0 && styleIndex < styles.size()) {
            state.styleId = ((ComposerRichTextStyle) styles.get(styleIndex)).styleId;
        } else {
            state.styleId = null;
        }
        DataChangeNotifier editor = ((ControllerSupplier) holder).getController().getEditor(logger);
        ((ComposerModelEditor) editor).setBackgroundStyleModel(new InspirationBackgroundStyleModel(state));
        editor.notifyDataChanged();
        if (userSelected) {
            InspirationLogger2.logAction(inspirationLogger, "select_background_style", state.styleId);
        }
    }
}
