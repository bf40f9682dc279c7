/*
 * Snackbar action that opens a help page. It builds a URL from StorefrontUrls.BASE_URL, the
 * "/help/" path and string field 369 of the comment author's profile. It resolves that URL to an
 * intent with UriIntentResolver and starts the intent through SecureContextHelper in the stored
 * context.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLComment;

public final class HelpLinkClickListener implements View.OnClickListener {
  public final CommentModerationController commentModerationController;
  public final GraphQLComment comment;
  public final Context context;

  public HelpLinkClickListener(CommentModerationController commentModerationController, GraphQLComment graphQLComment, Context context) {
    this.commentModerationController = commentModerationController;
    this.comment = graphQLComment;
    this.context = context;
  }

  @Override
  public final void onClick(View view) {
    // AppealSnackbarCallback attaches this listener only when field 369 is non-empty, so a
    // listener it creates always has a final path segment to add.
    String url = StringUtil2.buildUrl(StorefrontUrls.BASE_URL, "/help/", this.comment.getAuthorProfile().getStringField(369));
    Intent intentForUri = ((UriIntentResolver) ServiceLocator.getService(5, 17378, this.commentModerationController.injector)).getIntentForUri(this.context, url);
    ((SecureContextHelper) ServiceLocator.getService(4, 17026, this.commentModerationController.injector)).startFacebookActivity(intentForUri, this.context);
  }
}
