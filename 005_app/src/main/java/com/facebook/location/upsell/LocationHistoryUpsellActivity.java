/*
 * Runs the Location History opt-in. onActivityCreate builds a loading dialog, the upsell dialog, a
 * no-network dialog and an error dialog up front. It then either shows the no-network dialog,
 * starts a fetch answered by fetchCallback, or calls showDialog directly. showDialog either
 * enables Location History at once on fallback, shows the upsell dialog, or shows the loading
 * dialog while SharingHelper shares with a callback picked by format. enableLocationHistory sends
 * a GraphQL mutation whose result reaches mutationCallback. The listeners and callbacks each hold
 * this activity and work through its public fields, and completeUpsell reports lhResult as
 * "lh_result".
 */
package com.facebook.location.upsell;

import app.livingroom.AlertDialogBuilder;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.BaseDialog;
import app.livingroom.BaseResources;
import app.livingroom.DownloadedResources;
import app.livingroom.HistoryUpsellErrorDeclineListener;
import app.livingroom.HistoryUpsellErrorRetryListener;
import app.livingroom.FailureHandler;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest2;
import app.livingroom.GraphQlCachePolicy;
import app.livingroom.HistoryUpsellCompletionCallback;
import app.livingroom.HistoryUpsellDeclineDialogListener;
import app.livingroom.HistoryUpsellRetryDialogListener;
import app.livingroom.HistoryUpsellResultCallback;
import app.livingroom.HistoryUpsellSuccessCallback;
import app.livingroom.LocationHistoryLearnMoreSpan;
import app.livingroom.LocationHistoryComponent;
import app.livingroom.LocationHistoryMutation;
import app.livingroom.LocationHistoryMutationCallback;
import app.livingroom.LocationHistoryMutationHelper;
import app.livingroom.LocationUpsellConfig;
import app.livingroom.OptInLogger;
import app.livingroom.LocationUpsellParams;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SharingHelper;
import app.livingroom.SourceNames;
import app.livingroom.UpsellBottomSheetCallback;
import app.livingroom.UpsellNegativeClickListener;
import app.livingroom.UpsellPositiveClickListener;
import app.livingroom.VisibilityState2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the Location History upsell and enables Location History when the user accepts.
 */
public class LocationHistoryUpsellActivity extends BaseLocationUpsellActivity {

  /**
   * Keys are source names and values are string resource ids. Any source not listed here uses the
   * default title or message in buildUpsellDialog.
   */
  public static final Map titleResIds = new HashMap<>();
  public static final Map messageResIds = new HashMap<>();

  static {
    String i = SourceNames.forSurface(VisibilityState2.SURFACE_SHARING);
    titleResIds.put(i, R.string.ls_lh_upsell_dialog_title_on_sharing);
    // The sharing surface is the only source that has its own message as well as its own title.
    messageResIds.put(i, R.string.ls_lh_upsell_dialog_content_on_sharing);

    String s = SourceNames.forSurface(VisibilityState2.SURFACE_SETTINGS);
    titleResIds.put(s, R.string.ls_lh_upsell_dialog_title_on_settings);

    String t = SourceNames.forSurface(VisibilityState2.SURFACE_TIMELINE);
    titleResIds.put(t, R.string.ls_lh_upsell_dialog_title_on_timeline);

    String m = SourceNames.forSurface(VisibilityState2.SURFACE_MAP);
    titleResIds.put(m, R.string.ls_lh_upsell_dialog_title_on_map);

    String f = SourceNames.forSurface(VisibilityState2.SURFACE_SEARCH);
    titleResIds.put(f, R.string.ls_lh_upsell_dialog_title_on_search);

    String p = SourceNames.forSurface(VisibilityState2.SURFACE_PROFILE);
    titleResIds.put(p, R.string.ls_lh_upsell_dialog_title_on_profile);
  }

  /**
   * These are null until onActivityCreate assigns them after the base class has finished its own
   * setup.
   */
  public LocationHistoryMutationHelper historyManager;
  public FbNetworkManager networkManager;
  public SharingHelper sharingHelper;
  public BaseResources resourceProvider;
  public ScopeSnapshot executor;

