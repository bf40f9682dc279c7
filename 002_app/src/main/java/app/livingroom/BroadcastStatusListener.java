/*
 * Listens to a finished broadcast's status for the end screen. When the status turns VOD_READY, it
 * stops the status poller and submits a new query for the video through the background task
 * manager. When a playable result arrives, a non-null playable URL hides the progress bar and
 * starts playback, while a missing URL is reported as an error. The remaining callbacks do
 * nothing, and shouldPoll returns true for every status.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.query.MergedQueryString;
import com.facebook.graphservice.modelutil.MergedGraphModel;

public final class BroadcastStatusListener implements LiveStatusListener {
  
  public final LiveEndScreenView owner;
  
  @Override
  public final void onPlayableResult(Object broadcastStatus) {
    // The string read from the result model is treated as the playable URL; a null value is
    // reported below rather than played.
    String playableUrl = MergedGraphModel.getStringField((PrivacyOptionSource) broadcastStatus, 82);
    if (playableUrl != null) {
      LiveEndScreenView screen = owner;
      Uri parsedPlayableUrl = Uri.parse(playableUrl);
      // The loading view is hidden before playback starts.
      screen.progressBar.setVisibility(View.GONE);
      screen.videoPlaybackView.playVideo(parsedPlayableUrl);
    } else {
      ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getService(0, 16967, owner.scope);
      String message = StringUtil2.format(LiveEndScreenView.TAG, "_onBroadcastCompleted");
      errorReporter.report(message, "Broadcast status is VOD_READY but playableUrl is null");
    }
  }

  @Override
  public final void onPlayableError(Object error) {
  }

  @Override
  public final void onViewerCount(int broadcastAudienceInsights) {
  }

  @Override
  public final void onStatusText(String totalComments) {
  }

  @Override
  public final boolean shouldPoll(String status) {
    return true;
  }

  @Override
  public final void onBroadcastStatusError(MergedGraphModel error) {
  }

  @Override
  public final void onBroadcastStatusChanged(MergedGraphModel status) {
    if (status.getBroadcastStatus() == GraphQLVideoBroadcastStatus.VOD_READY) {
      StreamStatusPoller streamStatusPoller = (StreamStatusPoller) ServiceLocator.getService(7, 25998, this.owner.scope);
      // Polling is stopped first. The same poller service is then looked up again to supply the
      // query's live-only flag, the injector and the poller key.
      streamStatusPoller.stopPolling();
      LiveEndScreenView screen = this.owner;
      StreamStatusPoller streamStatusPoller2 = (StreamStatusPoller) ServiceLocator.getService(7, 25998, screen.scope);
      String videoId = screen.videoId;
      MergedQueryString query = new MergedQueryString(257);
      query.setString(videoId, 127);
      query.setBoolean(streamStatusPoller2.liveOnly, 9);
      FetchTask fetchTask = ((GraphServiceClient) ServiceLocator.getService(6, 27315, streamStatusPoller2.injector))
          .execute(GraphQLRequest.fromQuery(query));
      // The task key joins a fixed prefix with the poller key, so pollers with different keys
      // submit under different task keys.
      String str = StringUtil2.format("liveStatusPoller", streamStatusPoller2.pollerKey);
      ((BackgroundTaskManager) ServiceLocator.getService(5, 41280, streamStatusPoller2.injector)).submit(str,
          fetchTask,
          new DelegatingWrapper(streamStatusPoller2));
    }
  }

  public BroadcastStatusListener(LiveEndScreenView liveEndScreenView) {
    super();
    this.owner = liveEndScreenView;
  }
}
