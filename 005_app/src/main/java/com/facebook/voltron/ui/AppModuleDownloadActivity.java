/*
 * Shows a loading screen while a set of app modules downloads, then returns a result to the
 * caller. injectDependencies fills the service fields, and onActivityCreate reads the module
 * names, the deferred intent and the helper name from the launching intent. onCreateContent then
 * starts a download session whose listener is given this activity. finishActivity maps a short
 * result code to RESULT_OK or RESULT_CANCELED, and on success opens the intent from
 * getIntentToLaunchWhenCompleted. The finishing flag, set by onBackPressed, makes finishActivity
 * return at once.
 */
package com.facebook.voltron.ui;

import app.livingroom.DownloadCancelClickListener;
import app.livingroom.ConstantStrings;
import app.livingroom.Dispatchers;
import app.livingroom.DownloadResultListener;
import app.livingroom.ErrorReporter7;
import app.livingroom.IntentHandler;
import app.livingroom.IntentMapper;
import app.livingroom.LoadingIndicator;
import app.livingroom.Logger2;
import app.livingroom.PerfLoggerProvider2;
import app.livingroom.PrefetchConfig;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceContainer;
import app.livingroom.ServiceLocator;
import app.livingroom.SessionBuilder;
import app.livingroom.StringTable;
import app.livingroom.UriMapHelperRegistry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.facebook.adinterfaces.AdInterfacesUriMapHelper;
import com.facebook.adinterfaces.adcenter.AdCenterUriMapHelper;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.commerce.storefront.helper.StorefrontUriMapHelper;
import com.facebook.compass.surface.CompassSurfaceComponentHelper;
import com.facebook.confirmation.uri.AccountConfirmationUriMapHelper;
import com.facebook.events.invite.uri.EventsInviteFriendsUriMapHelper;
import com.facebook.groups.fb4a.create.GroupsCreateCustomLogicsHelper;
import com.facebook.inappupdate.InAppUpdateUriMapHelper;
import com.facebook.jobsearch.tab.JobsTabUriMapHelper;
import com.facebook.katana.activity.photos.PhotosTabUriHelper;
import com.facebook.location.optin.LocationOptInUriMapHelper;
import com.facebook.location.upsell.LocationUpsellUriMapHelper;
import com.facebook.maps.GenericMapsUriMapHelper;
import com.facebook.pages.deeplinking.PagesUriMapHelper;
import com.facebook.pages.tab.util.PagesTabComponentHelper;
import com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper;
import com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper;
import com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper;
import com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper;
import com.facebook.payments.transactionhub.HubLandingActivityComponentHelper;
import com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper;
import com.facebook.qrcode.QRCodeUriMapHelper;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.search.deeplinks.SearchResultsDeeplinkHelper;
import com.facebook.selfupdate2.uri.SelfUpdateActivityUriMapHelper;
import com.facebook.socal.launcher.SocalLocalBookmarkUriMapHelper;
import com.facebook.sotto.SottoUriMapHelper;
import com.facebook.timeline.componenthelper.TimelineUriMapHelper;
import com.facebook.transliteration.ui.activity.TransliterationUriMapHelper;
import com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper;
import com.facebook.video.channelfeed.activity.ChannelFeedActivityUriMapHelper;
import com.facebook.widget.friendselector.FriendSelectorUriMapHelper;

import java.util.Arrays;

/**
 * An Activity that downloads app modules and displays download progress.
 *
 */
public class AppModuleDownloadActivity extends FbFragmentActivity {

  /**
   * Keys of the launching intent's extras: a string array of module names, and the class name of
   * the helper that rewrites the deferred intent.
   */
  private static final String MODULE_NAMES_EXTRA = "app_module_names";
  private static final String COMPONENT_HELPER_NAME_EXTRA = "component_helper_name";
  /**
   * Result extra key for the reason a download ended cancelled. It is set both on back press and
   * for result code 87.
   */
  private static final String CANCEL_REASON_RESULT = "app_module_download_cancel_reason";

  /**
   * Scope used to look up the error reporter and the helper registry.
   */
  public ScopeSnapshot moduleManagerProvider;
  public QuickPerformanceLogger performanceLogger;
  /**
   * Its activityNavigator opens the completed intent in finishActivity.
   */
  public IntentHandler navigator;
  /**
   * Source of the download session started in onCreateContent.
   */
  public ServiceContainer downloadManager;
  public Button actionButton;