  /**
   * The config source, or the default surface's name when that source is empty. It serves as the
   * key into the resource maps and as the mutation's source input.
   */
  public String source;
  private String format;
  /**
   * Reset to false on each creation; completeUpsell copies it into the result intent.
   */
  public boolean lhResult;

  /**
   * Loading dialog that cannot be cancelled, shown while the fetch, the mutation or the share is
   * running.
   */
  public Dialog dialog;
  /**
   * Built in one of two forms depending on skipCheck, but both share the same positive and
   * negative listeners.
   */
  public BaseDialog upsellDialog;
  public BaseDialog errorDialog;
  public BaseDialog noNetworkDialog;
  public LithoView lithoView;

  /**
   * Public because onActivityCreate passes it to historyManager.fetch and outside listeners can
   * reach it through the activity.
   */
  public final FailureHandler fetchCallback = new HistoryUpsellResultCallback(this);
  private final FailureHandler mutationCallback = new HistoryUpsellCompletionCallback(this);
  /**
   * showDialog passes this one or bottomSheetListener to SharingHelper, depending on the format.
   */
  private final FailureHandler dialogListener = new HistoryUpsellSuccessCallback(this);
  private final FailureHandler bottomSheetListener = new UpsellBottomSheetCallback(this);

  public final DialogInterface.OnClickListener positiveClickListener =
      new UpsellPositiveClickListener(this);
  public final DialogInterface.OnClickListener negativeClickListener =
      new UpsellNegativeClickListener(this);

  /**
   * Prepares the loading, upsell, no-network and error dialogs and starts the flow.
   */
  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    // Must run first, because it assigns logger and the permission and state fields that the rest
    // of this method and the listeners use.
    super.onActivityCreate(savedInstanceState);

    ServiceLocator serviceLocator = ServiceLocator.get(this);

    executor = new ScopeSnapshot(1, serviceLocator);
    historyManager = new LocationHistoryMutationHelper(serviceLocator);
    sharingHelper = new SharingHelper(serviceLocator);
    resourceProvider = DownloadedResources.getInstance(serviceLocator);
    networkManager = FbNetworkManager.getInstance(serviceLocator);

    // getUpsellConfig returns the same cached config on each call, so these repeated calls read
    // one object.
    source = TextUtils.isEmpty(getUpsellConfig().source)
        ? SourceNames.forSurface(VisibilityState2.SURFACE_DEFAULT) : getUpsellConfig().source;
    LocationUpsellConfig conf = getUpsellConfig();
    format = !TextUtils.isEmpty(conf.format) ? conf.format : "dialog";
    lhResult = false;

    // loading state shown while requests are running
    LithoView loadingView = new LithoView(this);
    ComponentContext context = new ComponentContext(this);
    Component component = new LocationHistoryComponent();

    Component scope = context.A04;
    if (scope != null) {
      component.A08 = scope.A06;
    }

    loadingView.setComponent(component);

    dialog = new Dialog(this);
    // The user cannot dismiss the loading state while a request is still running.
    dialog.setCancelable(false);
    dialog.setContentView(loadingView);
    Window window = dialog.getWindow();
    // A transparent window background leaves only the loading component visible.
    window.setBackgroundDrawableResource(android.R.color.transparent);

    // A null skipCheck is read as false, which selects the inflated upsell dialog.
    final boolean sharingDialogWithoutOptOut = getUpsellConfig().skipCheck != null
        ? getUpsellConfig().skipCheck
        : false;
    if (!sharingDialogWithoutOptOut) {
      // prepare the LH upsell dialog
      upsellDialog = buildUpsellDialog(this);
    } else {
      // In this form the dialog wraps a LithoView with zero padding in place of the inflated
      // content.
      lithoView = new LithoView(this);

      AlertDialogBuilder2 upsellDailogBuilder = new AlertDialogBuilder2(this);
      upsellDailogBuilder.setCancelable(false);
      upsellDailogBuilder.setView(lithoView, 0, 0, 0, 0);
      upsellDailogBuilder.setPositiveButton(2131825909, this.positiveClickListener);
      upsellDailogBuilder.setNegativeButton(2131823585, this.negativeClickListener);

      upsellDialog = upsellDailogBuilder.create();
    }

