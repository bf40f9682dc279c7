/*
 * Opens the reshare bottom sheet for a story from any view inside a FragmentActivity.
 * showBottomSheet resolves that activity from the view's context, packs the story, the viewer
 * type's enum name and the share session id into a Bundle, and adds a new
 * ReshareBottomSheetFragment through a transaction tagged "ReshareBottomSheetController". When no
 * FragmentActivity is found, nothing is shown: an "error" funnel event carrying the message is
 * logged and the same message is soft-reported. The user-scoped ReshareFunnelLogger is fetched
 * once, in the constructor.
 */
package app.livingroom;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ReshareBottomSheetController {
  private final ReshareFunnelLogger funnelLogger;

  public ReshareBottomSheetController(InjectorContext injectorContext) {
    ReshareFunnelLogger reshareFunnelLogger =
        ReshareFunnelLogger.getInstance(injectorContext);
    this.funnelLogger = reshareFunnelLogger;
  }

  public static final ReshareBottomSheetController create(InjectorContext injectorContext) {
    return new ReshareBottomSheetController(injectorContext);
  }

  public final void showBottomSheet(FeedProps feedProps, View view, ActionContextInfo actionContextInfo, String str, String str2) {
    FragmentActivity findContextOfType = (FragmentActivity) ContextInstanceFinder.findContextOfType(view.getContext(), FragmentActivity.class);
    if (findContextOfType == null) {
      ReshareFunnelLogger reshareFunnelLogger = this.funnelLogger;
      AnalyticsEvent4 analyticsEvent4 = ReshareFunnelLogger.FUNNEL;
      String str3 = "error";
      String str4 = "ReshareBottomSheetController";
      String str5 = "Unable to display resharesheet due to missing FragmentActivity";
      AnalyticsParams create = AnalyticsParams.create();
      create.put("error_message", str5);
      reshareFunnelLogger.funnelLogger.logEventWithParams(analyticsEvent4, str3, str4, create);
      // This path reports through softReport, while ReshareFunnelLogger.logError uses reportError.
      reshareFunnelLogger.logger.softReport(str4, str5);
      return;
    }
    ReshareBottomSheetFragment reshareBottomSheetFragment = new ReshareBottomSheetFragment();
    Bundle bundle = new Bundle();
    BundleHelper.put(bundle, "story", feedProps);
    bundle.putString("feed_list_name", actionContextInfo.getViewerType().name());
    bundle.putString("share_session_id", str);
    // The composer session id is set on the fragment field directly rather than carried in the
    // bundle.
    reshareBottomSheetFragment.composerSessionId = str2;
    ((Fragment) reshareBottomSheetFragment).A1M(bundle);
    FragmentTransaction transaction = findContextOfType.BJ3().A0g();
    // The fragment is added with a tag and no container view, and commit schedules the transaction
    // rather than running it at once.
    transaction.add(reshareBottomSheetFragment, "ReshareBottomSheetController");
    transaction.commit();
  }
}