  /**
   * Null when the launching intent lacks the extra; onCreateContent treats null and empty alike as
   * an error.
   */
  private String[] moduleNames;
  /**
   * Intent to open after a successful download; when null, nothing is opened.
   */
  private Intent originalIntent;
  /**
   * When null, originalIntent is opened unchanged instead of being passed through a helper.
   */
  private String componentHelperName;
  /**
   * Set only by onBackPressed. Once it is true, both onBackPressed and finishActivity return at
   * once, so the back-press result is never replaced.
   */
  private boolean finishing = false;

  /**
   * Public and not written within this class. finishActivity copies it into the result only for
   * code 87.
   */
  public String cancelReason = null;

  /**
   * Finishes the activity and navigates to the pending intent on success.
   */
  public static void finishActivity(AppModuleDownloadActivity activity, short resultCode) {
    Logger2.isLoggable(3);
    if (activity.finishing) {
      return;
    }
    int activityResultCode;
    // Codes 2 and 26 count as success; every other code cancels, including 212 from the
    // empty-names check. For example, 26 gives RESULT_OK plus a navigation attempt, while 87 gives
    // RESULT_CANCELED with reason extras.
    switch (resultCode) {
      case 2:
      case 26:
        activityResultCode = Activity.RESULT_OK;
        break;
      default:
        activityResultCode = Activity.RESULT_CANCELED;
        break;
    }
    // Only navigate to the intent on success.
    if (activityResultCode == Activity.RESULT_OK) {
      Intent intentToLaunchWhenCompleted = getIntentToLaunchWhenCompleted(activity);
      // A null intent, as from an unknown or disabled helper, still leaves the result as RESULT_OK
      // but opens nothing.
      if (intentToLaunchWhenCompleted != null) {
        // FLAG_ACTIVITY_FORWARD_RESULT sends the launched activity's result to this activity's
        // caller, since this activity finishes right after.
        intentToLaunchWhenCompleted.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.navigator.activityNavigator.navigate(intentToLaunchWhenCompleted, activity);
      }
    }
    // Code 87 is the only case that adds extras: a fixed reason under CANCEL_REASON_RESULT and
    // cancelReason under a second key.
    if (resultCode == 87) {
      Intent result = new Intent();
      result.putExtra(CANCEL_REASON_RESULT, StringTable.$const$string(677));
      result.putExtra(StringTable.$const$string(678), activity.cancelReason);
      activity.setResult(Activity.RESULT_CANCELED, result);
    } else {
      activity.setResult(activityResultCode);
    }
    activity.finish();
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    Intent intent = getIntent();
    moduleNames = intent.getStringArrayExtra(MODULE_NAMES_EXTRA);
    // A missing extra leaves the deferred intent null.
    originalIntent = intent.getParcelableExtra(ConstantStrings.$const$string(51));
    componentHelperName = intent.getStringExtra(COMPONENT_HELPER_NAME_EXTRA);
    // Each requested module name is added as a tag on the same marker; a null array adds none.
    performanceLogger.markerStart(11337734);
    if (moduleNames != null) {
      for (String appModule : moduleNames) {
        performanceLogger.markerTag(11337734, appModule);
      }
    }
  }

  @Override
  public final void onCreateContent(Bundle savedInstanceState) {
    super.onCreateContent(savedInstanceState);
    // Relies on onActivityCreate having set moduleNames, and on injectDependencies having set
    // downloadManager and moduleManagerProvider.
    setContentView(R.layout.app_module_download_activity);
    findViewById(R.id.title);
    actionButton = (Button) getViewById(R.id.action);
    ((LoadingIndicator) (Object) findViewById(R.id.icon)).setVisibility(View.VISIBLE);

    // The cancel listener is attached now, but the button is hidden and nothing in this class
    // shows it again.
    actionButton.setOnClickListener(new DownloadCancelClickListener(this));

    actionButton.setVisibility(View.GONE);

    if (Logger2.isLoggable(3)) {
      Arrays.toString(moduleNames);
    }
    // A null or empty list reports a soft error and finishes with code 212, which maps to
    // RESULT_CANCELED with no extras. Returning here avoids a session with no modules.
    if (moduleNames == null || moduleNames.length == 0) {
      ((ErrorReporter7)ServiceLocator.getService(0, 16967, this.moduleManagerProvider)).reportSoftError("AppModuleDownloadActivity", "Null or empty value for EXTRA_MODULE_NAMES");
      finishActivity(this, (short) 212);
      return;
    }
    // Starts a session for the requested modules and registers a DownloadResultListener holding
    // this activity, dispatched via Dispatchers.MAIN.
    SessionBuilder sessionBuilder = downloadManager.newSession(0);
    sessionBuilder.setModuleNames(moduleNames);
    sessionBuilder
        .build()
        .addListener(Dispatchers.MAIN, new DownloadResultListener(this));
  }

