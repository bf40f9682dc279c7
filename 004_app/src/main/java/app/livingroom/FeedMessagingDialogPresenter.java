package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Shows a BaseDialog2 with the post-send toast component; the dialog dismisses itself after a delay.
 */
public final class FeedMessagingDialogPresenter {
  public BaseDialog2 dialog;

  public static final FeedMessagingDialogPresenter create() {
    return new FeedMessagingDialogPresenter();
  }

  /**
   * Build and show the dialog.
   *
   * @param context the context in which the dialog should be created.
   * @param onMessageInfo the story info shown by the dialog's component.
   */
  public final void show(
      final Context context, final OnFeedMessagingStoryInfo onMessageInfo) {

    // Each call replaces this field. The countdown reads it only when it finishes, so it dismisses
    // whichever dialog was stored last.
    dialog = new BaseDialog2(context);

    final LithoView dialogView = new LithoView(context);
    // Full width; the height follows the component's content.
    dialogView.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    ComponentContext c = new ComponentContext(context);
    PostSendToastComponent component = new PostSendToastComponent(c.A09);
    Component scope = c.A04;
    if (scope != null) {
      ((Component) component).A08 = scope.A06;
    }
    component.storyInfo = onMessageInfo;
    dialogView.setComponent(component);
    dialog.setContentView(dialogView);
    // The listener is attached before show() so the five-second countdown starts when the dialog
    // appears.
    dialog.setOnShowListener(new DialogShowListener(this));
    dialog.show();
  }
}
