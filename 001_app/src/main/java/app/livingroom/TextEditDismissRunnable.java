/*
 * Dismisses the text edit UI and returns the composer to a mode. It hides the edit component if it
 * is showing, removes it from the visibility listeners, resets the edit state, and then commits a
 * new inspiration state whose mode is the controller's saved composerMode, or DEFAULT when none
 * was saved.
 */
package app.livingroom;

import android.view.View;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.litho.ComponentHost;

public final class TextEditDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.text.InspirationTextEditController$3";
    public final SuggestionBadge textEditController;

    public TextEditDismissRunnable(SuggestionBadge inspirationTextEditController) {
        this.textEditController = inspirationTextEditController;
    }

    @Override
    public final void run() {
        TextEditComponent component = SuggestionBadge.getTextEditComponent(this.textEditController);
        // Hiding only when visible avoids a redundant visibility change, while the listener
        // removal below runs in every case.
        boolean val = component.view.getVisibility() == View.VISIBLE;
        if (val) {
            ((ComponentHost) component.view).setVisibility(View.GONE);
        }
        ((TaggingVisibility) ServiceLocator.getScoped(0, 24726, component.scope)).listeners.remove(component);
        SuggestionBadge.resetEditState(this.textEditController);
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) SuggestionBadge.getComposerEditor(this.textEditController);
        // The builder starts from a copy of the current state, so the composer mode is the only
        // field this changes.
        InspirationStateBuilder b = InspirationState.newBuilder(SuggestionBadge.getInspirationState(this.textEditController));
        SuggestionBadge inspirationTextEditController = this.textEditController;
        ComposerMode composerMode = ComposerMode.DEFAULT;
        ComposerMode composerMode2 = inspirationTextEditController.composerMode;
        if (composerMode2 != null) {
            composerMode = composerMode2;
        }
        b.setComposerMode(composerMode);
        // The edited state is applied to the editor first and then committed in one step.
        composerModelEditor.setInspirationState(b.build());
        ((DataChangeNotifier) composerModelEditor).commit();
    }
}
