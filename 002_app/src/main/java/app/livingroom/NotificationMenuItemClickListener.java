/*
 * Handles a click on one option of a notification's overflow menu, choosing the action from the
 * story node's client action type. Each branch draws its stores, gates and service lookups from
 * the shared settings manager. Branches variously send a settings change with a snackbar whose
 * action runs one of the click listeners in this package, change seen state through the bucketing
 * helper, or open settings, report dialogs, a debug sheet, or save and unsave flows. Only the
 * first two branches can leave the switch, ending with the updater's delayed refresh, and every
 * path that completes returns true.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.facebook.common.util.Quartet;
import com.facebook.common.util.Triplet;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.rapidreporting.model.DialogConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class NotificationMenuItemClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    public final SettingsHolder controller;
    public final Context context;
    public final View view;
    public final NotificationItem notification;
    public final GraphServiceTreeModel story;
    /**
     * May be null. Only the first two options use it, and both check it first.
     */
    public final NotificationUpdater viewModel;
    /**
     * Changes seen state and supplies the bucket data shown on the debug sheet.
     */
    public final BucketingHelper navigator;

    public NotificationMenuItemClickListener(SettingsHolder controller, Context context, View view, NotificationItem notification, GraphServiceTreeModel story, NotificationUpdater viewModel, BucketingHelper navigator) {
        this.controller = controller;
        this.context = context;
        this.view = view;
        this.notification = notification;
        this.story = story;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null unless the subscription branch finds a setting token, a notification id and
        // snackbar text. It then carries those three together with the current subscribed flag.
        Quartet quartet = null;
        NotificationSettingsManager settingsManager = controller.manager;
        Context menuContext = context;
        View anchorView = view;
        NotificationItem notifOptionItem = notification;
        GraphServiceTreeModel storyModel = story;
        NotificationUpdater updater = viewModel;
        BucketingHelper bucketingHelper = navigator;
        // The switch dereferences this before any branch runs, so the story model and its node
        // must both be non-null here.
        ClientInfoModel clientInfo = storyModel.getNode();
        DialogConfigBuilder configBuilder;
        DialogConfig config;

        // Options are told apart by the position of their client action type
        switch (clientInfo.getActionType().ordinal()) {
            // Without an updater this option does nothing. With one, the setting change is sent
            // using the story's string field 447 as its token. If the state store is disabled, the
            // switch is left so the row refresh at the end runs. Otherwise the row is toggled on
            // and a snackbar may be shown instead.
            case 1:
                if (updater != null) {
                    NotificationSettingsManager.submitSettingsChange(settingsManager, notifOptionItem, storyModel.getStringField(447));
                    if (settingsManager.stateStore.isEnabled()) {
                        VisibilityListener6 visibilityListener6 = updater.listener;
                        if (visibilityListener6 != null) {
                            visibilityListener6.onToggled(true);
                        }
                        // Label for the snackbar's undo action, read before it is known whether a
                        // snackbar will be shown.
                        String actionLabel = anchorView.getResources().getString(2131828321);
                        GraphServiceTreeModel modelField;
                        TextModel textModel;
                        String text;
                        // The snackbar text is text model 23 of model field 1002. A missing level
                        // leaves it null, which suppresses the snackbar.
                        if (storyModel != null && (modelField = storyModel.getModelField(1002)) != null && (textModel = modelField.getTextModel(23)) != null) {
                            text = textModel.getText();
                        } else {
                            text = null;
                        }
                        // A snackbar appears only when the text is not blank, the item has a
                        // story, and the node carries the id that the undo click sends back.
                        // Otherwise the option still counts as handled.
                        if (!StringUtil.isBlank(text) && notifOptionItem.getStory() != null) {
                            GraphQLModel model = (GraphQLModel) storyModel.getNode();
                            if (model != null && model.getString(-2019658089) != null) {
                                // The extra undo action object is passed only while the cache
                                // manager's gate is on. Otherwise showSnackbar receives null for
                                // it.
                                NotificationSettingsManager.showSnackbar(anchorView, text, actionLabel, new UndoClickListener2(settingsManager, storyModel, notifOptionItem, updater),
                                        settingsManager.cacheManager.gatekeeper.isEnabled(285559491073479L) ? new FBUndoAction(notifOptionItem.getGraphQLId()) : null);
                                return true;
                            }
                        }
                        return true;
                    }
                    break;
                }
                return true;
            // Unlike the first option, the setting change is sent before the updater check, so it
            // happens even with no updater. With an updater and this first gate on, the switch is
            // left and the row refresh runs. With the gate off, the row is toggled on and a
            // snackbar may follow.
            case 2:
                NotificationSettingsManager.submitSettingsChange(settingsManager, notifOptionItem, storyModel.getStringField(447));
                if (updater != null) {
                    if (!settingsManager.settingsStore.gatekeeper.isEnabled(2306133013995595592L)) {
                        if (settingsManager.settingsStore.isEnabled()) {
                            VisibilityListener6 visibilityListener62 = updater.listener;
                            if (visibilityListener62 != null) {
                                visibilityListener62.onToggled(true);
                            }
                        }
                        // The snackbar needs this gate on and a non-null node. Otherwise the
                        // option returns right after toggling the row.
                        if (settingsManager.settingsStore.gatekeeper.isEnabled(290004781836103L)) {
                            GraphQLModel node = (GraphQLModel) storyModel.getNode();
                            if (node != null) {
                                String notificationKey = node.getString(-2019658089);
                                // Defaults to an empty string rather than null, so the snackbar
                                // still shows when the story has no text.
                                String text2 = "";
                                GraphServiceTreeModel modelField2 = storyModel.getModelField(1002);
                                if (modelField2 != null) {
                                    TextModel textModel2 = modelField2.getTextModel(23);
                                    if (textModel2 != null) {
                                        text2 = textModel2.getText();
                                    }
                                }
                                String actionLabel2 = anchorView.getResources().getString(2131831097);
                                // The dismiss listener keeps the id read above, so its click can
                                // send the same setting update for this item.
                                DismissClickListener12 dismissClickListener12 = new DismissClickListener12(settingsManager, notificationKey, notifOptionItem, updater);
                                FBUndoAction undoAction2 = null;
                                // An undo action needs both the settings store enabled and the
                                // cache manager's gate on. If either is missing, null is passed.
                                if (settingsManager.settingsStore.isEnabled() && settingsManager.cacheManager.gatekeeper.isEnabled(285559491073479L)) {
                                    undoAction2 = new FBUndoAction(notifOptionItem.getGraphQLId());
                                }
                                NotificationSettingsManager.showSnackbar(anchorView, text2, actionLabel2, dismissClickListener12, undoAction2);
                                return true;
                            }
                        }
                        return true;
                    }
                    break;
                }
                return true;
            // Both seen-state options hand the change to the bucketing helper and skip the row
            // refresh.
            case 6:
                bucketingHelper.markUnseen(notifOptionItem);
                return true;
            case 7:
                bucketingHelper.markSeen(notifOptionItem);
                return true;
            // Opens the notification settings screen. The category string from the client action
            // node is added to the arguments only when it is non-empty.
            case 9:
                {
                    String settingsCategory = ((GraphQLModel) clientInfo).getString(50511102);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("extra_option_row_set_ids", null);
                    if (!Strings.isNullOrEmpty(null)) {
                        bundle.putString("fragment_title", null);
                    }
                    if (!Strings.isNullOrEmpty(settingsCategory)) {
                        bundle.putString("notif_settings_category", settingsCategory);
                    }
                    bundle.putBoolean(StringConstants3.$const$string(83), true);
                    // When an Activity can be found behind the context, the screen is opened for a
                    // result tied to it. Otherwise it is opened as a plain URI.
                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(menuContext, Activity.class);
                    DonationLinkHandler dataSource = settingsManager.navigator;
                    if (activity != null) {
                        dataSource.openForResult(menuContext, StringResources2.notifSettingsUrl, bundle, null, 11390, activity);
                        return true;
                    }
                    dataSource.openUri(menuContext, StringResources2.notifSettingsUrl, bundle);
                    return true;
                }
            // Only sends the settings change. No snackbar or row refresh follows.
            case 12:
                NotificationSettingsManager.submitSettingsChange(settingsManager, notifOptionItem, storyModel.getStringField(447));
                return true;
            // Report option. A null item makes it do nothing but return true.
            case 14:
                if (notifOptionItem != null) {
                    // The item's reported type is stored in preferences before either report path
                    // opens.
                    PrefsEditor editor = settingsManager.sharedPreferences.edit();
                    editor.putString(NotificationPrefKeys.REPORTED_TYPE, notifOptionItem.getNotificationType());
                    editor.commit();
                    String notificationType;
                    // A missing type is passed on as the literal text "null", for example to the
                    // feedback listener. The stored preference keeps the raw value.
                    if (notifOptionItem.getNotificationType() == null) {
                        notificationType = "null";
                    } else {
                        notificationType = notifOptionItem.getNotificationType();
                    }
                    // With this gate on, a report dialog is built from the item's GraphQL id, a
                    // fixed entry point and surface, and a feedback listener. With it off, the
                    // report screen is opened directly.
                    if (settingsManager.cacheManager.gatekeeper.isEnabled(290021961705317L)) {
                        configBuilder = new DialogConfigBuilder();
                        configBuilder.graphQlId = notifOptionItem.getGraphQLId();
                        configBuilder.entryPoint = "notification";
                        configBuilder.surface = "NOTIFICATIONS_JEWEL";
                        configBuilder.feature = null;
                        configBuilder.listener = new FeedbackReasonListener(settingsManager, menuContext, notificationType);
                        configBuilder.title = null;
                        config = configBuilder.build();
                        settingsManager.notifSettingsStore.showDialog(menuContext, config);
                        return true;
                    }
                    NotificationSettingsManager.openNotificationReport(settingsManager, menuContext, notificationType, null);
                }
                return true;
            // Opens a report dialog keyed by an int read from the client action node.
            case 15:
                if (storyModel != null) {
                    TreeJNI node2 = (TreeJNI) storyModel.getNode();
                    if (node2 != null) {
                        int dialogId = node2.getIntValue(-147132913);
                        // Only positive ids open the dialog, and the id is passed as its decimal
                        // string, so 42 becomes the GraphQL id "42". Zero or a negative value does
                        // nothing.
                        if (dialogId > 0) {
                            configBuilder = new DialogConfigBuilder();
                            configBuilder.graphQlId = String.valueOf(dialogId);
                            configBuilder.entryPoint = StringConstants3.$const$string(1144);
                            configBuilder.surface = "NOTIFICATIONS_JEWEL";
                            configBuilder.feature = null;
                            configBuilder.title = null;
                            config = configBuilder.build();
                            settingsManager.notifSettingsStore.showDialog(menuContext, config);
                            return true;
                        }
                        return true;
                    }
                }
                return true;
            // Builds a debug bottom sheet that describes the item section by section.
            case 17:
                if (notifOptionItem != null) {
                    NotifDebugInfoBuilder debugInfoBuilder = settingsManager.notifSettingsCache.debugInfo;
                    // The shared builder's map is replaced on every click, so sections from an
                    // earlier notification never carry over.
                    debugInfoBuilder.infoMap = new HashMap();
                    HashMap bucketingInfoMap = new HashMap();
                    // Bucketing section: the helper's possible buckets and its decision for this
                    // item.
                    bucketingInfoMap.put("Possible Buckets", bucketingHelper.getPossibleBuckets());
                    bucketingInfoMap.put("Bucketing Decision", bucketingHelper.getBucketingDecision(notifOptionItem));
                    debugInfoBuilder.infoMap.put("BUCKETING INFO", bucketingInfoMap);
                    HashMap payloadInfoMap = new HashMap();
                    // Dates are gathered alongside the payload entries and added as their own
                    // section further down.
                    HashMap datesMap = new HashMap();
                    payloadInfoMap.put("GraphQL ID", notifOptionItem.getGraphQLId());
                    payloadInfoMap.put("Cache ID", notifOptionItem.getCacheId());
                    // The seen state must be non-null here, because toString is called on it.
                    payloadInfoMap.put("Seen State", notifOptionItem.getSeenState().toString());
                    payloadInfoMap.put("URL", notifOptionItem.getUrl());
                    datesMap.put("Creation Time", NotifDebugInfoBuilder.formatTime(debugInfoBuilder, notifOptionItem.getCreationTime()));
                    payloadInfoMap.put("Notification Type", notifOptionItem.getNotificationType());
                    ArrayList arrayList = new ArrayList();
                    ImmutableList eligibleBuckets = notifOptionItem.getEligibleBuckets();
                    // Bucket enum names are collected and formatted into one value. An empty list
                    // is skipped, which gives an empty formatted list.
                    if (!eligibleBuckets.isEmpty()) {
                        Iterator it = ((ImmutableList) eligibleBuckets).iterator();
                        while (it.hasNext()) {
                            arrayList.add(((GraphQLNotificationBucketType) it.next()).name());
                        }
                    }
                    payloadInfoMap.put("Eligible Buckets", NotifDebugInfoBuilder.formatList(arrayList));
                    payloadInfoMap.put("Sort Keys", NotifDebugInfoBuilder.formatList(notifOptionItem.getSortKeys()));
                    ArrayList arrayList2 = new ArrayList();
                    ImmutableList actionLinks = notifOptionItem.getActionLinks();
                    // Unlike the bucket list, action links are checked for null, and a null list
                    // also yields an empty formatted list.
                    if (actionLinks != null) {
                        Iterator it2 = actionLinks.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((GraphQLStoryActionLink) it2.next()).getTypeName());
                        }
                    }
                    payloadInfoMap.put("Action Links", NotifDebugInfoBuilder.formatList(arrayList2));
                    debugInfoBuilder.infoMap.put("PAYLOAD INFO", payloadInfoMap);
                    datesMap.put("First Seen", NotifDebugInfoBuilder.formatTime(debugInfoBuilder, notifOptionItem.getFirstSeen()));
                    datesMap.put("Local First Seen", NotifDebugInfoBuilder.formatTime(debugInfoBuilder, notifOptionItem.getLocalFirstSeen()));
                    datesMap.put("First Read", NotifDebugInfoBuilder.formatTime(debugInfoBuilder, notifOptionItem.getFirstRead()));
                    debugInfoBuilder.infoMap.put("DATES", datesMap);
                    // The log object section is added only when a log object can be built for this
                    // item.
                    NotificationLogObject logObject = debugInfoBuilder.logObjectBuilder.toLogObject(notifOptionItem);
                    if (logObject != null) {
                        HashMap logObjectInfo = new HashMap();
                        logObjectInfo.put("Navigation Intent Source", logObject.navigationIntentSource);
                        logObjectInfo.put("Navigation Intent URL", logObject.navigationIntentUrl);
                        logObjectInfo.put("Position", String.valueOf(logObject.position));
                        debugInfoBuilder.infoMap.put("LOG OBJECT INFO", logObjectInfo);
                    }
                    if (notifOptionItem.isVideoHome()) {

                        HashMap watchNotifInfo = new HashMap();

                        watchNotifInfo.put("Is video home(watch notif)", notifOptionItem.isVideoHome() ? "Yes" : "No");
                        watchNotifInfo.put("Story id", notifOptionItem.getStoryId());

                        // The video id is the media id of the shared story's main attachment. It
                        // stays null when the item has no story or no such media.
                        String videoId = null;
                        GraphQLStory story3 = notifOptionItem.getStory();
                        if (story3 != null) {
                            GraphQLMedia mainAttachmentMedia = StoryAttachmentFinder.findMedia(story3.getSharedStory());
                            if (mainAttachmentMedia != null) {
                                videoId = mainAttachmentMedia.getMediaId();
                            }
                        }
                        watchNotifInfo.put("Video id", videoId);

                        String videoId2 = null;
                        GraphQLStory story4 = notifOptionItem.getStory();
                        if (story4 != null) {
                            GraphQLMedia mainAttachmentMedia = StoryAttachmentFinder.findMedia(story4.getSharedStory());
                            if (mainAttachmentMedia != null) {
                                videoId2 = mainAttachmentMedia.getMediaId();
                            }
                        }
                        // Reads Yes when that media lookup yields an id, otherwise No.
                        String goToWatchFirst = videoId2 != null ? "Yes" : "No";
                        watchNotifInfo.put("Go to watch first", goToWatchFirst);

                        // Injecting the story takes precedence, so an item flagged for both
                        // injection and the social player reports INJECT_STORY_INTO_WATCH_FEED.
                        String watchEntryPoint = "OPEN_DEFAULT_PLAYER";
                        if (notifOptionItem.isInjectStory()) {
                            watchEntryPoint = "INJECT_STORY_INTO_WATCH_FEED";
                        } else if (notifOptionItem.isOpenSocialPlayer()) {
                            watchEntryPoint = "OPEN_SOCIAL_PLAYER";
                        }
                        watchNotifInfo.put("Watch entry point action", watchEntryPoint);

                        debugInfoBuilder.infoMap.put("WATCH NOTIF PAYLOAD", watchNotifInfo);
                    }
                    Map infoMap = debugInfoBuilder.infoMap;
                    ComponentContext componentContext = new ComponentContext(menuContext);
                    DebugComponent debugComponent = new DebugComponent();

                    Component currentComponent = componentContext.rootComponent;
                    if (currentComponent != null) {
                        ((Component) debugComponent).treeNode = currentComponent.componentTree;
                    }

                    debugComponent.data = infoMap;
                    // Each section title maps to a layout resource. The keys match the section
                    // names put into the info map above.
                    HashMap layouts = new HashMap();
                    layouts.put("PAYLOAD INFO", 2132148920);
                    layouts.put("DATES", 2132149072);
                    layouts.put("BUCKETING INFO", 2132149569);
                    layouts.put("LOG OBJECT INFO", 2132149386);
                    layouts.put("WATCH NOTIF PAYLOAD", 2132149345);
                    debugComponent.layouts = layouts;
                    BottomSheetBuilder sheetBuilder = BottomSheetFactory.create(menuContext, debugComponent);

                    sheetBuilder.title = DialogTitleBuilder.create(menuContext.getString(2131828252)).build();
                    sheetBuilder.build().show(false);
                }
                return true;
            // Save option. With the save flag on, it starts a save action only when the item has a
            // saved collection id, and returns without sending a settings change. With the flag
            // off, it shows a saved confirmation, may fire an interstitial trigger, and then sends
            // the change.
            case 32:
                {
                    if (((SaveGates) ServiceLocator.get(25385, settingsManager.serviceLocator)).mobileConfig.isEnabled(283798554414094L)) {
                        if (notifOptionItem.getSavedCollectionId() != null) {
                            String savedCollectionId = notifOptionItem.getSavedCollectionId();
                            SaveCollectionBuilder collectionBuilder = new SaveCollectionBuilder(
                                    "NOTIFICATIONS_TAB",
                                    "caret_menu");
                            collectionBuilder.subtitle = savedCollectionId;
                            ((SaveActionCoordinator) ServiceLocator.get(25388, settingsManager.serviceLocator)).startSaveAction(ShareTarget2.SAVE,
                                    new SaveCollectionItem(collectionBuilder),
                                    null, anchorView);
                        }
                        return true;
                    }

                    ReportDetails details = new ReportDetails(null, null, null, null, null);
                    SavedToasterHelper toasterHelper = (SavedToasterHelper) ServiceLocator.get(2, 25384, settingsManager.serviceLocator);
                    // The tracing section is closed in finally, so it ends even if showing the
                    // confirmation throws.
                    Tracer.beginSection("SavedToasterUtil.maybeShowSavedConfirmationToast");
                    try {
                        // Whenever there is no view, no Activity or no toast container, a plain
                        // toast is shown instead.
                        if (anchorView == null) {
                            toasterHelper.toaster.show(new ToastMessage(2131830534));
                        } else {
                            Context activityContext = (Context) ContextInstanceFinder.findContextOfType(anchorView.getContext(), Activity.class);
                            if (activityContext == null) {
                                toasterHelper.toaster.show(new ToastMessage(2131830534));
                            } else {
                                // Weak references let the helper point at the activity and the
                                // view without keeping them alive.
                                toasterHelper.activityRef = new WeakReference<>(activityContext);
                                if (SavedToasterHelper.findToastContainer(anchorView) != null) {
                                    if (details.sourceLabel == null) {
                                        toasterHelper.errorReporter.softReport("SavedToasterUtil", "No surface has been found");
                                    }
                                    View rootView = anchorView.getRootView();
                                    // The root view is used as the anchor when it holds a toast
                                    // container. Otherwise the clicked view is used.
                                    View toastAnchor = SavedToasterHelper.findToastContainer(rootView) != null ? rootView : anchorView;
                                    toasterHelper.viewRef = new WeakReference<>(toastAnchor);
                                    boolean hasDetails;
                                    // The details count as present when any one of report type,
                                    // target id or target name is non-empty.
                                    if (StringUtil.isNullOrEmpty(details.reportType) && StringUtil.isNullOrEmpty(details.targetId)) {
                                        hasDetails = !StringUtil.isNullOrEmpty(details.targetName);
                                    } else {
                                        hasDetails = true;
                                    }
                                    // Saved lists are fetched first when the details carry no list yet
                                    if (hasDetails && details.logger == null && toasterHelper.gatekeeper.isEnabled(2306125278759421191L)) {
                                        ((BottomSheetTypesFetcher) ServiceLocator.get(25379, toasterHelper.serviceLocator)).fetchBottomSheetTypes(new SavedToasterCallback(toasterHelper, details));
                                    } else {
                                        SavedToasterHelper.showToast(toasterHelper, details);
                                    }
                                } else {
                                    toasterHelper.toaster.show(new ToastMessage(2131830534));
                                }
                            }
                        }
                    } finally {
                        Tracer.endSection();
                    }
                    // The saved-notification interstitial trigger fires only when the controller
                    // registered under "4436" exists.
                    if ((SavedBookmarkNuxTrigger) ((ActionRunner) settingsManager.dataProvider.get()).getController("4436", SavedBookmarkNuxTrigger.class) != null) {
                        InterstitialTrigger interstitialTrigger = new InterstitialTrigger(InterstitialTrigger.Action.NOTIFICATION_SAVED);
                        ((NuxManager) ServiceLocator.get(1, 10485, settingsManager.serviceLocator)).fireTrigger(menuContext, interstitialTrigger);
                    }
                    NotificationSettingsManager.submitSettingsChange(settingsManager, notifOptionItem, storyModel.getStringField(447));
                    return true;
                }
            // Unsave option, shaped like the save option. With the flag on, an unsave action
            // starts when a collection id exists. With it off, a toast is shown and the settings
            // change is sent.
            case 33:
                {
                    if (((SaveGates) ServiceLocator.get(25385, settingsManager.serviceLocator)).mobileConfig.isEnabled(283798554414094L)) {
                        if (notifOptionItem.getSavedCollectionId() != null) {
                            String savedCollectionId = notifOptionItem.getSavedCollectionId();
                            SaveCollectionBuilder collectionBuilder = new SaveCollectionBuilder("NOTIFICATIONS_TAB",
                                    "caret_menu");
                            collectionBuilder.subtitle = savedCollectionId;
                            ((SaveActionCoordinator) ServiceLocator.get(25388, settingsManager.serviceLocator)).startSaveAction(ShareTarget2.UNSAVE,
                                    new SaveCollectionItem(collectionBuilder),
                                    null, anchorView);
                        }
                        return true;
                    }

                    ((SavedToasterHelper) ServiceLocator.get(2, 25384, settingsManager.serviceLocator)).toaster.show(new ToastMessage(2131830543));
                    NotificationSettingsManager.submitSettingsChange(settingsManager, notifOptionItem, storyModel.getStringField(447));
                    return true;
                }
            // Subscription toggle. It only acts when the node's type name is
            // SubscriptionTwoStateClientAction.
            case 43:
                {
                    ClientInfoModel subscriptionInfo = storyModel.getNode();
                    if (subscriptionInfo != null && StringUtil.equals("SubscriptionTwoStateClientAction", ((TreeJNI) subscriptionInfo).getTypeName())) {
                        // The subscribed flag is carried in the quartet so that the flip below can
                        // invert it.
                        boolean isSubscribed = ((TreeJNI) subscriptionInfo).getBooleanValue(-958911557);
                        String settingToken;
                        String snackbarText;
                        String notificationId;
                        // When subscribed, the token, id and text all come from a nested model
                        // inside the node. When not subscribed, they come from the story and its
                        // node.
                        if (isSubscribed) {
                            Class<GraphServiceTreeModel> clazz = GraphServiceTreeModel.class;
                            GraphServiceTreeModel toggledState = (GraphServiceTreeModel) (Object) ((GraphQLModel) subscriptionInfo)
                                    .getModel(-1122660238, clazz, -118381728);
                            if (toggledState != null) {
                                settingToken = toggledState.getStringField(447);
                                GraphServiceTreeModel stateContext = toggledState.getModelField(1003);
                                GraphServiceTreeModel stateText;
                                // The snackbar text sits two levels down. Any missing level leaves
                                // it null, which cancels the whole toggle at the check below.
                                if (stateContext != null && (stateText = (GraphServiceTreeModel) (Object) ((GraphQLModel) (Object) stateContext)
                                        .getModel(-757984344, clazz, -1319537553)) != null) {
                                    snackbarText = stateText.getStringField(508);
                                } else {
                                    snackbarText = null;
                                }
                                GraphServiceTreeModel stateClientInfo = (GraphServiceTreeModel) (Object) ((GraphQLModel) (Object) toggledState)
                                        .getModel(-174010206, GraphServiceTreeModel.class, -1917281976);
                                if (stateClientInfo != null) {
                                    notificationId = ((GraphQLModel) (Object) stateClientInfo).getString(-2019658089);
                                } else {
                                    notificationId = null;
                                }
                            } else {
                                snackbarText = null;
                                notificationId = null;
                                settingToken = null;
                            }
                        } else {
                            // The not-subscribed path reads the same token field and text path as
                            // the first menu option.
                            settingToken = storyModel.getStringField(447);
                            notificationId = ((GraphQLModel) subscriptionInfo).getString(-2019658089);
                            GraphServiceTreeModel textContainer = storyModel.getModelField(1002);
                            if (textContainer != null) {
                                TextModel textModel3 = textContainer.getTextModel(23);
                                if (textModel3 != null) {
                                    snackbarText = textModel3.getText();
                                } else {
                                    snackbarText = null;
                                }
                            } else {
                                snackbarText = null;
                            }
                        }
                        // All three values must be non-null. If any is missing, the option does
                        // nothing and returns true.
                        if (settingToken != null && notificationId != null && snackbarText != null) {
                            quartet = new Quartet(settingToken, notificationId, snackbarText, isSubscribed);
                        }
                    }
                    if (quartet != null) {
                        String first = (String) quartet.first;
                        String second = (String) quartet.second;
                        String snackbarText = (String) ((Triplet) quartet).third;
                        boolean isSubscribed = (Boolean) quartet.fourth;
                        // Sends the token collected above, not the story's own field 447.
                        NotificationSettingsManager.submitSettingsChange(settingsManager, notifOptionItem, first);
                        // The new active state is the inverse of the current one, so subscribed
                        // true writes is_active false.
                        boolean newState = !isSubscribed;
                        GSMBuilderShape0S0000000 storyBuilder = GSTModelShape1S0000000.createBuilderFrom(storyModel,
                                (GraphQLServiceFactory) ServiceLocator.get(5, 34008, settingsManager.serviceLocator), 9);
                        ClientInfoModel node3 = storyModel.getNode();
                        GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator.get(5, 34008, settingsManager.serviceLocator);
                        TreeBuilderJNI treeBuilderJNI = null;
                        if (node3 != null) {
                            String nodeType = ((TreeJNI) node3).getTypeName();
                            if (nodeType != null && node3 instanceof Tree && ((Tree) node3).isValid()) {
                                treeBuilderJNI = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder(nodeType,
                                        GSMBuilderShape0S0000000.class, -1933358867, node3);
                            }
                        }
                        // These throw NullPointerException when the node is absent, has no type
                        // name, or is not a valid tree. The throw comes after the setting change
                        // was already sent but before any story is published.
                        Preconditions.checkNotNull(treeBuilderJNI);
                        Preconditions.checkNotNull(storyBuilder);
                        treeBuilderJNI.setBoolean("is_active", Boolean.valueOf(newState));
                        ((TreeBuilderJNI) storyBuilder).setTree("client_info", (ClientInfoModel) treeBuilderJNI.getResult(ClientInfoModel.class, -1933358867));
                        // The rebuilt node, with is_active set, replaces client_info in a copy of
                        // the story. That copy is published together with the story's string field
                        // 231.
                        NotificationSettingsManager.publishUpdatedStories(settingsManager, notifOptionItem, storyModel.getStringField(231), storyBuilder.getShape1Result(72));
                        // The snackbar action runs the subscription listener with the notification
                        // id from the quartet and the story as it was before the flip. Empty text
                        // means no snackbar.
                        if (!StringUtil.isNullOrEmpty(snackbarText)) {
                            NotificationSettingsManager.showSnackbar(anchorView, snackbarText, anchorView.getResources().getString(2131831097), new SubscriptionClickListener(settingsManager, second, notifOptionItem, storyModel),
                                    null);
                            return true;
                        }
                    }
                    return true;
                }
            default:
                return true;
        }
        // Only the first two options reach this line, and only with a non-null updater, so the
        // call never sees null.
        updater.scheduleUpdate(storyModel);
        return true;
    }
}
