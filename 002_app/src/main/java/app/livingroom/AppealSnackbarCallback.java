/*
 * Callback for an admin action started from a CommentAdminActionListener. Either outcome posts a
 * CommentReplyEvent for the comment handed back. On success it also shows a snackbar on the
 * listener's view, with text formatted from string field 660 of the author profile of the
 * listener's comment. When string field 369 of that profile is non-empty, the snackbar gets an
 * action that opens a HelpLinkClickListener.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Locale;

public final class AppealSnackbarCallback extends BaseCallback {
  public final CommentAdminActionListener actionListener;

  public AppealSnackbarCallback(CommentAdminActionListener commentAdminActionListener) {
    this.actionListener = commentAdminActionListener;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLComment graphQLComment = (GraphQLComment) obj;
    CommentAdminActionListener commentAdminActionListener = this.actionListener;
    ((EventBus11) ServiceLocator.getService(2, 25507, commentAdminActionListener.controller.injector)).post(new CommentReplyEvent(graphQLComment, commentAdminActionListener.feedback.getName3()));
    // The snackbar uses the listener's own comment, not the one handed back, for the author name
    // and the help link.
    CommentAdminActionListener commentAdminActionListener2 = this.actionListener;
    CommentModerationController commentModerationController = commentAdminActionListener2.controller;
    View view = commentAdminActionListener2.view;
    GraphQLComment graphQLComment2 = commentAdminActionListener2.comment;
    Context context = view.getContext();
    Resources resources = context.getResources();
    GQLTypeModelWTreeShape1S0000000 authorProfile = graphQLComment2.getAuthorProfile();
    String string = resources.getString(2131822545, new Object[]{authorProfile.getStringField(660)});
    // A duration of -2 equals Snackbar.LENGTH_INDEFINITE, so the snackbar stays until it is
    // dismissed or replaced.
    SnackbarBuilder make = SnackbarBuilder.make(view, string, -2);
    // The help action is only offered when a help link id is present.
    if (!StringUtil.isNullOrEmpty(authorProfile.getStringField(369))) {
      // The action label is upper-cased in the default locale. HelpLinkClickListener reads the
      // same field 369 when it is clicked.
      make.snackbar.setAction(context.getResources().getString(2131825891).toUpperCase(Locale.getDefault()), new HelpLinkClickListener(commentModerationController, graphQLComment2, context));
      make.setCallback(null);
      // -1 is the int value of opaque white (0xFFFFFFFF).
      make.setActionTextColor(-1);
      make.applyActionStyle();
    }
    make.show();
  }

  /**
   * Failure posts the event only; no snackbar is shown.
   */
  @Override
  public final void onFailure(Object obj, ServiceException serviceException) {
    GraphQLComment graphQLComment = (GraphQLComment) obj;
    CommentAdminActionListener commentAdminActionListener = this.actionListener;
    ((EventBus11) ServiceLocator.getService(2, 25507, commentAdminActionListener.controller.injector)).post(new CommentReplyEvent(graphQLComment, commentAdminActionListener.feedback.getName3()));
  }
}
