/*
 * Handles notification option settings through a lazily built singleton that holds injected
 * collaborators, plus static helpers that act on options taken from cached GraphQL trees.
 * handleNotifOptionAction reads an option's client action type. It then navigates, shows a dialog
 * or bottom sheet, or packs a ReportRequestParams for sendSettingsMutation. sendSettingsMutation
 * checks the title and feature availability, starts the mutation through the service locator's
 * executor, posts bus events and logs. publishUpdatedStories finds an option by id inside a cached
 * notification edge, rebuilds the edge around a replacement through buildUpdatedOptions and
 * publishes it. Instances must come from getInstance because the constructor is private.
 */
package app.livingroom;

import com.facebook.growth.model.ContactpointType;
import com.google.common.base.Strings;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLNotifOptionClientActionType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

/**
 * Every field is assigned once in the constructor, and all but serviceLocator are final; the
 * shared instance is built lazily with double-checked locking in getInstance.
 */
@Singleton
public final class NotificationSettingsManager {
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed manager once
   * another thread has published it.
   */
  private static volatile NotificationSettingsManager instance;

  /**
   * Lookups go through ServiceLocator.get with this snapshot; slots 0, 3, 4 and 5 are read below
   * and cast to the GraphQL executor, the component-name holder, the consistency publisher and the
   * tree factory.
   */
  public ScopeSnapshot serviceLocator;
  public final APAProviderShape0S0000000 graphQlProvider;
  public final DonationLinkHandler navigator;
  /**
   * When isAvailable() is false, sendSettingsMutation sends nothing and reports onFailure to the
   * request's callback.
   */
  private final UploadListenerRegistry featureGate;
  /**
   * Receives the ReportOptionsState, ReportingEvent and ShowLoadingEvent posts from the action and
   * mutation paths.
   */
  public final EventBus eventBus;
  public final SettingsStore settingsStore;
  public final NotifSettingsLogger analyticsLogger;
  /**
   * Runs ReportMutationCallback once the mutation future completes.
   */
  private final ExecutorService executor;
  public final ViewerContextProvider dataProvider;
  public final UriIntentResolver intentResolver;
  public final FunnelLoggerImpl funnelLogger;
  public final CacheManager cacheManager;
  public final AccountProvider dialogController;
  public final NotificationsGatekeeper stateStore;
  /**
   * May be null, in which case logNotifType logs nothing; otherwise its get() result is cast to
   * EventLogger.
   */
  private final ViewerContextProvider eventLoggerProvider;
  /**
   * Shared UserContext singleton, read to build the funnel name in logNotifType.
   */
  private final UserContext userContext;
  public final FbSharedPreferences sharedPreferences;
  public final NotifSettingsCache notifSettingsCache;
  /**
   * Shows the reporting flow opened by openNotificationReport.
   */
  public final ReportingCoordinatorHelper notifSettingsStore;
  public final ReportingSettingsHolder settingsCoordinator;

  /**
   * Resolves each collaborator from the given injector in field order; getInstance passes the
   * application injector here. UserContext and ReportingSettingsHolder are not fetched from a
   * factory but created here on first use, each under its own class lock.
   */
  private NotificationSettingsManager(final InjectorLike injector) {
    serviceLocator = new ScopeSnapshot(6, injector);
    graphQlProvider = new APAProviderShape0S0000000(injector, 1718);
    navigator = DonationLinkHandler.get(injector);
    featureGate = UploadListenerRegistry.get(injector);
    eventBus = EventBus.get(injector);
    settingsStore = SettingsStore.get(injector);
    analyticsLogger = new NotifSettingsLogger(injector);
    executor = ExecutorProvider.get(injector);
    dataProvider = ProviderLookup.get(27380, injector);
    intentResolver = IntentResolverFactory.getInstance(injector);
    funnelLogger = FunnelLoggerImpl.A01(injector);
    cacheManager = new CacheManager(injector);
    dialogController = AccountProvider.get(injector);
    stateStore = new NotificationsGatekeeper((InjectorContext) injector);
    eventLoggerProvider = ProviderLookup.get(25678, injector);
    // Double-checked creation of the shared UserContext. ScopeGuard.enter gates the build; when it
    // returns null nothing is built, and the field is read below as it stands.
    if (UserContext.instance == null) {
      synchronized (UserContext.class) {
        final ScopeGuard guard = ScopeGuard.enter(UserContext.instance, injector);
        if (guard != null) {
          try {
            final InjectorLike applicationInjector = injector.getApplicationInjector();
            UserContext.instance = new UserContext(applicationInjector);
          } finally {
            // Runs even if the UserContext constructor throws, so the guard entered above is left
            // in either case.
            guard.exit();
          }
        }
      }
    }
    userContext = UserContext.instance;
    sharedPreferences = PrefsProvider.get(injector);
    notifSettingsCache = new NotifSettingsCache(injector);
    notifSettingsStore = new ReportingCoordinatorHelper((InjectorContext) injector);
    ReportingSettingsHolder settingsHolder;
    // The holder comes from a context-scoped injection slot. The code obtains a scope and builds
    // the instance only if enter() accepts this injector. It then reads whatever instance the slot
    // holds and releases the scope.
    synchronized (ReportingSettingsHolder.class) {
      final ContextScopedInjection scope = ReportingSettingsHolder.injectionContext = ContextScopedInjection.obtain(ReportingSettingsHolder.injectionContext);
      ContextScopedInjection currentScope;
      try {
        if (scope.enter(injector)) {
          final InjectorContext scopedInjector = (InjectorContext) ReportingSettingsHolder.injectionContext.getInjector();
          ReportingSettingsHolder.injectionContext.instance = new ReportingSettingsHolder(scopedInjector);
        }
        currentScope = ReportingSettingsHolder.injectionContext;
        settingsHolder = (ReportingSettingsHolder) currentScope.instance;
      } catch (Throwable e) {
        // A failure while entering or building releases the scope before rethrowing, so the slot
        // is not left held.
        ReportingSettingsHolder.injectionContext.release();
        throw e;
      }
      // The success path releases only after the instance has been read out of the scope.
      currentScope.release();
    }
    settingsCoordinator = settingsHolder;
  }