    // prepare the dialog in case we don't have network
    AlertDialogBuilder2 noNetworkDialogBuilder = new AlertDialogBuilder2(this);
    // The back key can dismiss the no-network dialog, but touching outside it cannot.
    noNetworkDialogBuilder.setCancelable(true);
    noNetworkDialogBuilder.params.canceledOnTouchOutside = false;
    noNetworkDialogBuilder.setMessage(2131827625);
    noNetworkDialogBuilder.setPositiveButton(
        2131832054, new HistoryUpsellRetryDialogListener(this));
    noNetworkDialogBuilder.setNegativeButton(
        2131823564, new HistoryUpsellDeclineDialogListener(this));
    noNetworkDialog = noNetworkDialogBuilder.create();

    // prepare the error dialog to catch errors from the service.
    AlertDialogBuilder2 errorDialogBuilder = new AlertDialogBuilder2(this);
    // The error dialog cannot be cancelled, so the user must choose retry or decline.
    errorDialogBuilder.setCancelable(false);
    errorDialogBuilder.setMessage(2131825888);
    errorDialogBuilder.setPositiveButton(2131832054, new HistoryUpsellErrorRetryListener(this));
    errorDialogBuilder.setNegativeButton(2131823564, new HistoryUpsellErrorDeclineListener(this));
    errorDialog = errorDialogBuilder.create();

    // When the activity is already finishing, the dialogs are built but nothing is logged or
    // shown.
    if (isFinishing()) {
      return;
    }

    OptInLogger logger = super.logger;
    LocationUpsellConfig config = getUpsellConfig();

    // Config parameters are attached to the logger first, so the funnel events below carry them.
    OptInLogger.attachParams(logger, config);
    logger.eventLogger.logFunnelEvent("lh_flow_launched", "", logger.extras);

