/*
 * Dialog listener for the app-version prompt: it launches the app package named by the literal
 * through the app launcher, then logs the update click with the story id and the publisher event
 * name.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class OpenAppListener implements DialogInterface.OnClickListener {
    public final GemDialogContext actions;
    public final Context context;
    public final GQLTypeModelWTreeShape1S0000000 story;

    public OpenAppListener(GemDialogContext gemDialogContext, Context context, GQLTypeModelWTreeShape1S0000000 storyModel) {
        this.actions = gemDialogContext;
        this.context = context;
        this.story = storyModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.context.getPackageName();
        // Launching comes before logging, and both use values captured when the listener was
        // built.
        this.actions.appLauncher.launch(this.context, "com.facebook.katana");
        this.actions.triviaGameLogger.logAppVersionDialogUpdate(this.story.AJK(387), this.story.AIg().name());
    }
}
