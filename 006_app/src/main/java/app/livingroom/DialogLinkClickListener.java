/*
 * A dialog click listener that reads a link from the action model and opens it through
 * StoryPromotionController.openUri with the listener's context.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** The link button of the dialog telling why a story can't be promoted: opens the action's link (936). */
public final class DialogLinkClickListener implements DialogInterface.OnClickListener {
    public final StoryPromotionController controller;
    public final Context context;
    public final GQLTypeModelWTreeShape1S0000000 action;

    public DialogLinkClickListener(StoryPromotionController controller, Context context, GQLTypeModelWTreeShape1S0000000 action) {
        this.controller = controller;
        this.context = context;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String link = this.action.AJK(936);
        // An action without a link makes the click do nothing here; which button was pressed is
        // not checked.
        if (link != null) {
            StoryPromotionController.openUri(this.controller, this.context, link);
        }
    }
}
