/*
 * Handles the result of a shortcut query for one page. It reads the page name and image model,
 * creates a shortcut through ShortcutNotifier, then logs a sampled creation event keyed by the
 * page id. A null page name or image model is reported through the error logger and stops before
 * any shortcut is made, while a null result or value returns silently. A query failure is reported
 * with the page id.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StreamerShortcutCallback implements ResultCallback6 {
  public final StreamerShortcutDeps deps;
  public final String pageId;

  public StreamerShortcutCallback(
      StreamerShortcutDeps deps,
      String pageId) {
    this.deps = deps;
    this.pageId = pageId;
  }

  @Override
  public void onSuccess(Object o) {
    GraphQLResult result = (GraphQLResult) o;
    GSTModelShape1S0000000 valueModel =
        result == null
            ? null
            : (GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value;
    if (valueModel == null) {
      return;
    }
    String pageName = valueModel.A8i(310);
    if (pageName == null) {
      deps.logger.report("StreamerShortcutUtil", StringUtil2.concat("Streamer shortcut query contains null for page id: ", pageId));
      return;
    }
    GSTModelShape1S0000000 imageModel =
        valueModel.A4K(1782764648, GSTModelShape1S0000000.class, -99450014);
    if (imageModel == null) {
      deps.logger.report("StreamerShortcutUtil", StringUtil2.concat("Streamer shortcut query contains null for page id: ", pageId));
      return;
    }
    String imageUri = imageModel.A8i(538);

    ShortcutNotifier notifier = deps.notifier;
    // A missing stream URI falls back to a fixed default, so createShortcut always receives a
    // non-null one.
    String streamUri = valueModel.A4R(643201375);
    if (streamUri == null) {
      streamUri = "http://www.streamer.example";
    }
    // The image model can exist with a null URI string, and the shortcut is then created with a
    // null Uri.
    Uri actualImageUri = imageUri == null ? null : Uri.parse(imageUri);
    notifier.createShortcut(streamUri, null, pageName, actualImageUri, VisibilityState2.DEFAULT, -1, false, false);

    StreamerShortcutDeps depsCopy = deps;
    String pageIdCopy = pageId;
    AnalyticsEvent3 event = depsCopy.analyticsLogger.newEvent("streamer_shortcut_creation");
    USLEBaseShape0S0000000 resEvent = new USLEBaseShape0S0000000(event, 774);
    // The event is logged only when the builder reports it as sampled, with the page id attached
    // first.
    if (((AnalyticsEventBuilder) resEvent).isSampled()) {
      ((AnalyticsEventBuilder) resEvent.A0H(pageIdCopy, 262)).log();
    }
  }

  @Override
  public void onFailure(Throwable e) {
    deps.logger.report("StreamerShortcutUtil", StringUtil2.concat("Streamer shortcut query failed for page id: ", pageId));
  }
}
