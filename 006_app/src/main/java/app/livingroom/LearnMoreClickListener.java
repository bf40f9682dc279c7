/*
 * Handles the popup's learn-more tap: it builds an intent for a fixed help page through the shared
 * intent builder, dismisses the popup, and launches the intent.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

public final class LearnMoreClickListener implements View.OnClickListener {

    public final ChevronActions actions;
    public final BubbleBuilderBase dialog;

    public LearnMoreClickListener(final ChevronActions actions, final BubbleBuilderBase dialog) {
        this.actions = actions;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent =
                this.actions.dependencies.intentBuilder.getIntentForUri(view.getContext(), StringUtil2.concat(StringResources2.BASE_URL, "faceweb/f?href=/help/475643069256244"));
        // The popup is dismissed even when no intent could be built.
        this.dialog.dismiss();
        if (intent != null) {
            IntentLauncher.launch(intent, view.getContext());
        }
    }
}
