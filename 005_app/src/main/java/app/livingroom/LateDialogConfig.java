package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * The late-join dialog's settings (binding 33207): whether a viewer who comes into a game already
 * running is told so, and the title, message and button of the dialog shown when the game has no
 * host. Nothing is shown until they are set.
 */
public final class LateDialogConfig {
    public boolean enabled;
    public String title;
    public String message;
    public String buttonText;

    public LateDialogConfig() {
    }

    public LateDialogConfig(InjectorLike injector) {
    }

    /**
     * Takes the dialog's settings from the game's call to action: its header, body and button
     * texts. Without one the dialog stays off unless enabledWithoutAction is set.
     */
    public final void present(Context context, GQLTypeModelWTreeShape1S0000000 callToAction, boolean enabledWithoutAction) {
        this.enabled = callToAction != null || enabledWithoutAction;
        if (callToAction != null) {
            this.title = callToAction.AJK(894);
            this.message = callToAction.AJK(494);
            this.buttonText = callToAction.AJK(11);
        }
    }
}
