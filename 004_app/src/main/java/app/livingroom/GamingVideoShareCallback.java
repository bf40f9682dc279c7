/*
 * Handles the result of a live video story fetch by opening a share dialog for it. The first story
 * in the result is wrapped in feed props, a fragment host is found from the subscriber's context,
 * any open dialog with the same tag is dismissed, and a share model with the current privacy
 * option is built. Showing is deferred by posting a ShareDialogRunnable to the event bus.
 */
package app.livingroom;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/** Callback to trigger the display of a dialog box to share a Live Video */

public final class GamingVideoShareCallback implements ResultCallback6 {
  public final VideoFetchSubscriber host;

  public GamingVideoShareCallback(VideoFetchSubscriber host) {
    this.host = host;
  }

  @Override
  public void onSuccess(Object o) {
    GraphQLResult result = (GraphQLResult) o;
    List value = (result == null) ? null : (List) ((ResultBase) (Object) result).value;
    // An empty list or a null first entry is logged as no data and ends handling.
    if ((value == null) || value.isEmpty() || (value.get(0) == null)) {
      Logger2.logError(
        "GamingVideo",
        "Did not receive any data back from the server.");
      return;
    }

    GraphQLStory story = ((GSTModelShape1S0000000) value.get(0)).getStory(0);
    if (story == null) {
      Logger2.logError("GamingVideo", "Did not find a valid story object.");
      return;
    }

    FeedProps feedProps = FeedProps.of(story);
    FragmentHostProvider host =
      ContextUtils.findContextOfType(
        this.host.context,
        FragmentHostProvider.class);
    // Without a fragment host in the context chain there is nowhere to show a dialog, so it
    // returns silently.
    if (host == null) {
      return;
    }

    // ShareDialogRunnable shows its dialog under this same tag, so closing the old one keeps a
    // single share dialog open.
    FacecastShareDialog oldShareDialog =
      (FacecastShareDialog) host.getFragmentHost()
        .findFragmentByTag("live_video_share_dialog");
    if (oldShareDialog != null) {
      oldShareDialog.dismiss();
    }

    GraphQLPrivacyOption privacyOption =
      ((ComposerMentionsHelper) ServiceLocator.getService(1, 25374, this.host.serviceHolder))
        .getPrivacyOption();
    // No dialog is built without a privacy option, and nothing is logged in that case.
    if (privacyOption == null) {
      return;
    }

    final LiveStreamingShareDialogModel shareModel =
      new LiveStreamingShareDialogModel(
        true,
        false,
        false,
        false,
        false,
        LiveShareMode.DEFAULT,
        false,
        false,
        false,
        false,
        false,
        feedProps,
        (ActivityStatus) ServiceLocator.getService(2, 25000, this.host.serviceHolder),
        privacyOption,
        0,
        null,
        false,
        true,
        true,
        null,
        null);

    final FacecastShareDialog dialog = new FacecastShareDialog();
    dialog.model = shareModel;

    EventBus8 bus = (EventBus8) ServiceLocator.getService(3, 17171, this.host.serviceHolder);
    // The dialog is shown when the event bus runs the posted runnable, not inside this callback.
    bus.post(new ShareDialogRunnable(dialog, host));
  }

  @Override
  public void onFailure(Throwable t) {
    // Failures are only logged; no dialog is shown.
    Logger2.logError("GamingVideo", "Failed to download video story data.");
  }
}
