/*
 * Dispatches broadcast intents. onReceive asks the router whether to handle the intent, then
 * passes the provider's object to handleReceive. handleReceive picks a branch by the concrete
 * receiver subclass and casts that object to the type the branch expects. The branches cover
 * zero-interstitial rechecks, zero-header updates, block-access dialogs, chat-context sync and
 * time-spent reporting. A subclass paired with a provider of the wrong type fails with
 * ClassCastException.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.analytics.timespent.TimeSpentEventReporter;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.zero.service.ZeroInterstitialEligibilityManager;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public abstract class BaseBroadcastReceiver implements BroadcastReceiverCallback {
    /**
     * Decides per intent whether this receiver acts at all.
     */
    private final IncomingIntentRouter incomingIntentRouter;
    /**
     * Supplies the object that handleReceive casts to its branch's type.
     */
    private final ManagedProvider managedProvider;

    public BaseBroadcastReceiver(IncomingIntentRouter router, ManagedProvider provider) {
        this.incomingIntentRouter = router;
        this.managedProvider = provider;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        if (this.incomingIntentRouter.shouldHandle(context, this, intent)) {
            // The provider is read only for intents the router accepts.
            handleReceive(context, intent, this.managedProvider.get());
        }
    }

    // Each receiver subclass gets its own handling of the provided object.
    public void handleReceive(Context context, Intent intent, Object outerObj) {
        // Subclasses are tested in a fixed order. Any receiver that matches none of them is cast
        // to TimeSpentReceiver in the last branch, so another subclass would fail there.
        if (!(this instanceof ZeroInterstitialReceiver)) {
            if (!(this instanceof ZeroHeaderReceiver)) {
                if (!(this instanceof ZeroHeaderRefreshReceiver)) {
                    if (!(this instanceof BlockAccessReceiver)) {
                        if (!(this instanceof ChatContextSyncReceiver)) {
                            if ((this instanceof TimeSpentMarkerReceiver)) {
                                TimeSpentMarkerReceiver timeSpentMarkerReceiver = (TimeSpentMarkerReceiver) this;
                                TimeSpentEventReporter reporter = (TimeSpentEventReporter) outerObj;
                                // For this action the marker ends and onMatchedAction runs only
                                // while its gatekeeper is off. Any other action is checked against
                                // a second gatekeeper and, if that is off, ends a different marker
                                // and runs onOtherAction.
                                if (ConstantStrings.getString(5).equals(intent.getAction())) {
                                    if (!((GatekeeperStore) ServiceLocator.getService(0, 41425, timeSpentMarkerReceiver.injector)).isEnabled(287062729235414L)) {
                                        ((QuickPerformanceLogger) ServiceLocator.getService(1, 41587,
                                                timeSpentMarkerReceiver.injector)).markerEnd(3997721, (short) 2);
                                        TimeSpentEventReporter.onMatchedAction(reporter);
                                    }
                                } else if (!((GatekeeperStore) ServiceLocator.getService(0, 41425, timeSpentMarkerReceiver.injector)).isEnabled(287062729300951L)) {
                                    ((QuickPerformanceLogger) ServiceLocator.getService(1, 41587,
                                            timeSpentMarkerReceiver.injector)).markerEnd(3997725, (short) 2);
                                    TimeSpentEventReporter.onOtherAction(reporter);
                                }
                            } else {
                                TimeSpentReceiver timeSpentReceiver = (TimeSpentReceiver) this;
                                // Reports event kind 3 stamped with the receiver clock's current
                                // time.
                                TimeSpentEventReporter.reportEvent((TimeSpentEventReporter) outerObj, 3, timeSpentReceiver.clock.now());
                            }
                        } else {
                            ChatContextHolder chatContextHolder = (ChatContextHolder) outerObj;
                            ChatContextStore chatContextStore = (ChatContextStore) chatContextHolder.storeProvider.get();
                            // Locks the store object itself while clearing, so code that also
                            // synchronizes on it never sees a partly cleared map.
                            synchronized (chatContextStore) {
                                chatContextStore.entries.clear();
                            }
                            // After the clear, a "sync_chat_context" operation starts with an
                            // empty bundle and the holder's sync priority.
                            chatContextHolder.serviceManager.newInstance("sync_chat_context", Bundle.EMPTY, 1, ChatContextHolder.SYNC_PRIORITY).start();
                        }
                    } else {
                        BlockAccessReceiver blockAccessReceiver = (BlockAccessReceiver) this;
                        BlockAccessHolder blockAccessHolder = (BlockAccessHolder) outerObj;
                        Activity currentActivity = ((ActivityProvider) ServiceLocator.getService(0, 33287, blockAccessReceiver.injector)).getActivity();
                        // Without a current activity there is nowhere to show a dialog, so the
                        // intent is dropped.
                        if (currentActivity != null) {
                            // Extras are dereferenced without a null check, so block-access
                            // intents must carry them.
                            Bundle extras = intent.getExtras();
                            String operationName = extras.getString("GraphQLOperationName");
                            // Only the operation name equal to ViewerReactionsMutation's query
                            // name passes this one-element list check.
                            if (((ImmutableList) ImmutableList.of(
                                    ((GraphQLRequestBase) (Object) new ViewerReactionsMutation()).queryName))
                                    .contains(operationName)) {
                                String title = extras.getString("BlockAccessRestrictionSummary");
                                String description = extras.getString("BlockAccessRestrictionDescription");
                                // A blank title or description logs the error code and shows no
                                // dialog.
                                if (StringUtil.isBlank(title) || StringUtil.isBlank(description)) {
                                    Logger2.logFormatted(
                                            "BlockAccessSentryBroadcastReceiver_TITLE",
                                            "Missing title or description for error ",
                                            new Object[]{Integer.valueOf(extras.getInt("GraphqlErrorCode"))});
                                } else {
                                    ImmutableMap userInfo = (ImmutableMap) extras.getSerializable("BlockAccessRestrictionUserInfo");
                                    String sentryBlockData = null;
                                    // Missing user info is only logged; sentryBlockData stays null
                                    // and the dialog is still built.
                                    if (userInfo == null || userInfo.isEmpty()) {
                                        Logger2.logFormatted(
                                                "BlockAccessSentryBroadcastReceiver_SENTRY",
                                                "Should not receive broadcasts where sentry_block_data is null or empty. DialogTitle: %s DialogDescription: %s",
                                                new Object[]{title, description});
                                    } else {
                                        sentryBlockData = (String) userInfo.get("sentry_block_data");
                                    }
                                    long helpCenterId = extras.getLong("BlockAccessRestrictionHelpCenterId");
                                    BlockAccessModel blockAccessModel = new BlockAccessModel();
                                    blockAccessModel.title = title;
                                    blockAccessModel.description = description;
                                    blockAccessModel.sentryBlockData = sentryBlockData;
                                    blockAccessModel.helpCenterId = helpCenterId;
                                    Preconditions.checkNotNull(description);

                                    BlockAccessDialogParams dialogParams = new BlockAccessDialogParams(blockAccessModel);
                                    BlockAccessController blockAccessController = (BlockAccessController) ServiceLocator.getService(0, 17267, blockAccessHolder.injector);

                                    // The dialog is shown only while the controller's flags are
                                    // enabled.
                                    if (blockAccessController.flags.isEnabled()) {
                                        ((BlockAccessDialogShower) ServiceLocator.getService(0, 17263, blockAccessController.dialogInjector))
                                                .show(currentActivity, dialogParams);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ZeroHeaderRequestManager requestManager = (ZeroHeaderRequestManager) outerObj;
                    String action = intent.getAction();
                    // For this action, the update is sent with true and ACTIVE; other actions are
                    // ignored.
                    if (StringTable.getString(458).equals(action)) {
                        requestManager.update(true, VisibilityState.ACTIVE);
                    }
                }
            } else {
                ZeroHeaderReceiver zeroHeaderReceiver = (ZeroHeaderReceiver) this;
                ZeroHeaderRequestManager requestManager = (ZeroHeaderRequestManager) outerObj;
                // The finally block ends the trace section even when a lookup or update throws.
                TraceSection.beginSection("ZeroHeaderRequestManager.LocalZeroHeaderRequestManagerReceiverRegistration.onReceive");
                try {
                    String action = intent.getAction();
                    if ("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED".equals(action)) {
                        // Going offline updates immediately with false. Coming online only sets
                        // connectivityChanged under the receiver's lock, leaving the refresh to
                        // code that reads that flag.
                        if (!((ActivityProvider) ServiceLocator.getService(0, 33287, zeroHeaderReceiver.injector)).isConnected()) {
                            requestManager.update(false, VisibilityState.ACTIVE);
                        } else {
                            synchronized (zeroHeaderReceiver) {
                                zeroHeaderReceiver.connectivityChanged = true;
                            }
                        }
                    } else if (ConstantStrings.getString(5).equals(action)
                            && !((GatekeeperStore) ServiceLocator.getService(1, 41425, zeroHeaderReceiver.injector)).isEnabled(287062729497562L)) {
                        // For this action, the refresh runs only while the gatekeeper is off.
                        ZeroHeaderReceiver.refresh(zeroHeaderReceiver, requestManager);
                    }
                } finally {
                    TraceSection.endSection();
                }
            }
        } else {
            ZeroInterstitialEligibilityManager manager = (ZeroInterstitialEligibilityManager) outerObj;
            // Any action other than this one always rechecks eligibility; this action rechecks
            // only while the gatekeeper is off.
            if (!ConstantStrings.getString(5).equals(intent.getAction())
                    || !((GatekeeperStore) ServiceLocator.getService(11, 41425, manager.injector)).isEnabled(287062729956321L)) {
                manager.recheckEligibility();
            }
        }
    }
}
