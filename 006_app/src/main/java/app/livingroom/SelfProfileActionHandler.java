/*
 * Turns a tapped profile action-bar button into its behaviour. handleAction switches on the
 * ordinal of the GraphQL action type. In most branches it pulls a ProfileActionTracker from the
 * scoped injector, logs the action name, and then opens a URI, fires an intent, shows a menu or
 * dialog, or starts an asynchronous request. The GraphQL tree passed in supplies the data each
 * action needs, such as friendship and subscribe status, names, picture URIs, phone numbers or
 * action links, and several branches end without acting when that data is missing. Instances are
 * context scoped and come only from getInstance, which builds one per injector scope under a
 * class-wide lock.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.audience.stories.archive.launcher.param.ArchiveLaunchParams;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLCollectionCurationReferrerTag;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLProfileActionType;
import com.facebook.graphql.enums.GraphQLSavedDashboardSectionType;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape;
import com.facebook.inject.ContextScoped;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.messaging.onewaymessage.OneWayMessagePopoverFragment;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.GraphSearchQueryProfileModifier;
import com.facebook.search.api.GraphSearchQueryTabModifier;
import com.facebook.timeline.postscuration.ManagePostsActivity;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

@ContextScoped
public final class SelfProfileActionHandler {
  /**
   * Snapshot of the injector scope this handler was built in. ServiceLocator.get uses it to fetch
   * the ProfileActionTracker, and each branch then reads its other services from the tracker's own
   * scope.
   */
  private ScopeSnapshot injector;
  /**
   * Holder for the context-scoped instance. Each getInstance call reassigns it from
   * ContextScopedInjection.obtain while holding the class lock.
   */
  private static ContextScopedInjection instanceHolder;

  /**
   * Private, so instances come only from getInstance. The given injector context is wrapped in a
   * ScopeSnapshot for later ServiceLocator lookups.
   */
  private SelfProfileActionHandler(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(1, injectorContext);
  }

  /**
   * Returns the handler for the caller's injector scope. Under the class lock it obtains the
   * holder, and when enter returns true it builds a new handler with the holder's injector. The
   * handler is then read from the holder, and the holder is released on the normal path and on the
   * exception path alike.
   */
  public static final SelfProfileActionHandler getInstance(InjectorContext injectorContext) {
    synchronized (SelfProfileActionHandler.class) {
      ContextScopedInjection injection = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      ContextScopedInjection current;
      SelfProfileActionHandler handler;
      try {
        if (injection.enter(injectorContext)) {
          InjectorContext scopedInjector = (InjectorContext) instanceHolder.getInjector();
          instanceHolder.instance = new SelfProfileActionHandler(scopedInjector);
        }
        current = instanceHolder;
        handler = (SelfProfileActionHandler) current.instance;
      } catch (Throwable e) {
        // Releases the holder taken by obtain before rethrowing, so a failing constructor or enter
        // call does not keep it.
        instanceHolder.release();
        throw e;
      }
      current.release();
      return handler;
    }
  }

  /**
   * Performs the behaviour for one action type. Most branches cast profileActionContext to
   * ProfileActionData to read the profile id, so it must be one there. friendRemoveCallback may be
   * null: it is checked before each direct call and otherwise only forwarded. view is read only by
   * ordinal 42, which anchors its popups on it. A break or a return both end the call, and
   * ordinals with no case reach the default.
   */
  public final void handleAction(ProfileActionContext profileActionContext, FriendRemoveCallback friendRemoveCallback, GSTModelShape1S0000000 profileActionInterface, GraphQLProfileActionType graphQLProfileActionType, View view) {
    // Cases are keyed by the ordinal of the action type.
    switch (graphQLProfileActionType.ordinal()) {
      case 1:
        {
          // Ordinal 1, friendship. Child model 1226 carries the friendship and subscribe status.
          // Without it nothing is logged and the branch ends.
          GSTModelShape1S0000000 friendingModel = profileActionInterface.getChildModel(1226);
          if (friendingModel != null) {
            // The tracker comes from this handler's injector; everything else in this branch is
            // looked up through the tracker's scope.
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
            if (friendingModel != null) {
              // The inner switch is also on an ordinal, this time of the friendship status, and a
              // null status ends the branch after logging. Ordinals 2 and 4 share the options
              // flow, 3 builds a two-item sheet and 5 sends a request.
              GraphQLFriendshipStatus friendshipStatus = GSTModelShape1S0000000.readFriendshipStatus(friendingModel, -2000010827);
              if (friendshipStatus != null) {
                switch (friendshipStatus.ordinal()) {
                  case 2:
                  case 4:
                    ProfileActionTracker.showFriendshipOptions(tracker, profileActionContext, friendingModel, friendRemoveCallback, true);
                    return;
                  case 3:
                    // A null context skips the sheet. This break leaves only the inner switch, and
                    // the outer break then ends the call.
                    if (profileActionContext != null) {
                      // Both item labels are resolved through the Context held in the tracker's
                      // scope. Each listener receives the tracker, context and callback for this
                      // profile. The sheet lists the primary item first, then the secondary one.
                      DialogButtonBuilder primaryItem = DialogButtonFactory.create(((Context) ServiceLocator.get(23, 41360, tracker.scope))
                          .getString(2131831861), new FriendMenuPrimaryListener(tracker, profileActionContext, friendRemoveCallback, true));
                      primaryItem.icon = MenuIcon.FRIEND_MENU_PRIMARY;
                      DialogButtonFactory primaryMenuItem = primaryItem.build();
                      DialogButtonBuilder secondaryItem = DialogButtonFactory.create(((Context) ServiceLocator.get(23, 41360, tracker.scope))
                          .getString(2131831908), new FriendMenuSecondaryListener(tracker, profileActionContext, friendRemoveCallback, true));
                      secondaryItem.icon = MenuIcon.FRIEND_MENU_SECONDARY;
                      DialogButtonFactory secondaryMenuItem = secondaryItem.build();
                      BottomSheetFactory.create((Context) ServiceLocator.get(23, 41360, tracker.scope),
                          ImmutableList.of(primaryMenuItem, secondaryMenuItem)).build().show();
                      return;
                    }
                    break;
                  case 5:
                    {
                      // Ordinal 5 sends a friend request. The profile id string must parse as a
                      // long, or Long.parseLong throws NumberFormatException before anything is
                      // sent.
                      FriendRemoveCoordinator friendingController = (FriendRemoveCoordinator) ServiceLocator.get(1, 17169, tracker.scope);
                      long profileId = Long.parseLong(((ProfileActionData) profileActionContext).profileId);
                      GraphQLSubscribeStatus subscribeStatus = GSTModelShape1S0000000.readSubscribeStatus(friendingModel, 0);
                      FriendingClient friendingClient = friendingController.friendingClient;
                      // With no friending client nothing is sent, but the prompt check below still
                      // runs.
                      if (friendingClient != null) {
                        FriendRequestRef requestRef = FriendRequestRef.PROFILE_ACTION_BAR;
                        FriendingSource friendingSource = profileActionContext.friendingSource;
                        // The client's stored status for this id becomes OUTGOING_REQUEST before
                        // the request goes out.
                        FriendingClient.updateFriendshipStatus(friendingClient, profileId, GraphQLFriendshipStatus.OUTGOING_REQUEST, true);
                        FriendRequestMutator mutator = new FriendRequestMutator();
                        // checkNotNull throws NullPointerException on a null ref or subscribe
                        // status, aborting before the call input is built.
                        Preconditions.checkNotNull(requestRef);
                        Preconditions.checkNotNull(subscribeStatus);
                        // The call input carries the ref's value and a one-element list holding
                        // the id as a decimal string, so id 42 becomes ["42"].
                        GQLCallInputCInputShape1S0000000 requestInput = new GQLCallInputCInputShape1S0000000(177);
                        requestInput.setString(requestRef.value, 226);
                        requestInput.setStringList(ImmutableList.of(String.valueOf(profileId)), 7);
                        // FriendRequestSendCallback receives the same id, ref and source as the
                        // request and is registered to run on the client's callbackExecutor.
                        FutureCallbacks.addCallback(FriendRequestMutator.sendFriendRequest(mutator, profileId, requestRef, null, friendingSource, requestInput, subscribeStatus, true),
                            new FriendRequestSendCallback(friendingClient, profileId, friendRemoveCallback, requestRef, null, friendingSource, true), friendingClient.callbackExecutor);
                      }
                      ((ExperimentConfig3) friendingController.experiments).getBoolean(288368399229400L);
                      // The parsed id is stored on the controller and copied to the prompt just
                      // before it is shown.
                      FriendRequestPromptController promptController = (FriendRequestPromptController) ServiceLocator.get(2, 17218, tracker.scope);
                      promptController.profileId = Long.parseLong(((ProfileActionData) profileActionContext).profileId);
                      // Show the prompt at most once every ten seconds.
                      if (promptController.clock.now() - promptController.prefs.getLong(FriendRequestPromptPrefs.LAST_SHOWN, 0L) >= 10000L && promptController.enabled) {
                        // Example of the gate: now at 25000 ms and last shown at 12000 ms gives
                        // 13000, which is at least 10000, so with enabled set the prompt shows. A
                        // last shown of 20000 gives 5000, and the branch ends without the prompt.
                        // A missing pref reads as 0.
                        FriendRequestPrompt prompt = promptController.prompt;
                        prompt.profileId = promptController.profileId;
                        prompt.show();
                        return;
                      }
                      break;
                    }
                  // Any other friendship status returns after logging and shows nothing.
                  default:
                    return;
                }
              }
            }
          }
          break;
        }
      case 2:
        {
          // Ordinal 2, messaging. The action and a timeline_message_button event are logged before
          // deciding how to open the conversation.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          String actionName = graphQLProfileActionType.name();
          GSTModelShape1S0000000 messagingModel = profileActionInterface.getChildModel(1226);
          ProfileActionTracker.logAction(tracker, profileActionContext, actionName);
          ((EventBus5) ServiceLocator.getNullable(33289, tracker.scope)).logEvent("timeline_message_button");
          MessageButtonHelper messageButtonHelper = (MessageButtonHelper) ServiceLocator.get(13, 17211, tracker.scope);
          // useDiode is settled in the labelled block. If the installed check fails, either of two
          // experiment flags leads straight to canSendViaDiode; failing that, the enabled check
          // and a third flag must both pass. If the installed check passes, a different pair of
          // flags decides. Example: not installed, first pair off, enabled, third flag on gives
          // enabled 1 and the result of canSendViaDiode. With the third flag off the result is
          // false.
          boolean useDiode;
          decide: {
            int enabled;
            if (!((ConnectivityChecker) ServiceLocator.get(1, 17807, messageButtonHelper.injector)).isMessengerInstalled()) {
              boolean firstFlag = ((ExperimentConfig3) messageButtonHelper.experiments).getBoolean(289579583874427L);
              boolean secondFlag = ((ExperimentConfig3) messageButtonHelper.experiments).getBoolean(289579583939964L);
              int eitherFlag;
              if (!firstFlag) {
                eitherFlag = 0;
                if (secondFlag) {
                  eitherFlag = 1;
                }
              } else {
                eitherFlag = 1;
              }
              if (eitherFlag != 0) {
                useDiode = MessageButtonHelper.canSendViaDiode(messageButtonHelper);
                // Leaves the block at once, skipping the shared enabled test below, because the
                // result already came from canSendViaDiode.
                break decide;
              }
              if (((ConnectivityChecker) ServiceLocator.get(1, 17807, messageButtonHelper.injector)).isMessengerEnabled()) {
                boolean thirdFlag = ((ExperimentConfig3) ((ConnectivityChecker) ServiceLocator.get(1, 17807, messageButtonHelper.injector)).config).getBoolean(286732020292270L);
                enabled = 1;
                if (!thirdFlag) {
                  enabled = 0;
                }
              } else {
                enabled = 0;
              }
            } else {
              boolean firstFlag = ((ExperimentConfig3) messageButtonHelper.experiments).getBoolean(289579583743353L);
              boolean secondFlag = ((ExperimentConfig3) messageButtonHelper.experiments).getBoolean(289579583808890L);
              if (!firstFlag) {
                enabled = 0;
                if (secondFlag) {
                  enabled = 1;
                }
              } else {
                enabled = 1;
              }
            }
            if (enabled == 0) {
              useDiode = false;
            } else {
              useDiode = MessageButtonHelper.canSendViaDiode(messageButtonHelper);
            }
          }
          // On this path the thread opens with the numeric id, string field 67 and the picture URI
          // when a picture model exists. The return skips the popover and URI steps.
          if (useDiode) {
            GSTModelShape1S0000000 pictureModel = GSTModelShape1S0000000.readModel(messagingModel, 0).getChildModel(153);
            ((MessageDiodeSender) ServiceLocator.get(19, 17804, tracker.scope))
                .openThread(Long.parseLong(((ProfileActionData) profileActionContext).profileId), GSTModelShape1S0000000.readString(messagingModel, 67),
                pictureModel == null ? null : GSTModelShape1S0000000.readString(pictureModel.getTreeField(1), 111));
            return;
          }
          // A null messaging model skips the popover logic and goes straight to the URI fallback.
          if (messagingModel != null) {
            DiodeMessageRouter messageRouter = (DiodeMessageRouter) ServiceLocator.get(21, 17214, tracker.scope);
            long profileId = Long.parseLong(((ProfileActionData) profileActionContext).profileId);
            // showPopover becomes 1 only when the diode gate is on, the popover flag is on and
            // this profile's pref is still unset.
            int showPopover = 0;
            boolean popoverEnabled = ((ExperimentConfig3) messageRouter.experiments).getBoolean(289231687656484L);
            if (messageRouter.diodeGate.isEnabled()) {
              messageRouter.logger.funnel.startFunnel(MessageDiodeFunnel.FUNNEL);
              messageRouter.logger.logStep("message_attempted");
              if (popoverEnabled) {
                String profileKey = String.valueOf(profileId);
                // The key is extended with the id text, so the popover is tracked per profile. The
                // flag is committed before the popover is shown. A later tap on the same profile
                // logs diode_triggered and ends the funnel instead.
                PrefKey popoverKey = DiodePrefKeys.POPOVER_SHOWN.extend(profileKey);
                if (!messageRouter.prefs.getBoolean(popoverKey, false)) {
                  messageRouter.logger.logStep("popover_triggered");
                  PrefsEditor editor = messageRouter.prefs.edit();
                  editor.putBoolean(popoverKey, true);
                  editor.commit();
                  showPopover = 1;
                } else {
                  messageRouter.logger.logStep("diode_triggered");
                  messageRouter.logger.funnel.endFunnel(MessageDiodeFunnel.FUNNEL);
                }
              } else {
                messageRouter.logger.logStep("diode_triggered");
                messageRouter.logger.funnel.endFunnel(MessageDiodeFunnel.FUNNEL);
              }
            }
            // If the popover is due but the fragment manager cannot show a dialog, the break ends
            // the call without opening the message URI.
            if (showPopover != 0) {
              Context context = (Context) ServiceLocator.get(23, 41360, tracker.scope);
              long recipientId = Long.parseLong(((ProfileActionData) profileActionContext).profileId);
              String recipientName = ProfileActionTracker.textOf(GSTModelShape1S0000000.readTextField(messagingModel, 24));
              FragmentManagerHost fragmentManagerHost = (FragmentManagerHost) ContextInstanceFinder.find(context, FragmentManagerHost.class);
              Activity activity = (Activity) ContextInstanceFinder.find(context, Activity.class);
              // Both lookups must return non-null, or checkNotNull throws NullPointerException
              // before the fragment is built.
              Preconditions.checkNotNull(fragmentManagerHost);
              Preconditions.checkNotNull(activity);
              FragmentManager fragmentManager = fragmentManagerHost.getHostFragmentManager();
              if (FragmentStateChecker.canShowDialog(fragmentManager)) {
                OneWayMessagePopoverFragment fragment = new OneWayMessagePopoverFragment();
                Bundle bundle = new Bundle();
                // The recipient id and name go into the fragment's arguments before it is shown in
                // the activity's window, anchored on the decor view.
                bundle.putLong("arg_recipient_id", recipientId);
                bundle.putString(StringTable.$const$string(391), recipientName);
                ((Fragment) fragment).A1M(bundle);
                fragment.showInWindow(fragmentManager, activity.getWindow(), activity.getWindow().getDecorView());
                return;
              }
              break;
            }
          }
          // Fallback that formats the message URI with the id. When the feed intent builder
          // returns an intent, the extras are set on it and it is launched. When it returns null,
          // the same extras go into a Bundle for openUriWithExtras, so both routes carry the
          // trigger, a null tracking code and, when the flag is on,
          // should_finish_activity_when_leave_thread.
          String messageUri = StringFormatUtil.formatStrLocaleSafe(StringResources2.PROFILE_MESSAGE_URI_FORMAT,
              Long.valueOf(Long.parseLong(((ProfileActionData) profileActionContext).profileId)));
          Intent intentForUri = ((IFeedIntentBuilder) ServiceLocator.getNullable(9905, tracker.scope))
              .getIntentForUri((Context) ServiceLocator.get(23, 41360, tracker.scope), messageUri);
          if (intentForUri != null) {
            intentForUri.putExtra(StringTable.$const$string(80), true);
            intentForUri.putExtra("trigger", "timeline_message_button");
            intentForUri.putExtra("extra_tracking_codes", (String) null);
            if (((ExperimentConfig3) ((ConnectivityChecker) ServiceLocator.get(29, 17807, tracker.scope)).config).getBoolean(286732020226733L)) {
              intentForUri.putExtra("should_finish_activity_when_leave_thread", true);
            }
            IntentLauncher.launch(intentForUri, (Context) ServiceLocator.get(23, 41360, tracker.scope));
            return;
          }
          Bundle bundle = new Bundle();
          bundle.putBoolean(StringTable.$const$string(80), true);
          bundle.putString("trigger", "timeline_message_button");
          bundle.putString("extra_tracking_codes", null);
          if (((ExperimentConfig3) ((ConnectivityChecker) ServiceLocator.get(29, 17807, tracker.scope)).config).getBoolean(286732020226733L)) {
            bundle.putBoolean("should_finish_activity_when_leave_thread", true);
          }
          ScopeSnapshot scope = tracker.scope;
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, scope)).openUriWithExtras((Context) ServiceLocator.get(23, 41360, scope), messageUri, bundle);
          return;
        }
      case 3:
        {
          // Ordinal 3 opens the activity log URI for the parsed id. After the URI is opened, a
          // non-null callback is asked to refresh stories on its next section update.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ((EventBus5) ServiceLocator.getNullable(33289, tracker.scope)).logEvent("tap_activity_log_action_item");
          String activityLogUri = StringFormatUtil.formatStrLocaleSafe(StringResources2.ACTIVITY_LOG_URI_FORMAT,
              Long.valueOf(Long.parseLong(((ProfileActionData) profileActionContext).profileId)));
          ScopeSnapshot scope = tracker.scope;
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, scope)).openUri((Context) ServiceLocator.get(23, 41360, scope), activityLogUri);
          if (friendRemoveCallback != null) {
            friendRemoveCallback.refreshStoriesOnNextSectionUpdate();
          }
          break;
        }
      case 4:
        {
          // Ordinal 4 opens profile editing. The header refresh is requested before navigating. A
          // trace configured as ProfileEditAppQuery is started, and its id goes into the bundle
          // under ttrc_trace_id.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          if (friendRemoveCallback != null) {
            friendRemoveCallback.refreshHeaderOnNextResume();
          }
          Context context = (Context) ServiceLocator.get(23, 41360, tracker.scope);
          Bundle bundle = new Bundle();
          bundle.putLong("ttrc_trace_id",
              ((TtrcTracker) ServiceLocator.get(28, 41435, tracker.scope))
              .startTrace(37027841, QueryTraceConfig.create("ProfileEditAppQuery", 300L), null));
          FbReactNavigationUriMap uriMap = (FbReactNavigationUriMap) ServiceLocator.get(24, 41392, tracker.scope);
          // The route arguments fill forceFetch, sessionID and surface in that order. With extras
          // holding s1, the route is profile_edit?forceFetch=false&sessionID=s1&surface=timeline
          // before buildUriForRoute maps it. extras.get() must yield a String, or the cast throws
          // ClassCastException.
          Object[] routeArgs = {"false", (String) ((ProfileActionData) profileActionContext).extras.get(), "timeline"};
          String editUri = uriMap.buildUriForRoute(context, new FormattedString("profile_edit?forceFetch=%s&sessionID=%s&surface=%s", routeArgs));
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, tracker.scope)).openUriWithExtras(context, editUri, bundle);
          return;
        }
      case 5:
        {
          // Ordinal 5, reporting. The feedback URI is always formatted from the id, DONT_LIKE and
          // the timeline location, but it is opened only when the gatekeeper is off. With the
          // gatekeeper on, the reporting dialog is shown instead.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          String feedbackUri = StringFormatUtil.formatStrLocaleSafe(StringResources2.NEGATIVE_FEEDBACK_URI_FORMAT,
              Long.valueOf(Long.parseLong(((ProfileActionData) profileActionContext).profileId)), GraphQLNegativeFeedbackActionType.DONT_LIKE,
              VideoPlayerType.TIMELINE_SOMEONE_ELSE.location);
          if (((GatekeeperStore) ServiceLocator.get(6, 41425, tracker.scope)).getBoolean(2306125222925042888L)) {
            // The dialog config names the profile by its id string and uses fixed entry point and
            // feature values.
            DialogConfigBuilder configBuilder = new DialogConfigBuilder();
            configBuilder.graphQlId = ((ProfileActionData) profileActionContext).profileId;
            configBuilder.entryPoint = "profile_someone_else";
            configBuilder.feature = "PROFILE_REPORT_BUTTON";
            DialogConfig config = configBuilder.build();
            ScopeSnapshot scope = tracker.scope;
            ((ReportingCoordinatorHelper) ServiceLocator.get(5, 25382, scope)).showDialog((Context) ServiceLocator.get(23, 41360, scope), config);
            return;
          }
          ScopeSnapshot scope = tracker.scope;
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, scope)).openUri((Context) ServiceLocator.get(23, 41360, scope), feedbackUri);
          return;
        }
      case 6:
        {
          // Ordinal 6. The interface is reinterpreted as a typed model only when its type-name
          // hash equals the expected constant. Otherwise the typed model and the item are null,
          // and the branch ends without logging.
          GSTModelShape1S0000000 typedModel = ((TreeJNI) profileActionInterface).getTypeName().hashCode()
              != 24063662 ? null
              : (GSTModelShape1S0000000) ((TreeJNI) profileActionInterface)
              .reinterpret(GSTModelShape1S0000000.class, 534833866);
          GSTModelShape1S0000000 itemModel = typedModel == null ? null
              : typedModel.getTree(-718193507, GSTModelShape1S0000000.class, -2135971310);
          if (itemModel != null) {
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            String actionName = graphQLProfileActionType.name();
            // Logging happens once the item exists, even if its child 0 is missing; in that case
            // the branch ends right after logging.
            GSTModelShape1S0000000 targetModel = itemModel.getChildModel(0);
            ProfileActionTracker.logAction(tracker, profileActionContext, actionName);
            if (targetModel != null) {
              // The launcher receives the context, secondaryId and parsed profile id together with
              // the target model.
              ScopeSnapshot scope = tracker.scope;
              ((ProfileItemLauncher) ServiceLocator.get(22, 17167, scope))
                  .launch((Context) ServiceLocator.get(23, 41360, scope), ((ProfileActionData) profileActionContext).secondaryId,
                  Long.parseLong(((ProfileActionData) profileActionContext).profileId), targetModel);
              return;
            }
          }
          break;
        }
      case 7:
        {
          // Ordinal 7 opens the status composer for this profile. Every composer input is read
          // from child 1226 up front, and child 1 of that model must exist because its child 153
          // is read directly.
          GSTModelShape1S0000000 composerModel = profileActionInterface.getChildModel(1226);
          if (composerModel != null) {
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
            GSTModelShape1S0000000 pictureModel = composerModel.getChildModel(1).getChildModel(153);
            StatusComposerLauncher statusLauncher = (StatusComposerLauncher) ServiceLocator.get(14, 8390, tracker.scope);
            GraphQLFriendshipStatus friendshipStatus = composerModel.getFriendshipStatus();
            GraphQLSubscribeStatus subscribeStatus = composerModel.getSubscribeStatus();
            String targetName = composerModel.getStringField(310);
            Object targetExtra = composerModel.getTreeField(155);
            boolean hasProfileTarget = ((TreeJNI) composerModel).getBooleanValue(955290202);
            String pictureUri;
            // The picture URI is string 111 of tree field 1 of the picture model, or null when
            // there is no picture model.
            if (pictureModel != null) {
              pictureUri = GSTModelShape1S0000000.readString(pictureModel.getTreeField(1), 111);
            } else {
              pictureUri = null;
            }
            PublishBarLogger publishBarLogger = (PublishBarLogger) ServiceLocator.get(7, 16658, statusLauncher.injector);
            long profileId = Long.parseLong(((ProfileActionData) profileActionContext).profileId);
            // relationType is derived from the own-profile flag and the friendship and subscribe
            // statuses. The event is logged only when sampled, and it carries the relation only
            // when that is non-null and not NONE.
            Integer relationType = ProfileRelationTypes.fromStatus(((ProfileActionData) profileActionContext).isOwnProfile(), friendshipStatus, subscribeStatus);
            AnalyticsEvent3 eventSpec = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, publishBarLogger.injector)).newEvent("profile_publish_bar_click");
            USLEBaseShape clickEvent = new USLEBaseShape(eventSpec, 625);
            if (clickEvent.isSampled()) {
              clickEvent.addInt("profile_id", (int) profileId);
              if (relationType != null && relationType != IntegerEnum.NONE) {
                clickEvent.setString(ProfileRelationTypes.toLoggingValue(relationType), 63);
              }
              clickEvent.addString("publisher_bar_target_type", "update_status");
              clickEvent.log();
            }
            ScopeSnapshot launcherScope = statusLauncher.injector;
            // The composer needs an Activity from the launcher's scope. Without one the branch
            // ends after the click was logged.
            Activity activity = (Activity) ServiceLocator.get(6, 25862, launcherScope);
            if (activity != null && activity != null) {
              ((EventBus5) ServiceLocator.get(2, 33289, launcherScope)).logEvent("tap_status_button");
              String targetId = ((ProfileActionData) profileActionContext).profileId;
              ViewerIdHolder viewerIdHolder = (ViewerIdHolder) ServiceLocator.get(3, 10236, launcherScope);
              ComposerConfigBuilder configBuilder = ComposerConfigFactory.createBuilder(ComposerEntryPoint.TIMELINE, "inline_composer");
              // Objects.equal compares the viewer id with the target id string and is null-safe. A
              // match gives OWN_TIMELINE; anything else, including a null viewer id, gives
              // OTHER_TIMELINE.
              ComposerTargetDataBuilder targetBuilder = ComposerTargetData.builder(Long.parseLong(targetId),
                  Objects.equal(viewerIdHolder.viewerIdProvider.get(), targetId) ? ComposerTargetType.OWN_TIMELINE : ComposerTargetType.OTHER_TIMELINE);
              targetBuilder.setTargetName(targetName);
              targetBuilder.setTargetProfilePicUrl(pictureUri);
              targetBuilder.extraTargetData = targetExtra;
              configBuilder.setInitialTargetData(targetBuilder.build());
              configBuilder.useOptimisticPosting = false;
              configBuilder.composerType = StringTable.$const$string(1066);
              configBuilder.entryPointName = StringTable.$const$string(330);
              configBuilder.allowsTagging = true;
              configBuilder.isEditable = true;
              // When the boolean read earlier is true, the factory adds the profile target details
              // to the builder before build.
              if (hasProfileTarget) {
                ((ComposerConfigFactory) ServiceLocator.get(5, 10235, statusLauncher.injector)).applyProfileTarget(configBuilder, targetId, targetName, pictureUri, hasProfileTarget);
              }
              ComposerConfiguration configuration = configBuilder.build();
              ScopeSnapshot composerScope = statusLauncher.injector;
              ((ComposerLauncher) ServiceLocator.get(1, 25975, composerScope))
                  .startComposerForResult(null, configuration, 1756, (Activity) ServiceLocator.get(6, 25862, composerScope));
              return;
            }
          }
          break;
        }
      case 11:
        {
          // Ordinal 11 opens the fixed profile tools URI and passes no id.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ScopeSnapshot scope = tracker.scope;
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, scope)).openUri((Context) ServiceLocator.get(23, 41360, scope), StringResources2.PROFILE_TOOLS_URI);
          return;
        }
      case 12:
        {
          // Ordinal 12 formats the community URI with secondaryId first and the parsed profile id
          // second; the order must match the format's placeholders.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ScopeSnapshot scope = tracker.scope;
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, scope))
              .openUri((Context) ServiceLocator.get(23, 41360, scope),
              StringFormatUtil.formatStrLocaleSafe(StringResources2.COMMUNITY_URI_FORMAT, Long.valueOf(((ProfileActionData) profileActionContext).secondaryId),
              Long.valueOf(Long.parseLong(((ProfileActionData) profileActionContext).profileId))));
          return;
        }
      case 14:
        {
          BaseTreeModel phoneTree;
          // Ordinal 14 dials a phone number, after the same type-name hash check and reinterpret
          // pattern used by ordinal 6.
          if (((TreeJNI) profileActionInterface).getTypeName().hashCode() != 1386268701) {
            phoneTree = null;
          } else {
            phoneTree = (GSTModelShape1S0000000) ((TreeJNI) profileActionInterface)
                .reinterpret(GSTModelShape1S0000000.class, -1839058876);
          }
          if (phoneTree != null) {
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
            GSTModelShape1S0000000 phoneModel = (GSTModelShape1S0000000) phoneTree.getTreeField(-612351174,
                GSTModelShape1S0000000.class, 805515280);
            if (phoneModel != null) {
              // Prefixes the string field with tel:, so 123 gives tel:123. ACTION_DIAL fills in
              // the dialer without placing the call, and launchOutside starts it.
              String telUri = StringConcat.join("tel:", phoneModel.getStringField(536));
              IntentLauncher.launchOutside(new Intent("android.intent.action.DIAL").setData(Uri.parse(telUri)),
                  (Context) ServiceLocator.get(23, 41360, tracker.scope));
              return;
            }
          }
          break;
        }
      case 15:
        {
          // Ordinal 15, manage menu. With the gatekeeper on, a header refresh is requested and the
          // nested action link goes to ActionLinkHandler. With it off, a bottom sheet is built
          // here.
          GSTModelShape1S0000000 manageModel = profileActionInterface.getChildModel(1226);
          if (manageModel != null) {
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
            ((EventBus5) ServiceLocator.getNullable(33289, tracker.scope)).logEvent("timeline_manage_button");
            if (((GatekeeperStore) ServiceLocator.get(6, 41425, tracker.scope)).getBoolean(283570920754009L) && manageModel != null) {
              if (friendRemoveCallback != null) {
                friendRemoveCallback.refreshHeaderOnNextResume();
              }
              ((ActionLinkHandler) ServiceLocator.get(17, 10182, tracker.scope))
                  .handle(GSTModelShape1S0000000.readNestedModel(manageModel, -2000010827, 698),
                  (Context) ServiceLocator.get(23, 41360, tracker.scope));
              return;
            }
            ManageMenuController manageMenu = (ManageMenuController) ServiceLocator.getNullable(10237, tracker.scope);
            if (manageModel != null) {
              GSTModelShape1S0000000 pictureModel = GSTModelShape1S0000000.readModel(manageModel, 0).getChildModel(153);
              long profileId = Long.parseLong(((ProfileActionData) profileActionContext).profileId);
              String profileTitle = GSTModelShape1S0000000.readString(manageModel, 67);
              String profileName = ProfileActionTracker.textOf(GSTModelShape1S0000000.readTextField(manageModel, 24));
              boolean hasExtraOptions = GSTModelShape1S0000000.readNestedBoolean(manageModel, -2000010827, 108);
              String pictureUri = pictureModel != null ? GSTModelShape1S0000000.readString(pictureModel.getTreeField(1), 111) : null;
              Object targetExtra = GSTModelShape1S0000000.readNestedTreeField(manageModel, -2000010827, 155);
              // Items are added in display order: friend requests, post (only with
              // hasExtraOptions), named dialog, named action, then profile item (only with
              // hasExtraOptions). The sheet therefore has three items without the extra options
              // and five with them.
              ImmutableList.Builder builder = ImmutableList.builder();
              MenuIcon requestsIcon = MenuIcon.FRIEND_REQUESTS;
              DialogButtonBuilder requestsItem = DialogButtonFactory.create(manageMenu.context.getString(2131827218),
                  new OpenUriClickListener(manageMenu, "fbinternal://legacy_contact/%s/friend_requests/", profileId));
              requestsItem.icon = requestsIcon;
              builder.add(requestsItem.build());
              if (hasExtraOptions) {
                DialogButtonBuilder postItem = DialogButtonFactory.create(manageMenu.context.getString(2131827219), new ProfilePostClickListener(manageMenu, profileId, profileTitle, profileName, pictureUri, targetExtra));
                postItem.icon = MenuIcon.POST;
                builder.add(postItem.build());
              }
              DialogButtonBuilder dialogItem = DialogButtonFactory.create(manageMenu.context.getString(2131827220), new NamedProfileDialogListener(manageMenu, profileName, profileId));
              dialogItem.icon = MenuIcon.NAMED_DIALOG;
              builder.add(dialogItem.build());
              DialogButtonBuilder actionItem = DialogButtonFactory.create(manageMenu.context.getString(2131827217), new NamedProfileActionListener(manageMenu, profileName, profileId));
              actionItem.icon = MenuIcon.NAMED_ACTION;
              builder.add(actionItem.build());
              if (hasExtraOptions) {
                DialogButtonBuilder profileItem = DialogButtonFactory.create(manageMenu.context.getString(2131827224), new ProfileIdClickListener(manageMenu, profileId));
                profileItem.icon = MenuIcon.PROFILE_ACTION;
                builder.add(profileItem.build());
              }
              BottomSheetBuilder sheetBuilder = BottomSheetFactory.create(manageMenu.context, builder.build());
              // The title uses the generic string when profileName is null or empty, and otherwise
              // the formatted string with the name as its argument.
              sheetBuilder.title = DialogTitleBuilder.create(Strings.isNullOrEmpty(profileName) ? manageMenu.context.getString(2131827223)
                  : manageMenu.context.getString(2131827222, profileName)).build();
              sheetBuilder.build().show();
              return;
            }
          }
          break;
        }
      case 22:
        {
          // Ordinal 22, view as. An entry event tagged action_bar and public is sent before the
          // header refresh and the launch.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ViewAsLogger viewAsLogger = (ViewAsLogger) ServiceLocator.getNullable(16661, tracker.scope);
          AnalyticsEventBuilder viewAsEvent = viewAsLogger.eventLogger.newEventBuilder((String) ServiceLocator.get(0, 17111, viewAsLogger.injector), "entry", "view_as", "timeline");
          viewAsEvent.addParam("view_as_entry_point", "action_bar");
          viewAsEvent.addParam("view_as_type", "public");
          viewAsEvent.send();
          if (friendRemoveCallback != null) {
            friendRemoveCallback.refreshHeaderOnNextResume();
          }
          ViewAsLauncher viewAsLauncher = (ViewAsLauncher) ServiceLocator.get(7, 16966, tracker.scope);
          String profileId = ((ProfileActionData) profileActionContext).profileId;
          Context context = (Context) ServiceLocator.getNullable(41360, viewAsLauncher.injector);
          // The progress dialog is shown first and then handed to ViewAsCallback together with the
          // id and context, so the callback holds it while the token arrives.
          ProgressDialog2 progressDialog = new ProgressDialog2(context);
          progressDialog.setMessage(context.getResources().getString(2131825892));
          progressDialog.show();
          ExecutorService executor = (ExecutorService) ServiceLocator.getNullable(33958, viewAsLauncher.injector);
          ViewAsTokenCache tokenCache = viewAsLauncher.tokenCache;
          // A cached token skips the fetch by being wrapped in an already completed future.
          // Without one, ViewAsTokenFetcher runs ViewAsTokenCallable. In both cases the callback
          // is registered with the executor from ServiceLocator.
          String cachedToken = tokenCache.cachedToken;
          FutureCallbacks.addCallback(cachedToken != null ? com.google.common.util.concurrent.Futures.immediateFuture(cachedToken) : ((ViewAsTokenFetcher) ServiceLocator.get(1, 33957, tokenCache.injector)).submit(new ViewAsTokenCallable(tokenCache)),
              new ViewAsCallback(viewAsLauncher, progressDialog, profileId, null, null, context), executor);
          return;
        }
      case 24:
        {
          ProfileStoryLogger.logTap("tap_profile_action_bar_add_story", ComposerEntryPoint.TIMELINE, false);
          throw new UnsupportedOperationException("Please use a real implementation using a binding.");
        }
      case 34:
        {
          // Ordinal 34 opens ManagePostsActivity, passing the session id from extras under
          // arg_curation_profile_session_id.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          Intent intent = new Intent((Context) ServiceLocator.get(23, 41360, tracker.scope), ManagePostsActivity.class);
          intent.putExtra("arg_curation_profile_session_id", (String) ((ProfileActionData) profileActionContext).extras.get());
          IntentLauncher.launchInternal(intent, (Context) ServiceLocator.get(23, 41360, tracker.scope));
          return;
        }
      case 35:
        {
          // Ordinal 35 opens a fixed web address for the approval queue and passes no profile
          // data.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ScopeSnapshot scope = tracker.scope;
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, scope))
              .openUri((Context) ServiceLocator.get(23, 41360, scope), "https://m.facebook.com/a/approval_queue/");
          return;
        }
      case 36:
        {
          // Ordinal 36 opens the story archive. Launch params tagged profile_action_bar travel in
          // the intent as archive_launch_config, and the open is logged before the launch.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ScopeSnapshot scope = tracker.scope;
          StoryArchiveLauncher archiveLauncher = (StoryArchiveLauncher) ServiceLocator.get(9, 17217, scope);
          Context context = (Context) ServiceLocator.get(23, 41360, scope);
          ArchiveLaunchParams params = ((ArchiveLaunchParamsFactory) ServiceLocator.get(2, 17034, archiveLauncher.injector)).createLaunchParams("profile_action_bar");
          ((ArchiveLogger) ServiceLocator.get(1, 17213, archiveLauncher.injector)).logOpen();
          Intent intentForUri = ((UriIntentResolver) ServiceLocator.get(0, 17378, archiveLauncher.injector)).getIntentForUri(context, StringResources2.STORY_ARCHIVE_URI);
          intentForUri.putExtra("archive_launch_config", params);
          IntentLauncher.launchInternal(intentForUri, context);
          // The enter animation depends on layout direction, one resource for RTL and another for
          // LTR, and 0 means no exit animation. Without an Activity the intent still launches but
          // no transition is overridden.
          Activity activity = (Activity) ContextInstanceFinder.find(context, Activity.class);
          if (activity != null) {
            if (RtlUtil.isRtl(activity)) {
              activity.overridePendingTransition(2130772021, 0);
              return;
            }
            activity.overridePendingTransition(2130772023, 0);
            return;
          }
          break;
        }
      case 37:
        {
          // Ordinal 37 opens the saved dashboard at the ALL section with the more-button referrer.
          // It needs an Activity and ends silently without one.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          Activity activity = (Activity) ContextInstanceFinder.find((Context) ServiceLocator.get(23, 41360, tracker.scope), Activity.class);
          if (activity != null) {
            ((SavedDashboardLauncher) ServiceLocator.get(10, 17222, tracker.scope))
                .launch(activity, GraphQLSavedDashboardSectionType.ALL,
                GraphQLCollectionCurationReferrerTag.PROFILE_ACTION_BAR_MORE_BUTTON);
            return;
          }
          break;
        }
      case 38:
        {
          // Ordinal 38 shows a create-content bottom sheet, but only when an FbFragmentActivity is
          // found from the context.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ScopeSnapshot scope = tracker.scope;
          CreateContentController createContentController = (CreateContentController) ServiceLocator.get(18, 8435, scope);
          Context context = (Context) ServiceLocator.get(23, 41360, scope);
          String profileId = ((ProfileActionData) profileActionContext).profileId;
          FbFragmentActivity activity = (FbFragmentActivity) ContextInstanceFinder.find(context, FbFragmentActivity.class);
          if (activity != null) {
            FriendListDataController sheetController = (FriendListDataController) ServiceLocator.get(0, 8959, createContentController.injector);
            CreateContentSheetComponent sheetComponent = new CreateContentSheetComponent();
            sheetComponent.profileId = profileId;
            sheetController.showSheet(activity, sheetComponent,
                LoggingConfiguration.A00("ProfileActionBarCreateContentBottomSheetController").A00());
            // The content is a LithoView in a RoundedCornerFrame whose first two radii are 8dp and
            // last two are zero. The view inside the frame and the frame inside the dialog both
            // use MATCH_PARENT width and WRAP_CONTENT height. The sheet listener receives the
            // dialog.
            ProfileBottomSheetDialog sheetDialog = new ProfileBottomSheetDialog(context);
            LithoView sheetView = ((FriendListDataController) ServiceLocator.get(0, 8959, createContentController.injector))
                .buildView(new CreateContentSheetListener(createContentController, profileActionContext, friendRemoveCallback, sheetDialog));
            RoundedCornerFrame frame = new RoundedCornerFrame(sheetView.getContext());
            frame.setCornerRadii(DimensionUtil2.dpToPx(8.0F), DimensionUtil2.dpToPx(8.0F), 0.0F, 0.0F);
            frame.addView(sheetView, new ViewGroup.LayoutParams(-1, -2));
            sheetDialog.setContentView(frame, new ViewGroup.LayoutParams(-1, -2));
            sheetDialog.present(true);
            return;
          }
          break;
        }
      case 39:
        {
          // Ordinal 39 launches the general composer with the default target; its logging params
          // set only the TIMELINE entry point.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ComposerConfigBuilder configBuilder = ComposerConfiguration.newBuilder();
          configBuilder.setInitialTargetData(ComposerTargetDataDefault.DEFAULT);
          LaunchLoggingParamsBuilder loggingBuilder = ComposerLaunchLoggingParams.newBuilder();
          loggingBuilder.setEntryPoint(ComposerEntryPoint.TIMELINE);
          configBuilder.setLaunchLoggingParams(loggingBuilder.build());
          ComposerConfiguration configuration = configBuilder.build();
          ScopeSnapshot scope = tracker.scope;
          ((ComposerActivityLauncher) ServiceLocator.get(15, 10268, scope)).launch((Context) ServiceLocator.get(23, 41360, scope), configuration, null);
          return;
        }
      case 42:
        {
          // Ordinal 42, follow. It needs the model and an anchor view, and if either is missing
          // nothing is logged.
          GSTModelShape1S0000000 followModel = profileActionInterface.getChildModel(1226);
          if (followModel != null && view != null) {
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
            if (followModel != null && view != null) {
              boolean showForNonFriends = true;
              // When the nested boolean is set, a See First tooltip anchored on the view shows the
              // name, and the branch ends without changing the subscription.
              if (GSTModelShape1S0000000.readNestedBoolean(followModel, -2000010827, 154)) {
                Context context = (Context) ServiceLocator.get(23, 41360, tracker.scope);
                SeeFirstTooltip seeFirstTooltip = new SeeFirstTooltip(context);
                seeFirstTooltip.setSeeFirstUserName(ProfileActionTracker.textOf(GSTModelShape1S0000000.readTextField(followModel, 24)));
                seeFirstTooltip.popup.showAt(view);
                return;
              }
              // isFollowing is true when the status is IS_SUBSCRIBED, areFriends when the
              // friendship status is ARE_FRIENDS, and isSeeFirst only when subscribed with a
              // SEE_FIRST secondary status. Example: CAN_SUBSCRIBE leaves both false, so the
              // profile is followed directly with REGULAR_FOLLOW. IS_SUBSCRIBED with SEE_FIRST
              // sets both true and opens the menu.
              GraphQLSubscribeStatus subscribeStatus = GSTModelShape1S0000000.readSubscribeStatus(followModel, 0);
              GraphQLSubscribeStatus subscribedStatus = GraphQLSubscribeStatus.IS_SUBSCRIBED;
              boolean isFollowing = false;
              if (subscribeStatus == subscribedStatus) {
                isFollowing = true;
              }
              GraphQLFriendshipStatus friendshipStatus = GSTModelShape1S0000000.readFriendshipStatus(followModel, -2000010827);
              GraphQLFriendshipStatus friendsStatus = GraphQLFriendshipStatus.ARE_FRIENDS;
              int areFriends = 0;
              if (friendshipStatus == friendsStatus) {
                areFriends = 1;
              }
              boolean isSeeFirst;
              if (subscribeStatus == GraphQLSubscribeStatus.IS_SUBSCRIBED) {
                GraphQLSecondarySubscribeStatus secondaryStatus = GSTModelShape1S0000000.readSecondarySubscribeStatus(followModel, -2000010827);
                GraphQLSecondarySubscribeStatus seeFirstStatus = GraphQLSecondarySubscribeStatus.SEE_FIRST;
                isSeeFirst = true;
                if (secondaryStatus != seeFirstStatus) {
                  isSeeFirst = false;
                }
              } else {
                isSeeFirst = false;
              }
              if (!isFollowing && !isSeeFirst) {
                ((FriendshipManager) ServiceLocator.get(16, 17168, tracker.scope))
                    .updateSubscription(Long.parseLong(((ProfileActionData) profileActionContext).profileId), true, false,
                    GraphQLSubscribeStatus.CAN_SUBSCRIBE,
                    GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW, friendRemoveCallback, true);
                return;
              }
              // The last menu argument is false for friends and true for everyone else.
              FollowOptionsMenu followMenu = ((APAProviderShape) ServiceLocator.get(20, 26483, tracker.scope))
                  .createFollowOptionsMenu(view, isFollowing, isSeeFirst, areFriends != 0 ? false : showForNonFriends);
              FollowMenuDismissListener dismissListener = new FollowMenuDismissListener();
              followMenu.popover.setOnDismissListener(dismissListener);
              ExecutorService executor = (ExecutorService) ServiceLocator.getNullable(33958, tracker.scope);
              followMenu.listener = new FollowMenuListener(tracker, profileActionContext, followModel, friendRemoveCallback, true, followMenu, isSeeFirst, executor);
              // When the selected option equals the initial one, the selection is reset before the
              // menu is shown.
              if (followMenu.selectedOption == followMenu.initialOption) {
                followMenu.selection.reset();
              }
              followMenu.show();
              return;
            }
          }
          break;
        }
      case 43:
        {
          // Ordinal 43 opens sharing with a fresh session id, so session abc gives
          // entry_point=profile_section&session_id=abc. The intent is resolved first but is
          // launched for result, with request code 5126, only when an Activity is found.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          String sharingUri = StringFormatUtil.formatStrLocaleSafe("fbinternal://wem_sharing_home/?entry_point=%s&session_id=%s",
              "profile_section", SessionIdFactory.create().toString());
          ScopeSnapshot scope = tracker.scope;
          Intent intentForUri = ((UriIntentResolver) ServiceLocator.get(11, 17378, scope))
              .getIntentForUri((Context) ServiceLocator.get(23, 41360, scope), sharingUri);
          Activity activity = (Activity) ContextInstanceFinder.find((Context) ServiceLocator.get(23, 41360, tracker.scope), Activity.class);
          if (activity != null) {
            IntentLauncher.launchForResult(intentForUri, 5126, activity);
            return;
          }
          break;
        }
      case 45:
        {
          // Ordinal 45 starts a search scoped to this profile's posts. Child 1 of the model must
          // exist, because its picture child is read directly.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          String actionName = graphQLProfileActionType.name();
          GSTModelShape1S0000000 profileModel = profileActionInterface.getChildModel(1226);
          SearchEntryPointType entryPointType = SearchEntryPointType.ENTITY_ACTION_BAR;
          String noPlaceholder = null;
          ProfileActionTracker.logAction(tracker, profileActionContext, actionName);
          if (profileModel != null) {
            GSTModelShape1S0000000 userModel = profileModel.getChildModel(1);
            GSTModelShape1S0000000 pictureModel = userModel.getChildModel(153);
            String profileName = profileModel.getStringField(310);
            String profileId = ((ProfileActionData) profileActionContext).profileId;
            GraphSearchQuery query = GraphSearchQuery.create(SearchScopeType.PROFILE, profileId, profileName, false);
            Integer tabModifierKey = IntegerEnum.TAB_MODIFIER;
            TabModifierBuilder tabModifierBuilder = new TabModifierBuilder();
            tabModifierBuilder.flag1 = true;
            query.setModifier(tabModifierKey, new GraphSearchQueryTabModifier(tabModifierBuilder));
            Integer profileModifierKey = IntegerEnum.PROFILE_MODIFIER;
            ProfileModifierBuilder profileModifierBuilder = new ProfileModifierBuilder();
            // The picture URI is set only when boolean field 257 of the user model is false, the
            // gatekeeper is on and a picture model exists; otherwise it is null.
            profileModifierBuilder.profilePictureUri = !userModel.getBooleanField(257) && ((GatekeeperStore) ServiceLocator.get(6, 41425, tracker.scope)).getBoolean(288119291322220L)
                && pictureModel != null ? GSTModelShape1S0000000.readString(pictureModel.getTreeField(1), 111) : null;
            profileModifierBuilder.title = ((Context) ServiceLocator.get(23, 41360, tracker.scope)).getString(2131830634);
            // The placeholder is the localized string formatted with the name, or null when the
            // name is null.
            profileModifierBuilder.placeholder = profileName != null
                ? StringLocaleUtil.A00(((Context) ServiceLocator.get(23, 41360, tracker.scope)).getResources()
                .getString(2131830635), new Object[]{profileName}) : noPlaceholder;
            profileModifierBuilder.scope = ProfileSearchScope.POSTS;
            query.setModifier(profileModifierKey, new GraphSearchQueryProfileModifier(profileModifierBuilder));
            Bundle bundle = new Bundle();
            // The entry point is labelled with the action name, and its source is derived from
            // that same name.
            SearchEntryPointBuilder entryPointBuilder = SearchEntryPointBuilder.create(actionName, entryPointType);
            entryPointBuilder.source = SearchEntrySources.forAction(actionName);
            bundle.putParcelable("search_entry_point", entryPointBuilder.build());
            ((SearchLauncher) ServiceLocator.get(3, 8805, tracker.scope)).launch((Context) ServiceLocator.get(23, 41360, tracker.scope), query, bundle);
            return;
          }
          break;
        }
      case 46:
      case 47:
        {
          // Ordinals 46 and 47 share handling: the action link in tree field 113 goes to
          // ActionLinkHandler. Without a link nothing is logged.
          Object actionLink = profileActionInterface.getTreeField(113);
          if (actionLink != null) {
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
            ScopeSnapshot scope = tracker.scope;
            ((ActionLinkHandler) ServiceLocator.get(17, 10182, scope)).handle(actionLink, (Context) ServiceLocator.get(23, 41360, scope));
            return;
          }
          break;
        }
      case 48:
        {
          GSTModelShape1S0000000 emailModel;
          // Ordinal 48 sends email after the hash check and reinterpret. A null address ends the
          // branch after logging.
          if (((TreeJNI) profileActionInterface).getTypeName().hashCode() != 26850749) {
            emailModel = null;
          } else {
            emailModel = (GSTModelShape1S0000000) ((TreeJNI) profileActionInterface)
                .reinterpret(GSTModelShape1S0000000.class, 1436658679);
          }
          if (emailModel != null) {
            ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
            ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
            String emailAddress = emailModel.getStringField(154);
            if (emailAddress != null) {
              // The address is prefixed with mailto: and sent as ACTION_SENDTO, which resolves to
              // email apps, and the intent is started with launchOutside.
              String mailtoUri = StringConcat.join("mailto:", emailAddress);
              IntentLauncher.launchOutside(new Intent("android.intent.action.SENDTO").setData(Uri.parse(mailtoUri)),
                  (Context) ServiceLocator.get(23, 41360, tracker.scope));
              return;
            }
          }
          break;
        }
      case 52:
        {
          // Ordinal 52 opens the preferred-interaction route. It is built like ordinal 4's
          // profile_edit route, with the session id from extras, but without a trace bundle.
          ProfileActionTracker tracker = (ProfileActionTracker) ServiceLocator.get(0, 17208, injector);
          ProfileActionTracker.logAction(tracker, profileActionContext, graphQLProfileActionType.name());
          ScopeSnapshot scope = tracker.scope;
          FbReactNavigationUriMap uriMap = (FbReactNavigationUriMap) ServiceLocator.get(24, 41392, scope);
          Context context = (Context) ServiceLocator.get(23, 41360, scope);
          Object[] routeArgs = {"false", (String) ((ProfileActionData) profileActionContext).extras.get(), "timeline"};
          String interactionUri = uriMap.buildUriForRoute(context,
              new FormattedString("profile_preferred_interaction?forceFetch=%s&sessionID=%s&surface=%s", routeArgs));
          ScopeSnapshot launchScope = tracker.scope;
          ((DonationLinkHandler) ServiceLocator.get(0, 9766, launchScope)).openUri((Context) ServiceLocator.get(23, 41360, launchScope), interactionUri);
          return;
        }
      default:
        // Any ordinal without a case throws UnsupportedOperationException, naming the action type
        // in the message.
        throw new UnsupportedOperationException(StringConcat.join("Unknown action type for self profile controller, ",
            graphQLProfileActionType.name()));
    }
  }
}
