/*
 * Decides, for one update operation, whether to discard it, cancel the self-update notification,
 * or post it. The notification is posted under a fixed tag and id, so each post replaces the
 * previous one and cancelNotification removes it. The decision depends on eligibility, where the
 * local file lives, background mode, operation-state flags, a cooldown, storage and whether the
 * release is newer. Services are looked up through ServiceLocator from provider when needed. Each
 * post starts the cooldown and logs an event, and any path that posts nothing ends by cancelling.
 */
package app.livingroom;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.facebook.appupdate.AppUpdateService;

import X.NotificationBuilder;

import java.io.File;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Shows or cancels the self-update notification for an update operation.
 */

public final class SelfUpdateNotifications {
    public final Context context;
    public final Resources resources;
    /**
     * Lookup scope for eligibility, cooldown, analytics, release checks, version info, the builder
     * provider and the string used in titles.
     */
    public ScopeSnapshot provider;
    public final NotificationManager notificationManager;

    private SelfUpdateNotifications(InjectorContext injector) {
        this.provider = new ScopeSnapshot(10, injector);
        this.context = ContextProvider.getContext(injector);
        this.notificationManager = ResourcesProvider.getNotificationManager(injector);
        this.resources = ResourcesProvider.getResources(injector);
    }

    /**
     * Returns 0 when the package lookup fails. The elapsed time is then the current epoch time, so
     * both the short recent-update check and the 7-day priority check treat the app as updated
     * long ago.
     */
    private long getLastUpdateTime() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(TAG, "Error retrieving app update date in ms. Returning 0", e);
            return 0;
        }
    }

    public static final SelfUpdateNotifications create(InjectorContext injector) {
        return new SelfUpdateNotifications(injector);
    }

    /**
     * TAG labels log lines only. TAG2 together with NOTIFICATION_ID identifies the notification
     * for both notify and cancel.
     */
    private static final String TAG = "SelfUpdateNotifications";
    private final static int NOTIFICATION_ID = 0;
    private final static String TAG2 = "selfupdate_notification";


    /**
     * Starts from the operation's own JSON and adds the state name and the background flag before
     * logging selfupdate2_notification_sent.
     */
    private void logNotificationSent(UpdateOperation updateOperation) {
        JSONObject jsonLog = updateOperation.toJson();
        JsonUtil.putStringOrNull(
                jsonLog, "operation_state", OperationStateMapper.toName(updateOperation.operationState));
        JsonUtil.putBoolean(jsonLog, "background_mode", updateOperation.isBackgroundMode);
        ((UpdateAnalytics) ServiceLocator.get(3, 34052, provider)).logEvent(
                "selfupdate2_notification_sent",
                jsonLog);
    }

    /**
     * False for a null operation or release info. Otherwise the release code must be strictly
     * above the installed one: 305 against 304 gives true, and 304 against 304 gives false.
     */
    private boolean isNewerVersionAvailable(UpdateOperation updateOperation) {
        if (updateOperation == null || updateOperation.releaseInfo == null) {
            return false;
        } else {
            boolean newer =
                    updateOperation.releaseInfo.versionCode > ((AppVersionInfo) ServiceLocator.get(0, 25841, provider)).getVersionCode();
            return newer;
        }
    }

    public final void cancelNotification() {
        notificationManager.cancel(TAG2, NOTIFICATION_ID);
    }

    public final void showNotification(
            UpdateOperationHandle updateOperationHandle, UpdateOperation updateOperation, InstallIntentFactory installIntentFactory) {

        // When self-update is disabled, every branch is skipped and the trailing
        // cancelNotification runs.
        if (((SelfUpdateEligibility) ServiceLocator.get(7, 34040, provider)).isSelfUpdateEnabled()) {
            File localFile = updateOperation.localFile;
            // A null localFile passes this check and the next one. Only a file that is set but
            // missing discards the operation.
            if (localFile != null && !localFile.exists()) {
                updateOperationHandle.discard();
                cancelNotification();
                ((UpdateAnalytics) ServiceLocator.get(3, 34052, provider)).logEvent(
                        "appupdate_apk_no_longer_exists", null);
                return;
            }

            // On API 24+ only update files in a cache directory are kept
            if (updateOperation.localFile != null && updateOperation.localFile.exists()) {
                // The test is a substring match on the whole URI string, so a path containing
                // "cache" in any segment counts as a cache file. The file is discarded only on API
                // 24 and above.
                boolean inCache = updateOperation.localFile.toURI().toString().contains("cache");
                if (Build.VERSION.SDK_INT >= 24 && !inCache) {
                    updateOperationHandle.discard();
                    cancelNotification();
                    ((UpdateAnalytics) ServiceLocator.get(3, 34052, provider)).logEvent(
                            "appupdate_discarded_op_in_data_dir", null);
                    return;
                }
            }

            if (updateOperation.isBackgroundMode) {
                // Nothing is shown if the app was updated less than 12 ms ago
                if (System.currentTimeMillis() - getLastUpdateTime() >= 12) {
                    // An operation carrying state flag 6 is shown at most once per cooldown. While
                    // the cooldown is running, any earlier notification is removed.
                    if (FlagUtils.hasFlag(updateOperation.operationState, 6)
                            && !((NotificationCooldown) ServiceLocator.get(6, 34045, provider)).isOffCooldown()) {
                        cancelNotification();
                        Logger2.info(TAG, "Self-update install notification on cooldown.");
                        return;
                    }

                    // In background mode, only flag 6 together with a newer release leads to a
                    // post. Any other state reaches the final cancel.
                    if (FlagUtils.hasFlag(updateOperation.operationState, 6)
                            && isNewerVersionAvailable(updateOperation)) {
                        // Passing true makes ReleaseInfoChecker throw UpdateException to the
                        // caller when the stored release info is missing or unparsable, or when
                        // space is too low.
                        if (!((ReleaseInfoChecker) ServiceLocator.get(5, 34044, provider)).hasSufficientSpace(
                                true)) {
                            ((UpdateAnalytics) ServiceLocator.get(3, 34052, provider))
                                    .logEvent("not_enough_storage_for_install", null);
                            cancelNotification();
                            return;
                        }

                        // Title and text are both formatted with the same string looked up from
                        // provider.
                        NotificationBuilder messageBuilder = ((NotificationBuilderProvider) ServiceLocator.get(9, 25429, provider)).create();
                        messageBuilder.setContentTitle(
                                resources.getString(2131830762,
                                        (String) ServiceLocator.get(4, 25868, provider)));
                        messageBuilder.setSmallIcon(2131235148);
                        messageBuilder.setContentText(
                                resources.getString(2131821865,
                                        (String) ServiceLocator.get(4, 25868, provider)));
                        messageBuilder.setContentIntent(installIntentFactory.createContentIntent(updateOperation));
                        // Updated within the last 7 days: minimum priority
                        if (System.currentTimeMillis()
                                - getLastUpdateTime() < 604800000L) {
                            messageBuilder.priority = -2;
                        }

                        // The cooldown starts and the event is logged only after notify has been
                        // called.
                        notificationManager.notify(TAG2, NOTIFICATION_ID, messageBuilder.build());
                        ((NotificationCooldown) ServiceLocator.get(6, 34045, provider)).startCooldown();
                        logNotificationSent(updateOperation);
                        return;
                    }
                }
            } else {
                // In the foreground, only flag 6 or flag 7 builds a notification. Any other state
                // reaches the final cancel.
                int operationState = updateOperation.operationState;
                if (FlagUtils.hasFlag(operationState, 6) || FlagUtils.hasFlag(operationState, 7)) {
                    NotificationBuilder messageBuilder = ((NotificationBuilderProvider) ServiceLocator.get(9, 25429, provider)).create();

                    messageBuilder.setContentTitle(
                            resources.getString(2131830762, (String) ServiceLocator.get(4, 25868, provider)));

                    // The builder is already created here, but the cooldown still applies only to
                    // flag 6.
                    if (FlagUtils.hasFlag(updateOperation.operationState, 6)
                            && !((NotificationCooldown) ServiceLocator.get(6, 34045, provider)).isOffCooldown()) {
                        cancelNotification();
                        Logger2.info(TAG, "Self-update install notification on cooldown.");
                        return;
                    }

                    // Without flag 6 the state must carry flag 7, so this posts the
                    // restart-download notification, not the install one.
                    if (!FlagUtils.hasFlag(updateOperation.operationState, 6)) {
                        messageBuilder.setSmallIcon(2131235147);

                        messageBuilder.setContentText(resources.getString(2131830759));

                        Intent restartDownloadIntent = new Intent(installIntentFactory.context, AppUpdateService.class);
                        restartDownloadIntent.setAction("restart_download");
                        restartDownloadIntent.putExtra("operation_uuid", updateOperation.operationUuid);
                        // The request code is the low 32 bits of the UUID's least significant
                        // half, so distinct operations mostly get distinct PendingIntents, and
                        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one. A malformed
                        // operationUuid makes UUID.fromString throw.
                        messageBuilder.setContentIntent(PendingIntent
                                .getService(installIntentFactory.context,
                                        (int) UUID.fromString(updateOperation.operationUuid)
                                                .getLeastSignificantBits(),
                                        restartDownloadIntent, PendingIntent.FLAG_UPDATE_CURRENT));
                        notificationManager.notify(TAG2, NOTIFICATION_ID, messageBuilder.build());
                        ((NotificationCooldown) ServiceLocator.get(6, 34045, provider)).startCooldown();
                        logNotificationSent(updateOperation);
                        return;
                    }

                    // With flag 6, the storage check comes first and the version check second. A
                    // release that is not newer falls through to the final cancel.
                    if (!((ReleaseInfoChecker) ServiceLocator.get(5, 34044, provider)).hasSufficientSpace(
                            true)) {
                        ((UpdateAnalytics) ServiceLocator.get(3, 34052, provider)).logEvent(
                                "not_enough_storage_for_install", null);
                        cancelNotification();
                        return;
                    }

                    if (isNewerVersionAvailable(updateOperation)) {
                        messageBuilder.setSmallIcon(2131235148);
                        messageBuilder.setContentText(
                                resources.getString(2131830761));

                        messageBuilder.setContentIntent(installIntentFactory.createContentIntent(updateOperation));
                        notificationManager.notify(TAG2, NOTIFICATION_ID, messageBuilder.build());
                        ((NotificationCooldown) ServiceLocator.get(6, 34045, provider)).startCooldown();
                        logNotificationSent(updateOperation);
                        return;
                    }
                }
            }
        }

        cancelNotification();
    }
}