  /**
   * Double-checked lazy singleton. The manager is built from injector.getApplicationInjector(),
   * not from the caller's injector, so one instance serves the application. If ScopeGuard.enter
   * returns null, nothing is built and the current field value, possibly null, is returned.
   */
  public static final NotificationSettingsManager getInstance(final InjectorLike injector) {
    if (instance == null) {
      synchronized (NotificationSettingsManager.class) {
        final ScopeGuard guard = ScopeGuard.enter(instance, injector);
        if (guard != null) {
          try {
            instance = new NotificationSettingsManager(injector.getApplicationInjector());
          } finally {
            guard.exit();
          }
        }
      }
    }
    return instance;
  }

  // Rebuilds the option sets, replacing the option at index n2 of the set at index n with tree2.
  private static ImmutableList buildUpdatedOptions(final List list, final GSTModelShape1S0000000 tree, final GSTModelShape1S0000000 tree2, final int n, final int n2, final GraphQLServiceFactory graphQLServiceFactory) {
    int i = 0;
    // Builder seeded from the set at index n; it becomes the rebuilt set written back at that
    // index in the outer loop.
    final GSMBuilderShape0S0000000 setListField = GSTModelShape1S0000000.A17(tree, graphQLServiceFactory, 8);
    final GSTModelShape1S0000000 options = tree.A8R(975);
    GSMBuilderShape0S0000000 optionsBuilder = null;
    // If options is null, the check just below throws before the loop. If options is present but
    // not a valid Tree, optionsBuilder stays null and the later check throws NullPointerException.
    if (options != null && options instanceof Tree && ((Tree) options).isValid()) {
      optionsBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("NotifOptionSetOptionsConnection", GSMBuilderShape0S0000000.class, -108384068, options);
    }
    final ArrayList list2 = new ArrayList<>();
    Preconditions.checkNotNull(options);
    int n3 = 0;
    // Copies each option, substituting tree2 at index n2. With three options and n2 = 1 the new
    // list is [copy of 0, tree2, copy of 2]; an n2 outside the range yields plain copies of all.
    while (true) {
      final ImmutableList optionList = options.A8g(340);
      if (n3 >= optionList.size()) {
        break;
      }
      if (n3 == n2) {
        list2.add(tree2);
      } else {
        final GSMBuilderShape0S0000000 optionBuilder = GSTModelShape1S0000000.A17((GSTModelShape1S0000000) optionList.get(n3), graphQLServiceFactory, 9);
        Preconditions.checkNotNull(optionBuilder);
        list2.add(optionBuilder.A08(72));
      }
      n3++;
    }
    Preconditions.checkNotNull(optionsBuilder);
    Preconditions.checkNotNull(setListField);
    // The new list goes into the options connection first. That connection is then set as
    // notif_options on the set builder, so the set built in the outer loop carries the
    // replacement.
    optionsBuilder.A0F(ImmutableList.copyOf(list2), 8);
    ((TreeBuilderJNI) setListField).setTree("notif_options", (GSTModelShape1S0000000) ((TreeBuilderJNI) optionsBuilder).getResult(GSTModelShape1S0000000.class, -108384068));
    final ImmutableList.Builder builder = ImmutableList.builder();
    // Rebuilds the outer list the same way: with two sets and n = 0 the result is [rebuilt matched
    // set, copy of set 1].
    for (; i < list.size(); i++) {
      if (i == n) {
        builder.add(setListField.A08(71));
      } else {
        final GSMBuilderShape0S0000000 setBuilder = GSTModelShape1S0000000.A17((GSTModelShape1S0000000) list.get(i), graphQLServiceFactory, 8);
        Preconditions.checkNotNull(setBuilder);
        builder.add(setBuilder.A08(71));
      }
    }
    return builder.build();
  }

