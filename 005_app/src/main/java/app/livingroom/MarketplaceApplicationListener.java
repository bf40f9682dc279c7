package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Update button of the game's app-version dialog: opens this app's store page, where it can be
 * updated, and logs the click with the game's id and publisher event.
 */
public final class MarketplaceApplicationListener implements DialogInterface.OnClickListener {
    public final GemDialogContext actions;
    public final Context context;
    public final GQLTypeModelWTreeShape1S0000000 game;

    public MarketplaceApplicationListener(GemDialogContext actions, Context context, GQLTypeModelWTreeShape1S0000000 game) {
        this.actions = actions;
        this.context = context;
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.actions.appLauncher.launch(this.context, this.context.getPackageName());
        this.actions.triviaGameLogger.logAppVersionDialogUpdate(this.game.AJK(387), this.game.AIg().name());
    }
}