  @Override
  public final void injectDependencies(Bundle savedInstanceState) {
    super.injectDependencies(savedInstanceState);

    // All four service fields come from this activity's ServiceLocator. moduleManagerProvider
    // wraps it in a ScopeSnapshot with first argument 2.
    ServiceLocator glf = ServiceLocator.get(this);
    this.moduleManagerProvider = new ScopeSnapshot(2, glf);
    this.performanceLogger = PerfLoggerProvider2.get(glf);
    this.downloadManager = PrefetchConfig.getServiceContainer(glf);
    this.navigator = IntentHandler.get(glf);
  }

  @Override
  public final void onBackPressed() {
    if (finishing) {
      return;
    }

    // Set before finishing, so any later finishActivity call hits its early return. That call
    // therefore cannot replace this cancelled result or open the deferred intent.
    finishing = true;

    // The platform back handling is skipped: the result carries a fixed reason under
    // CANCEL_REASON_RESULT and finish is called directly.
    Intent result = new Intent();
    result.putExtra(
        CANCEL_REASON_RESULT,
        StringTable.$const$string(676));
    setResult(Activity.RESULT_CANCELED, result);
    finish();
  }

  /**
   * Returns null when there is no deferred intent, the deferred intent itself when no helper is
   * named, and otherwise the helper's rewrite of it.
   */
  private static Intent getIntentToLaunchWhenCompleted(AppModuleDownloadActivity activity) {
    Intent intent = activity.originalIntent;
    // Without a component helper name the original intent is launched as is.
    if (intent == null || activity.componentHelperName == null) {
      return intent;
    }

    // The registry is looked up only when a helper is named, and its scopeSnapshot supplies the
    // helper instance.
    UriMapHelperRegistry registry =
        (UriMapHelperRegistry) ServiceLocator.getService(1, 61021, activity.moduleManagerProvider);
    Object intentMapper;
    // Names are matched against full class names, so a new helper needs its own case here. Its
    // class must also implement IntentMapper, or the casts below throw ClassCastException.
    switch (activity.componentHelperName) {
      case "com.facebook.adinterfaces.adcenter.AdCenterUriMapHelper":
        intentMapper = (AdCenterUriMapHelper) ServiceLocator.getService(2, 16611, registry.scopeSnapshot);
        break;
      case "com.facebook.adinterfaces.AdInterfacesUriMapHelper":
        intentMapper = (AdInterfacesUriMapHelper) ServiceLocator.getService(3, 41504, registry.scopeSnapshot);
        break;
      case "com.facebook.commerce.storefront.helper.StorefrontUriMapHelper":
        intentMapper = (StorefrontUriMapHelper) ServiceLocator.getService(4, 16447, registry.scopeSnapshot);
        break;
      case "com.facebook.compass.surface.CompassSurfaceComponentHelper":
        intentMapper = (CompassSurfaceComponentHelper) ServiceLocator.getService(5, 9726, registry.scopeSnapshot);
        break;
      case "com.facebook.confirmation.uri.AccountConfirmationUriMapHelper":
        intentMapper = (AccountConfirmationUriMapHelper) ServiceLocator.getService(6, 25935, registry.scopeSnapshot);
        break;
      case "com.facebook.events.invite.uri.EventsInviteFriendsUriMapHelper":
        intentMapper = (EventsInviteFriendsUriMapHelper) ServiceLocator.getService(7, 16876, registry.scopeSnapshot);
        break;
      case "com.facebook.groups.fb4a.create.GroupsCreateCustomLogicsHelper":
        intentMapper = (GroupsCreateCustomLogicsHelper) ServiceLocator.getService(8, 16433, registry.scopeSnapshot);
        break;
      case "com.facebook.inappupdate.InAppUpdateUriMapHelper":
        intentMapper = (InAppUpdateUriMapHelper) ServiceLocator.getService(9, 18011, registry.scopeSnapshot);
        break;
      case "com.facebook.jobsearch.tab.JobsTabUriMapHelper":
        intentMapper = (JobsTabUriMapHelper) ServiceLocator.getService(10, 16889, registry.scopeSnapshot);
        break;
      case "com.facebook.katana.activity.photos.PhotosTabUriHelper":
        intentMapper = (PhotosTabUriHelper) ServiceLocator.getService(11, 16939, registry.scopeSnapshot);
        break;
      case "com.facebook.location.optin.LocationOptInUriMapHelper":
        intentMapper = (LocationOptInUriMapHelper) ServiceLocator.getService(12, 16449, registry.scopeSnapshot);
        break;
      case "com.facebook.location.upsell.LocationUpsellUriMapHelper":
        intentMapper = (LocationUpsellUriMapHelper) ServiceLocator.getService(13, 16450, registry.scopeSnapshot);
        break;
      case "com.facebook.maps.GenericMapsUriMapHelper":
        intentMapper = (GenericMapsUriMapHelper) ServiceLocator.getService(14, 16427, registry.scopeSnapshot);
        break;
      case "com.facebook.pages.deeplinking.PagesUriMapHelper":
        intentMapper = (PagesUriMapHelper) ServiceLocator.getService(15, 16428, registry.scopeSnapshot);
        break;
      case "com.facebook.pages.tab.util.PagesTabComponentHelper":
        intentMapper = (PagesTabComponentHelper) ServiceLocator.getService(16, 16426, registry.scopeSnapshot);
        break;
      case "com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper":
        intentMapper = (CheckoutActivityComponentHelper) ServiceLocator.getService(17, 41054, registry.scopeSnapshot);
        break;
      case "com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper":
        intentMapper = (CustomTabMainActivityComponentHelper) ServiceLocator.getService(18, 33561, registry.scopeSnapshot);
        break;
      case "com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper":
        intentMapper = (PaymentsReceiptActivityComponentHelper) ServiceLocator.getService(19, 41052, registry.scopeSnapshot);
        break;
      case "com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper":
        intentMapper = (PaymentsSubscriptionReceiptActivityComponentHelper) ServiceLocator.getService(20, 41053, registry.scopeSnapshot);
        break;
      case "com.facebook.payments.transactionhub.HubLandingActivityComponentHelper":
        intentMapper = (HubLandingActivityComponentHelper) ServiceLocator.getService(21, 33604, registry.scopeSnapshot);
        break;
      case "com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper":
        intentMapper = (HubSettingsActivityComponentHelper) ServiceLocator.getService(22, 33605, registry.scopeSnapshot);
        break;
      case "com.facebook.timeline.componenthelper.TimelineUriMapHelper":
        intentMapper = (TimelineUriMapHelper) ServiceLocator.getService(23, 16446, registry.scopeSnapshot);
        break;
      case "com.facebook.qrcode.QRCodeUriMapHelper":
        intentMapper = (QRCodeUriMapHelper) ServiceLocator.getService(24, 17347, registry.scopeSnapshot);
        break;
      case "com.facebook.search.deeplinks.SearchResultsDeeplinkHelper":
        intentMapper = (SearchResultsDeeplinkHelper) ServiceLocator.getService(25, 17904, registry.scopeSnapshot);
        break;
      case "com.facebook.selfupdate2.uri.SelfUpdateActivityUriMapHelper":
        intentMapper = (SelfUpdateActivityUriMapHelper) ServiceLocator.getService(26, 34041, registry.scopeSnapshot);
        break;
      case "com.facebook.socal.launcher.SocalLocalBookmarkUriMapHelper":
        intentMapper = (SocalLocalBookmarkUriMapHelper) ServiceLocator.getService(27, 9728, registry.scopeSnapshot);
        break;
      case "com.facebook.sotto.SottoUriMapHelper":
        intentMapper = (SottoUriMapHelper) ServiceLocator.getService(28, 17244, registry.scopeSnapshot);
        break;
      case "com.facebook.transliteration.ui.activity.TransliterationUriMapHelper":
        intentMapper = (TransliterationUriMapHelper) ServiceLocator.getService(29, 16566, registry.scopeSnapshot);
        break;
      case "com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper":
        intentMapper = (DebugUniversalFeedbackActivityUriMapHelper) ServiceLocator.getService(30, 16429, registry.scopeSnapshot);
        break;
      case "com.facebook.video.channelfeed.activity.ChannelFeedActivityUriMapHelper":
        intentMapper = (ChannelFeedActivityUriMapHelper) ServiceLocator.getService(31, 33175, registry.scopeSnapshot);
        break;
      case "com.facebook.widget.friendselector.FriendSelectorUriMapHelper":
        intentMapper = (FriendSelectorUriMapHelper) ServiceLocator.getService(32, 9748, registry.scopeSnapshot);
        break;
      // An unlisted name gives no helper, so the method returns null even though originalIntent is
      // set.
      default:
        intentMapper = null;
        break;
    }
    // A disabled helper also yields null, and an enabled one maps originalIntent through
    // resolveIntent. finishActivity skips navigation for any null result.
    return (intentMapper != null && ((IntentMapper) intentMapper).isEnabled())
        ? ((IntentMapper) intentMapper).resolveIntent(activity.originalIntent)
        : null;
  }

}
