package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;

/** Puts the camera's navigation back as a model had it (service 18112). */
public final class InspirationStateHelper {
    public final ScopeSnapshot injector;

    public InspirationStateHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    /** Sets the model's navigation through the editor, no longer restoring. */
    public static void applyState(ComposerModelEditor editor, ComposerModelImpl model) {
        NavigationStateBuilder builder = InspirationNavigationState.newBuilder(model.getNavigationState());
        builder.isRestoring = false;
        editor.setNavigationState(builder.build());
    }
}