  /**
   * Shows a snackbar with text s and an action labeled s2 that runs clickListener. It does nothing
   * when the view's context chain has no Activity or the Activity lacks the fixed anchor view.
   * reportingAction is both stored on the builder and registered as a snackbar callback.
   */
  public static void showSnackbar(final View view, final String s, final String s2, final View.OnClickListener clickListener, final ReportingAction reportingAction) {
    Activity activity;
    if ((activity = (Activity) ContextUtils.findContextOfType(view.getContext(), Activity.class)) == null) {
      return;
    }
    final View viewById;
    if ((viewById = activity.findViewById(2131301319)) == null) {
      return;
    }
    final SnackbarBuilder build = SnackbarBuilder.make(viewById, s, 0, 2131099846, 2131100109);
    build.action = reportingAction;
    build.snackbar.addCallback(reportingAction);
    build.snackbar.setAction(s2, clickListener);
    build.show();
    // With accessibility enabled, the snackbar's view is also announced through
    // AccessibilityUtil2.
    if (AccessibilityUtil2.isEnabled(view)) {
      AccessibilityUtil2.announce(build.getView(), 500L);
    }
  }

  // Dispatches on the option's client action type; actions that break out of the switch send the settings mutation.
  public static void handleNotifOptionAction(final NotificationSettingsManager manager, final Context context, final Object obj, final Integer n, final NotificationItem notifOptionItem, final String s, final ReportingCallback reportingCallback) {
    // Nothing happens when obj is null, when A26 finds no option model, or when that model has no
    // client action type.
    if (obj != null) {
      Object item = GSTModelShape1S0000000.A26(obj);
      if (item != null) {
        GraphQLNotifOptionClientActionType value;
        if ((value = GSTModelShape1S0000000.A0t(item, 1140726746)) != null) {
          // Cases match enum ordinals, so they depend on the declaration order of
          // GraphQLNotifOptionClientActionType. Most cases return after handling the action
          // locally. Only 12 (without dialog text) and 36 break out to the shared mutation at the
          // end, and 35 without dialog text calls dispatchSettingsAction instead.
          switch (value.ordinal()) {
            case 2:
            case 3: {
              // Sends the mutation only when an item is given and A1H(obj) yields a model whose
              // A68(23) text exists. This request sets the callback but not message, unlike the
              // shared tail, which also sets message to s.
              if (notifOptionItem != null) {
                final GSTModelShape1S0000000 a19 = GSTModelShape1S0000000.A1H(obj);
                if (a19 != null) {
                  final TextModel albumOwner2 = a19.A68(23);
                  if (albumOwner2 != null) {
                    final ReportRequestParams settingsUpdateParams2 = new ReportRequestParams(GSTModelShape1S0000000.A3C(obj), n);
                    GSTModelShape1S0000000.A2q(obj);
                    albumOwner2.getText();
                    settingsUpdateParams2.callback = reportingCallback;
                    sendSettingsMutation(manager, settingsUpdateParams2);
                  }
                }
              }
              return;
            }
            case 10: {
              // Opens the option-settings screen with the ids of the options that have one (null
              // ids are skipped), adding the model's title only when it is non-empty.
              item = GSTModelShape1S0000000.A26(obj);
              if (item instanceof OptionsModel) {
                final OptionsModel options_model = (OptionsModel) item;
                final ArrayList<String> list = new ArrayList<String>();
                final Iterator iterator = ((OptionList) options_model.getOptions()).iterator();
                while (iterator.hasNext()) {
                  final String a2r = GSTModelShape1S0000000.A2r(iterator.next());
                  if (a2r != null) {
                    list.add(a2r);
                  }
                }
                TextModel albumOwner;
                // The title model is fetched through the first branch that matches. An item that
                // fails the first three tests is cast to NotifOptionModel, so an unrelated type
                // would throw ClassCastException.
                if (GSTModelShape1S0000000.A4J(item, 1140726746)) {
                  albumOwner = (GSTModelShape3S0000000) ((GraphQLModel) (Object) (GSTModelShape1S0000000) item).A4K(-1530985100, GSTModelShape3S0000000.class, -1449990429);
                }
                else if (item instanceof NotifOptionRowModel) {
                  albumOwner = (GSTModelShape3S0000000) ((NotifOptionRowModel) item).A4K(-1530985100, GSTModelShape3S0000000.class, -1449990429);
                }
                else if (item instanceof NotifOptionSetModel) {
                  albumOwner = (GSTModelShape3S0000000) ((NotifOptionSetModel) item).A4K(-1530985100, GSTModelShape3S0000000.class, -1449990429);
                }
                else {
                  albumOwner = (GSTModelShape3S0000000) ((NotifOptionModel) item).A4K(-1530985100, GSTModelShape3S0000000.class, -1449990429);
                }
                String bk3;
                if (albumOwner == null) {
                  bk3 = null;
                }
                else {
                  bk3 = albumOwner.getText();
                }
                String string = null;
                final Bundle bundle = new Bundle();
                bundle.putStringArrayList("extra_option_row_set_ids", list);
                if (!Strings.isNullOrEmpty(bk3)) {
                  bundle.putString("fragment_title", bk3);
                }
                if (!Strings.isNullOrEmpty(string)) {
                  bundle.putString("notif_settings_category", string);
                }
                bundle.putBoolean(StringTable.get(83), true);
                // With an Activity in the context chain, the screen is opened through
                // openForResult bound to that Activity; otherwise it is opened by URI with no
                // result path.
                final Activity activity = (Activity) ContextUtils.findContextOfType(context, Activity.class);
                if (activity != null) {
                  manager.navigator.openForResult(context, StorefrontUrls.NOTIF_OPTION_SETTINGS, bundle, null, 11390, activity);
                }
                else {
                  manager.navigator.openUri(context, StorefrontUrls.NOTIF_OPTION_SETTINGS, bundle);
                }
                manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              }
              return;
            }
            case 11: {
              item = GSTModelShape1S0000000.A26(obj);
              // Shown only when the model holds exactly one option, which is listed in a
              // RecyclerView inside a bottom sheet. ReportingWrapper wraps the dialog for the
              // adapter, and getInstance(provider) hands the adapter the shared manager.
              if (item instanceof OptionsModel) {
                final OptionsModel options_model2 = (OptionsModel) item;
                if (options_model2.getOptions().size() == 1) {
                  final String a2q = GSTModelShape1S0000000.A2q(obj);
                  final SettingsBottomSheetDialog bottomSheetDialog = new SettingsBottomSheetDialog(context);
                  final APAProviderShape0S0000000 provider = manager.graphQlProvider;
                  final Object item2 = options_model2.getOptions().get(0);
                  final ReportingWrapper reportingWrapper = new ReportingWrapper(bottomSheetDialog);
                  final ReportingOptionsAdapter option = new ReportingOptionsAdapter(item2, context, a2q, reportingWrapper, getInstance(provider), ColorFilterFactory.create(provider));
                  final BaseLinearLayoutManager layoutManager = new SimpleLinearLayoutManager(1, false);
                  layoutManager.setStackFromEnd(true);
                  final RecyclerView content_view = new RecyclerView(context);
                  // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
                  content_view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                  content_view.setLayoutManager(layoutManager);
                  content_view.setBackgroundColor(-1);
                  content_view.setAdapter(option);
                  bottomSheetDialog.setContentView(content_view);
                  bottomSheetDialog.setPeekHeight(new PeekHeight(0.75f));
                  bottomSheetDialog.show();
                  manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, a2q, null);
                }
              }
              return;
            }
            case 12: {
              // When both dialog texts exist, the mutation waits for the positive button of a
              // non-cancelable dialog through SelectOptionClickListener; the negative button and
              // the cancel listener both report to reportingCallback. If either text is missing,
              // the case breaks and the mutation is sent at once.
              final TextModel a17 = GSTModelShape1S0000000.A14(item, 1140726746);
              if (a17 != null) {
                final TextModel a18 = GSTModelShape1S0000000.A13(item, 1140726746);
                if (a18 != null) {
                  final String bk6 = a17.getText();
                  final String bk7 = a18.getText();
                  final SelectOptionClickListener selectOptionClickListener = new SelectOptionClickListener(manager, obj, n, reportingCallback);
                  final AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context);
                  alertDialogBuilder2.alertParams.title = bk6;
                  alertDialogBuilder2.setMessage(bk7);
                  alertDialogBuilder2.setPositiveButton(2131828305, selectOptionClickListener);
                  alertDialogBuilder2.setNegativeButton(2131823564, new CallbackDismissListener(reportingCallback));
                  final AlertDialogBuilder.Params alertParams2 = alertDialogBuilder2.alertParams;
                  alertParams2.cancelable = false;
                  alertParams2.onCancelListener = new CallbackCancelListener(reportingCallback);
                  alertDialogBuilder2.create().show();
                  return;
                }
              }
              break;
            }
            case 19: {
              // Needs a non-empty id from A3P. The id goes as group_feed_id on an explicit Intent
              // to the component held in locator slot 3, with target_fragment 55, and is logged as
              // the third event argument.
              final String a16 = GSTModelShape1S0000000.A3P(GSTModelShape1S0000000.A26(obj), 1140726746);
              if (!Strings.isNullOrEmpty(a16)) {
                final ComponentName componentName = (ComponentName) ((ComponentNameHolder) ServiceLocator.get(3, 8609, manager.serviceLocator)).componentName;
                final Intent setFlags = new Intent().setComponent(componentName).putExtra("target_fragment", 55);
                setFlags.putExtra("group_feed_id", a16);
                IntentLauncher.launch(setFlags, context);
                manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), a16);
              }
              return;
            }
            case 20: {
              final String a15 = GSTModelShape1S0000000.A3P(GSTModelShape1S0000000.A26(obj), 1140726746);
              // Logs first, then builds a GroupFeedComponent with that id and turns it into an
              // Intent inside a trace section. Bit 0 set on requiredProps is the one that
              // checkRequiredProps verifies for its single required prop.
              if (!Strings.isNullOrEmpty(a15)) {
                manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), a15);
                final GroupFeedComponentBuilder listStateHelper = GroupFeedComponent.create(new SurfaceContext(context));
                listStateHelper.component.groupFeedId = a15;
                listStateHelper.requiredProps.set(0);
                LayoutBuilder2.checkRequiredProps(1, listStateHelper.requiredProps, listStateHelper.requiredPropNames);
                final GroupFeedComponent component = listStateHelper.component;
                TraceSection.begin(StringFormatter.format(((BaseSurfaceProps) component).componentName, "_getPreparedIntent"));
                Intent surfaceIntent;
                try {
                  surfaceIntent = ((IntentSurfaceProps) component).getIntentBuilder(new QueryKeyHolder(context, 0)).createIntent(context);
                  // A component that yields no intent fails here with IllegalStateException;
                  // TraceSection.end() still runs through the finally.
                  if (surfaceIntent == null) {
                    throw new IllegalStateException("@OnGetIntent not implemented on SurfaceProps");
                  }
                  ActivityLauncher.launch(context, component, surfaceIntent.getExtras());
                } finally {
                  TraceSection.end();
                }
                IntentLauncher.launch(surfaceIntent, context);
              }
              return;
            }
            // Cases 22, 23, 25, 26, 28 and 30 each open a fixed settings URI and log the option
            // with no extra value; case 24 only calls settingsStore.open() and logs nothing.
            case 22: {
              manager.navigator.openUri(context, StorefrontUrls.ACTION_22_SETTINGS);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              return;
            }
            case 23: {
              manager.navigator.openUri(context, StorefrontUrls.ACTION_23_SETTINGS);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              return;
            }
            case 24:
              manager.settingsStore.open();
              return;
            case 25: {
              manager.navigator.openUri(context, StorefrontUrls.ACTION_25_SETTINGS);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              return;
            }
            case 26: {
              manager.navigator.openUri(context, StorefrontUrls.ACTION_26_SETTINGS);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              return;
            }
            case 27: {
              // Builds the contact-point URI by putting PRIMARY into {contact_type}, sets a launch
              // flag on the resolved Intent and launches it. It then logs to analyticsLogger and
              // to the CONTACT_POINTS funnel. Case 29 does the same with SECONDARY but sets no
              // flag.
              final String replace = StorefrontUrls.CONTACT_POINT_SETTINGS.replace("{contact_type}", ContactpointType.PRIMARY.toString());
              final Intent intentForUri = manager.intentResolver.getIntentForUri(context, replace);
              intentForUri.setFlags(1073741824);
              IntentLauncher.launch(intentForUri, context);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              manager.funnelLogger.logEvent(AnalyticsEvent5.CONTACT_POINTS);
              return;
            }
            case 28: {
              manager.navigator.openUri(context, StorefrontUrls.ACTION_28_SETTINGS);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              return;
            }
            case 29: {
              final String replace = StorefrontUrls.CONTACT_POINT_SETTINGS.replace("{contact_type}", ContactpointType.SECONDARY.toString());
              IntentLauncher.launch(manager.intentResolver.getIntentForUri(context, replace), context);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              manager.funnelLogger.logEvent(AnalyticsEvent5.CONTACT_POINTS);
              return;
            }
            case 30: {
              manager.navigator.openUri(context, StorefrontUrls.ACTION_30_SETTINGS);
              manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              return;
            }
            case 31: {
              // Reads the URL through the same branch chain as case 10's title; a null URL skips
              // both navigation and logging.
              item = GSTModelShape1S0000000.A26(obj);
              String url;
              if (GSTModelShape1S0000000.A4J(item, 1140726746)) {
                url = ((GraphQLModel) (Object) (GSTModelShape1S0000000) item).A4R(-1280966986);
              }
              else if (item instanceof NotifOptionRowModel) {
                url = ((NotifOptionRowModel) item).A4R(-1280966986);
              }
              else if (item instanceof NotifOptionSetModel) {
                url = ((NotifOptionSetModel) item).A4R(-1280966986);
              }
              else {
                url = ((NotifOptionModel) item).A4R(-1280966986);
              }
              if (url != null) {
                manager.navigator.openUri(context, url);
                manager.analyticsLogger.logEvent(MediaItemType.SECONDARY, GSTModelShape1S0000000.A2q(obj), null);
              }
              return;
            }
            case 35: {
              // Works like case 12, but the positive button runs DispatchActionClickListener.
              // Missing dialog text calls dispatchSettingsAction straight away instead of
              // breaking, so the ReportOptionsState posted there uses SECONDARY.
              final TextModel a13 = GSTModelShape1S0000000.A14(item, 1140726746);
              if (a13 != null) {
                final TextModel a14 = GSTModelShape1S0000000.A13(item, 1140726746);
                if (a14 != null) {
                  final String bk4 = a13.getText();
                  final String bk5 = a14.getText();
                  final DispatchActionClickListener confirmActionClickListener = new DispatchActionClickListener(manager, n, obj, s, reportingCallback);
                  final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                  alertDialogBuilder.alertParams.title = bk4;
                  alertDialogBuilder.setMessage(bk5);
                  alertDialogBuilder.setPositiveButton(2131828304, confirmActionClickListener);
                  alertDialogBuilder.setNegativeButton(2131823564, new CallbackDismissListener(reportingCallback));
                  final AlertDialogBuilder.Params alertParams = alertDialogBuilder.alertParams;
                  alertParams.cancelable = false;
                  alertParams.onCancelListener = new CallbackCancelListener(reportingCallback);
                  alertDialogBuilder.create().show();
                  return;
                }
              }
              dispatchSettingsAction(manager, n, obj, s, reportingCallback);
              return;
            }
            case 36: {
              // Posts the A21 list with DEFAULT, then breaks to the shared mutation;
              // dispatchSettingsAction does the same with SECONDARY.
              final ImmutableList list2 = GSTModelShape1S0000000.A21(GSTModelShape1S0000000.A26(obj), 1140726746);
              manager.eventBus.post(new ReportOptionsState(MediaItemType.DEFAULT, list2));
              break;
            }
            // Any ordinal not listed does nothing.
            default:
              return;
          }
          // Shared tail for case 12 without dialog text and for case 36: the request carries
          // message s and reportingCallback.
          final ReportRequestParams settingsUpdateParams = new ReportRequestParams(GSTModelShape1S0000000.A3C(obj), n);
          settingsUpdateParams.message = s;
          settingsUpdateParams.callback = reportingCallback;
          sendSettingsMutation(manager, settingsUpdateParams);
        }
      }
    }
  }

  /**
   * Logs one funnel event for a notification type and returns silently if the provider field is
   * null. A null funnel name from userContext throws NullPointerException at the check. The list
   * is added as its toString() only when CollectionUtil reports it non-empty.
   */
  public static void logNotifType(final NotificationSettingsManager manager, final Context context, final String s, final List list) {
    if (manager.eventLoggerProvider == null) {
      return;
    }
    final FunnelEventBuilder funnelEventBuilder = new FunnelEventBuilder();
    funnelEventBuilder.setContext(context);
    funnelEventBuilder.setUploadMode(UploadMode.NOTIFICATION_SETTINGS);
    funnelEventBuilder.funnelId = Optional.of(137158569769198L);
    final FunnelNameSet funnelNameSet = FunnelNameSet.from(manager.userContext);
    Preconditions.checkNotNull(funnelNameSet);
    funnelEventBuilder.funnelName = funnelNameSet;
    funnelEventBuilder.addParam("notif_type", s);
    if (CollectionUtil.isNotEmpty(list)) {
      funnelEventBuilder.addParam(StringTable.get(1000), list.toString());
    }
    ((EventLogger) manager.eventLoggerProvider.get()).log(new FunnelLogEvent(funnelEventBuilder));
  }

  /**
   * Steps run in this order. An empty title returns without touching the callback, and an
   * unavailable feature gate reports onFailure and returns. Otherwise the input is built and the
   * mutation is started. ReportingEvent is posted at once, before any result, and
   * ReportMutationCallback is attached to run on executor.
   */
  public static void sendSettingsMutation(final NotificationSettingsManager manager, final ReportRequestParams settingsUpdateParams) {
    if (Strings.isNullOrEmpty(settingsUpdateParams.title)) {
      return;
    }
    if (!manager.featureGate.isAvailable()) {
      final ReportingCallback callback = settingsUpdateParams.callback;
      if (callback != null) {
        callback.onFailure();
      }
      return;
    }
    final GQLCallInputCInputShape1S0000000 gqlCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(362);
    // The title goes into the input on every send; details go in only when non-empty.
    gqlCallInputCInputShape1S0000000.A0G(settingsUpdateParams.title, 2);
    final String details = settingsUpdateParams.details;
    if (!Strings.isNullOrEmpty(details)) {
      gqlCallInputCInputShape1S0000000.A0G(details, 232);
    }
    final SettingsMutation setMutation = new SettingsMutation();
    ((GraphQLQuery2) setMutation).put("input", gqlCallInputCInputShape1S0000000);
    final ListenableFuture execute = ((GraphQLExecutor) ServiceLocator.get(0, 27315, manager.serviceLocator)).execute(GraphQLRequest.build(setMutation));
    manager.eventBus.post(new ReportingEvent(MediaItemType.DEFAULT, settingsUpdateParams.title));
    FutureCallbacks.addCallback(execute, new ReportMutationCallback(manager, settingsUpdateParams), manager.executor);
    // A loading event is posted only when message is non-null; handleNotifOptionAction's shared
    // tail and dispatchSettingsAction set message to their s argument.
    if (settingsUpdateParams.message != null) {
      manager.eventBus.post(new ShowLoadingEvent(true));
    }
    final NotifSettingsLogger analyticsLogger = manager.analyticsLogger;
    final Integer integer = settingsUpdateParams.requestType;
    final String settingTitle = settingsUpdateParams.title;
    final AnalyticsEvent logEvent;
    // createEvent may return null, in which case nothing is logged; otherwise the event records
    // the title as server_action.
    if ((logEvent = NotifSettingsLogger.createEvent(analyticsLogger, "native_settings_changed", integer)) != null) {
      logEvent.put("server_action", settingTitle);
      logEvent.send();
    }
  }

  /**
   * Requires both a non-empty title and a non-empty item title, which becomes details; a null item
   * throws NullPointerException at getTitle().
   */
  public static void submitSettingsChange(final NotificationSettingsManager manager, final NotificationItem notifOptionItem, final String title) {
    if (StringUtil.isNullOrEmpty(title)) {
      return;
    }
    if (Strings.isNullOrEmpty(notifOptionItem.getTitle())) {
      return;
    }
    final ReportRequestParams settingsUpdateParams = new ReportRequestParams(title, MediaItemType.OPTION_CHANGE);
    settingsUpdateParams.details = notifOptionItem.getTitle();
    sendSettingsMutation(manager, settingsUpdateParams);
  }

  // Replaces the option whose id matches s with tree inside the cached notification edge and publishes the result.
  public static void publishUpdatedStories(final NotificationSettingsManager manager, final NotificationItem notifOptionItem, final String s, final GSTModelShape1S0000000 tree) {
    final GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator.get(5, 34008, manager.serviceLocator);
    GSTModelShape1S0000000 tree2;
    // Handles two tree shapes: a story wrapper whose edge holds the option sets directly, and an
    // item wrapper whose edge reaches them through a nested notifications node.
    if (notifOptionItem instanceof NotificationStoryWrapper) {
      final NotificationStoryWrapper notificationStoryWrapper = (NotificationStoryWrapper) notifOptionItem;
      tree2 = null;
      final GSTModelShape1S0000000 edge = notificationStoryWrapper.shape;
      // An empty id skips the search, and null is published.
      if (!StringUtil.isNullOrEmpty(s)) {
        final GSTModelShape1S0000000 optionSets = edge.A8R(974);
        if (optionSets != null) {
          int n3 = 0;
          GSTModelShape1S0000000 matchedSet = null;
          int n = -1;
          int n2 = -1;
          ImmutableList list;
          // The inner break stops at the first matching option of a set, but the outer loop goes
          // on, so the last set holding a match wins. If set 0 matches at option 2 and set 3
          // matches at option 0, the result is n2 = 3, n = 0.
          while (true) {
            list = optionSets.A8g(291);
            if (n3 >= list.size()) {
              break;
            }
            final GSTModelShape1S0000000 optionSet = (GSTModelShape1S0000000) list.get(n3);
            if (optionSet != null) {
              final GSTModelShape1S0000000 options = optionSet.A8R(975);
              if (options != null) {
                int n5 = 0;
                while (true) {
                  final ImmutableList optionList = options.A8g(340);
                  if (n5 >= optionList.size()) {
                    break;
                  }
                  final GSTModelShape1S0000000 option = (GSTModelShape1S0000000) optionList.get(n5);
                  if (option != null && StringUtil.isEqual(option.A8i(231), s)) {
                    matchedSet = optionSet;
                    n = n5;
                    n2 = n3;
                    break;
                  }
                  n5++;
                }
              }
            }
            n3++;
          }
          // Builders exist only for valid Trees; a missing one makes its checkNotNull throw
          // NullPointerException after the options are rebuilt.
          if (n2 != -1 && n != -1 && matchedSet != null) {
            GSMBuilderShape0S0000000 edgeBuilder = null;
            if (edge != null && edge instanceof Tree && ((Tree) edge).isValid()) {
              edgeBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("NotificationStoriesEdge", GSMBuilderShape0S0000000.class, -928313996, edge);
            }
            GSMBuilderShape0S0000000 gsmBuilderShape0S0000000 = null;
            if (optionSets != null && optionSets instanceof Tree && ((Tree) optionSets).isValid()) {
              gsmBuilderShape0S0000000 = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("NotificationStoryOptionSetsConnection", GSMBuilderShape0S0000000.class, 827211812, optionSets);
            }
            // buildUpdatedOptions expects the set index before the option index, hence n2 before
            // n.
            final ImmutableList build = buildUpdatedOptions(list, matchedSet, tree, n2, n, graphQLServiceFactory);
            Preconditions.checkNotNull(gsmBuilderShape0S0000000);
            Preconditions.checkNotNull(edgeBuilder);
            gsmBuilderShape0S0000000.A0F(ImmutableList.copyOf(build), 8);
            // The rebuilt set list goes into the option-sets connection, which replaces the edge's
            // field before the edge is built into tree2.
            edgeBuilder.A0E((GSTModelShape1S0000000) ((TreeBuilderJNI) gsmBuilderShape0S0000000).getResult(GSTModelShape1S0000000.class, 827211812), 30);
            tree2 = edgeBuilder.A08(38);
          }
        }
      }
    }
    else if (notifOptionItem instanceof NotificationItemWrapper) {
      final NotificationItemWrapper notificationItemWrapper = (NotificationItemWrapper) notifOptionItem;
      tree2 = null;
      final GSTModelShape1S0000000 shape2 = notificationItemWrapper.shape;
      if (!StringUtil.isNullOrEmpty(s)) {
        // Same search as the story branch, one level deeper: edge, then notifications, then option
        // sets.
        final GSTModelShape1S0000000 notifications = shape2.A8R(889);
        if (notifications != null) {
          final GSTModelShape1S0000000 optionSets = notifications.A8R(973);
          if (optionSets != null) {
            int n3 = 0;
            GSTModelShape1S0000000 matchedSet = null;
            int n = -1;
            int n2 = -1;
            ImmutableList list;
            while (true) {
              list = optionSets.A8g(291);
              if (n3 >= list.size()) {
                break;
              }
              final GSTModelShape1S0000000 optionSet = (GSTModelShape1S0000000) list.get(n3);
              if (optionSet != null) {
                final GSTModelShape1S0000000 options = optionSet.A8R(975);
                if (options != null) {
                  int n5 = 0;
                  while (true) {
                    final ImmutableList optionList = options.A8g(340);
                    if (n5 >= optionList.size()) {
                      break;
                    }
                    final GSTModelShape1S0000000 option = (GSTModelShape1S0000000) optionList.get(n5);
                    if (option != null && StringUtil.isEqual(option.A8i(231), s)) {
                      matchedSet = optionSet;
                      n = n5;
                      n2 = n3;
                      break;
                    }
                    n5++;
                  }
                }
              }
              n3++;
            }
            if (n2 != -1 && n != -1 && matchedSet != null) {
              GSMBuilderShape0S0000000 edgeBuilder = null;
              if (shape2 != null && shape2 instanceof Tree && ((Tree) shape2).isValid()) {
                edgeBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("NotificationsEdge", GSMBuilderShape0S0000000.class, 1762253141, shape2);
              }
              GSMBuilderShape0S0000000 notificationsBuilder = null;
              if (notifications != null && notifications instanceof Tree && ((Tree) notifications).isValid()) {
                notificationsBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder(StringTable.get(170), GSMBuilderShape0S0000000.class, -1297948609, notifications);
              }
              GSMBuilderShape0S0000000 optionSetsBuilder = null;
              if (optionSets != null && optionSets instanceof Tree && ((Tree) optionSets).isValid()) {
                optionSetsBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("NotificationOptionSetsConnection", GSMBuilderShape0S0000000.class, -2032679889, optionSets);
              }
              // The three builders are filled inside out: option sets first, then the
              // notifications node, then the edge, whose result is what gets published.
              final ImmutableList build = buildUpdatedOptions(list, matchedSet, tree, n2, n, graphQLServiceFactory);
              Preconditions.checkNotNull(edgeBuilder);
              Preconditions.checkNotNull(notificationsBuilder);
              Preconditions.checkNotNull(optionSetsBuilder);
              optionSetsBuilder.A0F(build, 8);
              notificationsBuilder.A0E((GSTModelShape1S0000000) ((TreeBuilderJNI) optionSetsBuilder).getResult(GSTModelShape1S0000000.class, -2032679889), 30);
              edgeBuilder.A0E((GSTModelShape1S0000000) ((TreeBuilderJNI) notificationsBuilder).getResult(GSTModelShape1S0000000.class, -1297948609), 29);
              tree2 = (GSTModelShape1S0000000) ((TreeBuilderJNI) edgeBuilder).getResult(GSTModelShape1S0000000.class, 1762253141);
            }
          }
        }
      }
    }
    else {
      // Any other item type leaves tree2 null; null is also what is published when the id is empty
      // or no option matches.
      tree2 = null;
    }
    ((GraphQLConsistency) ServiceLocator.get(4, 34007, manager.serviceLocator)).publishWithFullConsistency(tree2);
  }

  /**
   * Opens the report dialog for a notification of the given type; the reasons chosen are logged
   * with the type.
   */
  public static void openNotificationReport(final NotificationSettingsManager manager, final Context context, final String notificationType, final String feature) {
    // notificationType reaches only the FeedbackReasonListener; the reporting config itself is
    // opened with the literal "notification" and the given feature.
    manager.notifSettingsStore.showReportingConfig(context, null, "notification", feature, null, new FeedbackReasonListener(manager, context, notificationType));
  }

  public static void dispatchSettingsAction(final NotificationSettingsManager manager, final Integer n, final Object obj, final String s, final ReportingCallback reportingCallback) {
    // Posts the option's A21 list with SECONDARY, then sends the mutation with message s and
    // reportingCallback, matching case 36's path except for that type.
    final ImmutableList a21 = GSTModelShape1S0000000.A21(GSTModelShape1S0000000.A26(obj), 1140726746);
    manager.eventBus.post(new ReportOptionsState(MediaItemType.SECONDARY, a21));
    final ReportRequestParams settingsUpdateParams = new ReportRequestParams(GSTModelShape1S0000000.A3C(obj), n);
    settingsUpdateParams.message = s;
    settingsUpdateParams.callback = reportingCallback;
    sendSettingsMutation(manager, settingsUpdateParams);
  }

  public final void updateSetting(final String s, final NotificationItem notifOptionItem) {
    // Instance counterpart of submitSettingsChange: it checks only the item's title, not s, before
    // sending an OPTION_CHANGE request with that title as details.
    if (Strings.isNullOrEmpty(notifOptionItem.getTitle())) {
      return;
    }
    final ReportRequestParams settingsUpdateParams = new ReportRequestParams(s, MediaItemType.OPTION_CHANGE);
    settingsUpdateParams.details = notifOptionItem.getTitle();
    sendSettingsMutation(this, settingsUpdateParams);
  }
}