    // A null skipNetworkCheck means the network is checked. Only an explicit true skips the check
    // and goes straight to showDialog without fetching.
    final boolean checkNetworkAccess = getUpsellConfig().skipNetworkCheck != null
        ? !getUpsellConfig().skipNetworkCheck
        : true;
    if (checkNetworkAccess) {
      // without a network connection, ask the user what to do first
      if (!networkManager.isConnected()) {
        OptInLogger noNetworkLogger = super.logger;
        noNetworkLogger.eventLogger.logFunnelEvent(
            "lh_no_network_impression", "", noNetworkLogger.extras);
        noNetworkDialog.show();
      } else {
        // The fetch result arrives in fetchCallback, which continues the flow.
        historyManager.fetch(fetchCallback);
      }
    } else {
      showDialog(this);
    }
  }

  /**
   * Enables LH and shows loading state.
   */
  public final void enableLocationHistory() {
    // The loading dialog is shown before the request starts and stays up until a callback acts on
    // the result.
    dialog.show();
    super.logger.logStart(true);

    LocationHistoryMutationHelper helper = historyManager;
    String mutationSource = source;
    // The unit id is read through the params type of the same cached config.
    String unitId = ((LocationUpsellParams) getUpsellConfig()).unitId;
    FailureHandler callback = mutationCallback;

    LocationHistoryMutation mutation = new LocationHistoryMutation();
    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(343);
    input.setBoolean(true, 10);
    input.setString(mutationSource, 226);
    // A null unit id leaves that input unset, so no null value is sent.
    if (unitId != null) {
      input.setString(unitId, 73);
    }
    ((GraphQLQuery2) mutation).setParam("input", input);
    GraphQLRequest2 request = new GraphQLRequest2(mutation);
    // The task is registered under MUTATION_TASK_KEY, and the executor's result is wrapped so that
    // mutationCallback sees the outcome.
    helper.taskManager.start(
        LocationHistoryMutationHelper.MUTATION_TASK_KEY,
        helper.graphQLExecutor.execute(request, GraphQlCachePolicy.DEFAULT),
        new LocationHistoryMutationCallback(helper, callback));
  }

  /**
   * Enables LH directly on fallback, otherwise shows the upsell or shares right away.
   */
  public static void showDialog(final LocationHistoryUpsellActivity activity) {

    // A null fallback counts as false here. An intent without a "fallback" extra yields true in
    // getUpsellConfig, so on that path LH is enabled without showing any upsell.
    final boolean fallback = activity.getUpsellConfig().fallback != null
        ? activity.getUpsellConfig().fallback
        : false;
    if (fallback) {
      activity.enableLocationHistory();
      return;
    }
    final boolean sharingDialogWithoutOptOut = activity.getUpsellConfig().skipCheck != null
        ? activity.getUpsellConfig().skipCheck
        : false;
    if (!sharingDialogWithoutOptOut) {
      OptInLogger logger = activity.logger;
      logger.eventLogger.logFunnelEvent("lh_dialog_impression", "", logger.extras);
      // The view is looked up after show(), and LinkMovementMethod lets its clickable spans, such
      // as learn more, respond to taps.
      activity.upsellDialog.show();

      TextView mentionView = (TextView) activity.upsellDialog.findViewById(R.id.qp_upsell_body);
      if (mentionView != null) {
        mentionView.setMovementMethod(LinkMovementMethod.getInstance());
      }
    } else {
      // The loading dialog may already be visible from an earlier enable or retry, so it is not
      // shown a second time.
      if (!activity.dialog.isShowing()) {
        activity.dialog.show();
      }

      final SharingHelper sharingHelper = activity.sharingHelper;
      final String source = activity.source;
      final String unitId = ((LocationUpsellParams) activity.getUpsellConfig()).unitId;
      final String format = activity.format;

      // The "bottom_sheet" format selects bottomSheetListener. Any other format, including the
      // default "dialog", selects dialogListener.
      FailureHandler resultCallback = format.equals("bottom_sheet")
          ? activity.bottomSheetListener
          : activity.dialogListener;
      SharingHelper.share(sharingHelper, source, unitId, format, true, true, resultCallback);
    }
  }

  /**
   * Returns a new customized dialog for asking users to onboard into Location History.
   */
  public static BaseDialog buildUpsellDialog(final LocationHistoryUpsellActivity activity) {
    LayoutInflater inflater = activity.getLayoutInflater();
    // Inflated with no parent and without attaching, so the dialog builder becomes the view's
    // owner.
    View view = inflater.inflate(R.layout.location_history_upsell_content, null, false);

    AlertDialogBuilder upsellDailogBuilder = new AlertDialogBuilder(activity);
    upsellDailogBuilder.params.cancelable = false;
    upsellDailogBuilder.params.customView = view;

    // set the title to a string based on the surface from which the source dialog was launched and
    // the default will be the resource set
    final int defaultTitleResId = R.string.ls_lh_upsell_dialog_title;
    final Map titlemap = titleResIds;
    // For example, the timeline surface's source name maps to the timeline title, while an unknown
    // source gets ls_lh_upsell_dialog_title.
    int titleResId = titlemap.containsKey(activity.source)
        ? ((Integer) titlemap.get(activity.source))
        : defaultTitleResId;
    upsellDailogBuilder.params.title = activity.resourceProvider.getString(titleResId);

    // dialog content
    final int defaultMessageResId = R.string.ls_lh_upsell_dialog_content;
    final Map messagemap = messageResIds;
    int messageResId = messagemap.containsKey(activity.source)
        ? ((Integer) messagemap.get(activity.source))
        : defaultMessageResId;
    String linkText = activity.resourceProvider.getString(R.string.ls_share_location_history_learn_more);
    // The link text is passed as a format argument, so the message resource includes it in the
    // text.
    final String content = activity.resourceProvider.getString(messageResId, linkText);

    // make the "learn more" part of the content clickable
    final int indexOfLink = content.indexOf(linkText);
    final int indexOfLinkEnd = indexOfLink + linkText.length();
    SpannableString spannable = new SpannableString(content);
    LocationHistoryLearnMoreSpan clickableSpan = new LocationHistoryLearnMoreSpan(activity);
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the link is not made
    // clickable.
    spannable.setSpan(clickableSpan, indexOfLink, indexOfLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    upsellDailogBuilder.setMessage(spannable);

    // positive (right) button
    upsellDailogBuilder.setPositiveButton(2131825909, activity.positiveClickListener);

    // negative (left) button
    upsellDailogBuilder.setNegativeButton(2131823585, activity.negativeClickListener);
    // Its buttons use the same listeners as the skip-check form, so both forms lead to the same
    // accept and decline handling.
    return upsellDailogBuilder.create();
  }
}
