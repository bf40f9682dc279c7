/*
 * Dispatches a numbered job request to one of three job kinds, chosen at run time by the concrete
 * subtype, and brackets each run with timing, trace sections and job-logger calls. A runnable job
 * runs only when the id matches the one it was registered with. An event job asks an
 * AppStateJobBase whether to handle the id, checks a class-name registry for selected ids, and
 * runs startup ids once per shared started-id set. An init job walks its initializers by a shared
 * counter, calling a first hook at index zero and a last hook when the counter reaches the total.
 * Event and init jobs are always finished in a finally block, even when their work throws.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.Set;

/**
 * Base for all job kinds; subclass behaviour is selected with instanceof checks inside these final
 * methods rather than by overriding, so a new subtype has no effect here until these checks handle
 * it.
 */
public abstract class AppJob {
    /**
     * Declared volatile, so a write from one thread is seen by reads on other threads without a
     * lock.
     */
    public volatile boolean started;

    /**
     * Returns the task tracer held by a ResourceConfig subtype and null for any other job kind, so
     * callers must handle null.
     */
    public final TaskTracer getJobTask() {
        if (!(this instanceof ResourceConfig)) {
            return null;
        }
        return ((ResourceConfig) this).taskTracer;
    }

    /**
     * A runnable job reports its own jobName; otherwise the name is a fixed label by kind.
     * JobEvent is tested before AfterUiLoadedInitJob, so a type that is both gets "AppJobRunner",
     * and any other kind falls through to the cold-start label.
     */
    public final String getName() {
        if (!(this instanceof RunnableAppJob)) {
            if (this instanceof JobEvent) {
                return "AppJobRunner";
            }
            if (this instanceof AfterUiLoadedInitJob) {
                return "AppJob_AfterUILoadedINeedInit";
            }
            return "AppJob_AfterColdStartINeedInit";
        } else {
            return ((RunnableAppJob) this).jobName;
        }
    }

    /**
     * The argument is the job id to run. Only a RunnableAppJob or JobEvent is handled by type; any
     * other instance is cast to InitAppJob, and that cast throws ClassCastException for any other
     * subtype.
     */
    public final void runJob(int i) {
        if (this instanceof RunnableAppJob) {
            RunnableAppJob runnableAppJob = (RunnableAppJob) this;
            // A runnable job ignores ids other than the one it was registered with; for example
            // with registeredJobId 7, runJob(7) runs it and runJob(8) returns without doing
            // anything.
            if (i == runnableAppJob.registeredJobId) {
                runnableAppJob.run();
                return;
            }
            return;
        }
        if (this instanceof JobEvent) {
            JobEvent jobEvent = (JobEvent) this;
            // Everything in the event path sits inside this try so that jobEvent.finish() runs
            // whether the job was skipped, ran, or threw.
            try {
                // First clock reading; together with the second reading below it brackets only the
                // shouldHandleEvent call.
                long now = ((Clock4) ServiceLocator.getService(2, 10, jobEvent.scope)).now();
                ScopeSnapshot scopeSnapshot = jobEvent.scope;
                // The decision to handle this id is made by the AppStateJobBase service, given a
                // GatekeeperStore from the same scope snapshot.
                boolean shouldHandle = ((AppStateJobBase) ServiceLocator.getService(1, 33871, scopeSnapshot)).shouldHandleEvent(i, (GatekeeperStore) ServiceLocator.getService(5, 41425, scopeSnapshot));
                // Time spent on the handle check, narrowed to int; for example readings of 1000
                // and 1003 give 3. This value is reported both in the skip event and in the
                // job-started log.
                int checkDuration = (int) (((Clock4) ServiceLocator.getService(2, 10, jobEvent.scope)).now() - now);
                // The scope field is read again before the name lookup and later service lookups.
                scopeSnapshot = jobEvent.scope;
                String jobName = ((AppStateJobBase) ServiceLocator.getService(1, 33871, scopeSnapshot)).getJobName(i);
                // A job the check declines never reaches the registry or startup checks; it only
                // produces a skip analytics event.
                if (!shouldHandle) {
                    AppJobsLogger appJobsLogger = (AppJobsLogger) ServiceLocator.getService(3, 24633, scopeSnapshot);
                    String tag = jobEvent.tag;
                    // The skip event is built through the factory from the logger's own injector
                    // rather than from the job's scope.
                    USLEBaseShape0S0000000 skippedEvent = new USLEBaseShape0S0000000(((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, appJobsLogger.injector)).newEvent("appjobs_android_job_skipped"), 60);
                    // Fields are set and the event is logged only when the event is sampled, so
                    // unsampled skips leave no record.
                    if (((AnalyticsEventBuilder) skippedEvent).isSampled()) {
                        skippedEvent.withString(tag, 438);
                        skippedEvent.withString(jobName, 202);
                        skippedEvent.withInteger(checkDuration, 34);
                        ((AnalyticsEventBuilder) skippedEvent).log();
                    }
                } else {
                    // This logger instance owns the started-id set used below, so "run once" holds
                    // per logger instance, not per JobEvent.
                    AppLifecycleLogger appLifecycleLogger = (AppLifecycleLogger) ServiceLocator.getService(4, 33877, scopeSnapshot);
                    // These jobs only run when their class is present in the registry
                    boolean needsRegistryCheck = true;
                    // Only the ids listed here need their class to be present in the registry;
                    // every other id is treated as registered without a lookup. For example id 22
                    // is looked up, while id 0 skips the lookup and counts as registered.
                    switch (i) {
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 52:
                        case 53:
                        case 73:
                        case 74:
                        case 82:
                        case 83:
                        case 84:
                        case 85:
                        case 101:
                        case 102:
                        case 113:
                        case 114:
                        case 115:
                        case 117:
                        case 118:
                        case 119:
                        case 137:
                        case 138:
                        case 146:
                        case 147:
                        case 148:
                        case 149:
                        case 150:
                        case 151:
                        case 154:
                        case 155:
                        case 156:
                        case 161:
                        case 162:
                            break;
                        // Any id not listed above, including ids that do have a class name below,
                        // bypasses the registry check.
                        default:
                            needsRegistryCheck = false;
                            break;
                    }
                    // True when the job's class passes the registry check or no check applies;
                    // false makes the job skip.
                    boolean registered;
                    if (needsRegistryCheck) {
                        String className;
                        // Maps the id to the fully qualified class name that must be present in
                        // the registry. Several ids share one class, for example 22 and 23 both
                        // map to the same activity-stack class, so each of those ids is checked
                        // against the same entry.
                        switch (i) {
                            case 0:
                                className = "com.facebook.accessibility.logging.TouchExplorationStateChangeDetector";
                                break;
                            case 1:
                                className = "com.facebook.accessibility.logging.TouchExplorationStateChangeDetector";
                                break;
                            case 2:
                                className = "com.facebook.analytics.counterlogger.CommunicationScheduler";
                                break;
                            case 3:
                                className = "com.facebook.analytics.counterlogger.CommunicationScheduler";
                                break;
                            case 4:
                                className = "com.facebook.analytics.timespent.TimeSpentEventReporter";
                                break;
                            case 5:
                                className = "com.facebook.analytics.timespent.TimeSpentEventReporter";
                                break;
                            case 6:
                                className = "com.facebook.api.feedcache.db.FeedRankingDbInsertionCoordinator";
                                break;
                            case 7:
                                className = "com.facebook.api.feedcache.db.service.FeedDbCommandExecutor";
                                break;
                            case 8:
                                className = "com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions";
                                break;
                            case 9:
                                className = "com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions";
                                break;
                            case 10:
                                className = "com.facebook.audience.snacks.addtostorycta.poganimation.controller.AddToStoryPogAnimationAppForegroundDetector";
                                break;
                            case 11:
                                className = "com.facebook.audience.snacks.load.FbStoriesTrayLoadPrefetchSecondPageJob";
                                break;
                            case 12:
                                className = "com.facebook.audience.snacks.load.UserAdminedPagesPrefetchAppJob";
                                break;
                            case 13:
                                className = "com.facebook.audience.snacks.load.UserAdminedPagesPrefetchAppJob";
                                break;
                            case 14:
                                className = "com.facebook.audience.snacks.prefetch.StoriesVideoBackgroundPrefetchRequestCancelJob";
                                break;
                            case 15:
                                className = "com.facebook.businessintegrity.botdetection_fb4a.BDController";
                                break;
                            case 16:
                                className = "com.facebook.businessintegrity.botdetection_fb4a.BDController";
                                break;
                            case 17:
                                className = "com.facebook.businessintegrity.botdetection_fb4a.BDController";
                                break;
                            case 18:
                                className = "com.facebook.businessintegrity.botdetection_wo_fb4a.BotDetectionController";
                                break;
                            case 19:
                                className = "com.facebook.businessintegrity.botdetection_wo_fb4a.BotDetectionController";
                                break;
                            case 20:
                                className = "com.facebook.businessintegrity.botdetection_wo_fb4a.BotDetectionController";
                                break;
                            case 21:
                                className = "com.facebook.clientsideranking.storage.CRFEvictStaleContentController";
                                break;
                            case 22:
                                className = "com.facebook.common.activitycleaner.ActivityStackManager";
                                break;
                            case 23:
                                className = "com.facebook.common.activitycleaner.ActivityStackManager";
                                break;
                            case 24:
                                className = "com.facebook.common.activitycleaner.ActivityStackResetter";
                                break;
                            case 25:
                                className = "com.facebook.common.activitycleaner.ActivityStackResetter";
                                break;
                            case 26:
                                className = "com.facebook.common.connectionstatus.FbDataConnectionManager";
                                break;
                            case 27:
                                className = "com.facebook.common.errorreporting.memory.LeakMemoryDumper";
                                break;
                            case 28:
                                className = "com.facebook.common.i18n.zawgyi.ZawgyiFontDetectorIntegration";
                                break;
                            case 29:
                                className = "com.facebook.common.i18n.zawgyi.ZawgyiFontDetectorIntegration";
                                break;
                            case 30:
                                className = "com.facebook.common.memory.LargeHeapOverrideConfig";
                                break;
                            case 31:
                                className = "com.facebook.common.netchecker.NetChecker";
                                break;
                            case 32:
                                className = "com.facebook.common.noncriticalinit.NonCriticalInitializer";
                                break;
                            case 34:
                                className = "com.facebook.common.userinteraction.UserInteractionHistory";
                                break;
                            case 35:
                                className = "com.facebook.compactdiskmodule.CompactDiskFlushDispatcher";
                                break;
                            case 36:
                                className = "com.facebook.composer.publish.PendingStatusFetchCoordinator";
                                break;
                            case 37:
                                className = "com.facebook.composer.publish.PendingStatusFetchCoordinator";
                                break;
                            case 38:
                                className = "com.facebook.composer.publish.PendingStatusFetchCoordinator";
                                break;
                            case 39:
                                className = "com.facebook.composer.publish.PublishCoordinator";
                                break;
                            case 40:
                                className = "com.facebook.conditionalworker.ConditionalWorkerManager";
                                break;
                            case 41:
                                className = "com.facebook.conditionalworker.ConditionalWorkerManager";
                                break;
                            case 42:
                                className = "com.facebook.config.background.impl.ConfigurationConditionalWorkerInfo";
                                break;
                            case 43:
                                className = "com.facebook.darkroom.modelevaluation.DarkroomModelEvaluationJob";
                                break;
                            case 44:
                                className = "com.facebook.darkroom.modelevaluation.DarkroomModelEvaluationJob";
                                break;
                            case 45:
                                className = "com.facebook.debug.feed.HomeStoriesViewController";
                                break;
                            case 46:
                                className = "com.facebook.debug.feed.HomeStoriesViewController";
                                break;
                            case 48:
                                className = "com.facebook.device.resourcemonitor.ResourceManager";
                                break;
                            case 49:
                                className = "com.facebook.device.resourcemonitor.ResourceMonitor";
                                break;
                            case 50:
                                className = "com.facebook.device.resourcemonitor.ResourceMonitor";
                                break;
                            case 51:
                                className = "com.facebook.device_id.UniqueDeviceIdBroadcastAppStateReceiverRegistration";
                                break;
                            case 52:
                                className = "com.facebook.entitypresence.EntityPresenceManager";
                                break;
                            case 53:
                                className = "com.facebook.entitypresence.EntityPresenceManager";
                                break;
                            case 54:
                                className = "com.facebook.facecast.display.animation.FacecastSynchronizedAnimatorLifecycleDispatcher";
                                break;
                            case 55:
                                className = "com.facebook.facecast.display.animation.FacecastSynchronizedAnimatorLifecycleDispatcher";
                                break;
                            case 56:
                                className = "com.facebook.fbreact.autoupdater.fbhttp.ReactNativeResourcesImpl";
                                break;
                            case 57:
                                className = "com.facebook.fbreact.instance.FbReactInstanceManagerAppJob";
                                break;
                            case 58:
                                className = "com.facebook.fds.errorstate.FDSFailedLoadingStatePreloadImagesAppJob";
                                break;
                            case 59:
                                className = "com.facebook.feed.analytics.livevpvs.LiveVpvController";
                                break;
                            case 60:
                                className = "com.facebook.feed.megaphone.MegaphoneController";
                                break;
                            case 61:
                                className = "com.facebook.feed.megaphone.MegaphoneController";
                                break;
                            case 62:
                                className = "com.facebook.feed.freshfeed.skipmaterialization.appstatebehaviour.ClientCacheAppStateChangeImpl";
                                break;
                            case 63:
                                className = "com.facebook.feed.logging.viewport.RecentVpvsHelper";
                                break;
                            case 64:
                                className = "com.facebook.feed.newsfeed.NewsFeedVisibilityController";
                                break;
                            case 65:
                                className = "com.facebook.feed.newsfeed.NewsFeedVisibilityController";
                                break;
                            case 66:
                                className = "com.facebook.feed.performance.InterruptionStateManager";
                                break;
                            case 67:
                                className = "com.facebook.feed.ui.controllers.SeeMoreFragmentController";
                                break;
                            case 68:
                                className = "com.facebook.feed.ui.controllers.SeeMoreFragmentController";
                                break;
                            case 69:
                                className = "com.facebook.feed.video.inline.sound.InlineVideoSoundSettings";
                                break;
                            case 70:
                                className = "com.facebook.feed.video.inline.sound.InlineVideoSoundSettings";
                                break;
                            case 71:
                                className = "com.facebook.feedback.comments.vpv_logging.recent_vpv.RecentCommentVpvsHelper";
                                break;
                            case 72:
                                className = "com.facebook.feedplugins.pymk.recentpymkvpv.RecentPYMKVpvsHelper";
                                break;
                            case 73:
                                className = "com.facebook.funnellogger.FunnelLoggerImpl";
                                break;
                            case 74:
                                className = "com.facebook.funnellogger.FunnelLoggerImpl";
                                break;
                            case 75:
                                className = "com.facebook.graphql.mqtt.GraphQLSubscriptionConnector";
                                break;
                            case 76:
                                className = "com.facebook.growth.nux.NetworkConnectivityAlertAppJob";
                                break;
                            case 77:
                                className = "com.facebook.growth.sem.SemColdStartLogger";
                                break;
                            case 78:
                                className = "com.facebook.http.networkstatelogger.NetworkStateLogger";
                                break;
                            case 79:
                                className = "com.facebook.http.networkstatelogger.NetworkStateLogger";
                                break;
                            case 80:
                                className = "com.facebook.http.networkstatelogger.NetworkStateLogger";
                                break;
                            case 81:
                                className = "com.facebook.katana.startup.PostStartupTracker";
                                break;
                            case 82:
                                className = "com.facebook.keyframes.fb.FbKeyframesAppStateManager";
                                break;
                            case 83:
                                className = "com.facebook.keyframes.fb.FbKeyframesAppStateManager";
                                break;
                            case 84:
                                className = "com.facebook.livefeed.client.AndroidLifecycleHandler";
                                break;
                            case 85:
                                className = "com.facebook.livefeed.client.AndroidLifecycleHandler";
                                break;
                            case 86:
                                className = "com.facebook.livefeed.client.LiveFeedClient.StartupAppJob";
                                break;
                            case 87:
                                className = "com.facebook.liveset.feed.ImportantStoryWithVpvHandler";
                                break;
                            case 88:
                                className = "com.facebook.liveset.feed.ImportantStoryWithVpvHandler";
                                break;
                            case 89:
                                className = "com.facebook.messaging.analytics.perf.MessagingInteractionStateManager";
                                break;
                            case 90:
                                className = "com.facebook.messaging.analytics.perf.PostStartupTracker";
                                break;
                            case 91:
                                className = "com.facebook.messaging.cowatch.tracker.LivingRoomThreadTracker";
                                break;
                            case 92:
                                className = "com.facebook.messaging.notify.logging.PushSettingsReporter";
                                break;
                            case 93:
                                className = "com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription";
                                break;
                            case 94:
                                className = "com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription";
                                break;
                            case 95:
                                className = "com.facebook.messaging.searchnullstate.PrefetcherManager";
                                break;
                            case 96:
                                className = "com.facebook.mobileconfig.init.MobileConfigApi2LoggerImpl";
                                break;
                            case 97:
                                className = "com.facebook.notifications.diode.DiodeBadgeSyncManager";
                                break;
                            case 98:
                                className = "com.facebook.pages.common.services.bookmark.BookAppointmentCatcherNuxTrigger";
                                break;
                            case 99:
                                className = "com.facebook.perf.startupstatemachine.StartupStateMachine";
                                break;
                            case 100:
                                className = "com.facebook.photos.upload.manager.UploadCrashMonitor";
                                break;
                            case 101:
                                className = "com.facebook.photos.upload.manager.UploadManager";
                                break;
                            case 102:
                                className = "com.facebook.photos.upload.manager.UploadManager";
                                break;
                            case 103:
                                className = "com.facebook.preloader.ExperimentalPreloadManager";
                                break;
                            case 104:
                                className = "com.facebook.preloader.ExperimentalPreloadManager";
                                break;
                            case 105:
                                className = "com.facebook.preloader.PreloadManager";
                                break;
                            case 106:
                                className = "com.facebook.preloader.PreloadManager";
                                break;
                            case 107:
                                className = "com.facebook.preloader.PreloadManager";
                                break;
                            case 108:
                                className = "com.facebook.publisher.scheduler.PublisherScheduler";
                                break;
                            case 109:
                                className = "com.facebook.push.crossapp.PendingReportedPackages";
                                break;
                            case 110:
                                className = "com.facebook.push.mqtt.service.MqttClientStateManager";
                                break;
                            case 111:
                                className = "com.facebook.push.mqtt.service.MqttClientStateManager";
                                break;
                            case 112:
                                className = "com.facebook.quicklog.dataproviders.IoStatsProvider";
                                break;
                            case 113:
                                className = "com.facebook.quickpromotion.filter.DoryHasVideoHomeTabBeenOpenedHelper";
                                break;
                            case 114:
                                className = "com.facebook.reactivesocket.AndroidLifecycleHandler";
                                break;
                            case 115:
                                className = "com.facebook.reactivesocket.AndroidLifecycleHandler";
                                break;
                            case 116:
                                className = "com.facebook.resources.impl.DrawableCounterLogger";
                                break;
                            case 117:
                                className = "com.facebook.richdocument.logging.RichDocumentSessionTracker";
                                break;
                            case 118:
                                className = "com.facebook.richdocument.logging.RichDocumentSessionTracker";
                                break;
                            case 119:
                                className = "com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector";
                                break;
                            case 120:
                                className = "com.facebook.screenshotdetection.FeedScreenshotDetector";
                                break;
                            case 121:
                                className = "com.facebook.screenshotdetection.FeedScreenshotDetector";
                                break;
                            case 122:
                                className = "com.facebook.search.bootstrap.sync.SearchBootstrapUpdateService";
                                break;
                            case 123:
                                className = "com.facebook.search.bootstrap.sync.SearchBootstrapUpdateService";
                                break;
                            case 124:
                                className = "com.facebook.search.voyager.loader.VoyagerDataPrefetcher";
                                break;
                            case 125:
                                className = "com.facebook.socal.login.encryption.SocalPasswordEncryptionKeyFetcherAppJob";
                                break;
                            case 126:
                                className = "com.facebook.storage.cask.fbapps.controllers.FBEvictionPluginController";
                                break;
                            case 127:
                                className = "com.facebook.storage.cask.fbapps.controllers.FBMaxSizePluginController";
                                break;
                            case 128:
                                className = "com.facebook.storage.cask.fbapps.controllers.FBStaleRemovalPluginController";
                                break;
                            case 129:
                                className = "com.facebook.storage.cleaner.PathSizeOverflowCleaner";
                                break;
                            case 130:
                                className = "com.facebook.storage.monitor.apps.fbapps.FBAppsStorageResourceMonitor";
                                break;
                            case 131:
                                className = "com.facebook.storage.monitor.apps.fbapps.FBAppsStorageResourceMonitor";
                                break;
                            case 132:
                                className = "com.facebook.storage.trash.FbTrashManager";
                                break;
                            case 133:
                                className = "com.facebook.surfaces.fb.PrewarmingJobsQueue";
                                break;
                            case 134:
                                className = "com.facebook.surfaces.fb.PrewarmingJobsQueue";
                                break;
                            case 135:
                                className = "com.facebook.surfaces.fb.PrewarmingJobsQueue";
                                break;
                            case 136:
                                className = "com.facebook.sync.SyncInitializer";
                                break;
                            case 137:
                                className = "com.facebook.tigon.nativeservice.common.NativePlatformContextHolder";
                                break;
                            case 138:
                                className = "com.facebook.tigon.nativeservice.common.NativePlatformContextHolder";
                                break;
                            case 139:
                                className = "com.facebook.tigon.tigonliger.TigonLigerService";
                                break;
                            case 140:
                                className = "com.facebook.tigon.tigonliger.TigonLigerService";
                                break;
                            case 141:
                                className = "com.facebook.timeinapp.ui.TimeInAppWeeklyUpdate";
                                break;
                            case 142:
                                className = "com.facebook.timeline.profilemedia.sync.LiveProfilePictureAppJob";
                                break;
                            case 143:
                                className = "com.facebook.timeline.profilemedia.sync.LiveProfilePictureAppJob";
                                break;
                            case 144:
                                className = "com.facebook.timeline.util.NetworkAssetPrefetchingJob";
                                break;
                            case 145:
                                className = "com.facebook.ui.titlebar.abtest.WhiteChromeActivityStack";
                                break;
                            case 146:
                                className = "com.facebook.ui.titlebar.wordmark.WordmarkDelightsController";
                                break;
                            case 147:
                                className = "com.facebook.ui.titlebar.wordmark.WordmarkDelightsController";
                                break;
                            case 148:
                                className = "com.facebook.video.chromecast.CastDevicesManager";
                                break;
                            case 149:
                                className = "com.facebook.video.chromecast.CastDevicesManager";
                                break;
                            case 150:
                                className = "com.facebook.video.exoserviceclient.FbVpsController";
                                break;
                            case 151:
                                className = "com.facebook.video.exoserviceclient.FbVpsController";
                                break;
                            case 152:
                                className = "com.facebook.video.fbgrootplayer.VideoAudioVolumeObserversManager";
                                break;
                            case 153:
                                className = "com.facebook.video.fbgrootplayer.VideoAudioVolumeObserversManager";
                                break;
                            case 154:
                                className = "com.facebook.video.liveupdates.BroadcastStatusUpdateManager";
                                break;
                            case 155:
                                className = "com.facebook.video.liveupdates.BroadcastStatusUpdateManager";
                                break;
                            case 156:
                                className = "com.facebook.video.plugins.AutoplayIntentSignalMonitor";
                                break;
                            case 157:
                                className = "com.facebook.video.watchandgo.logging.WatchAndGoAppStateChangeLogger";
                                break;
                            case 158:
                                className = "com.facebook.video.watchandgo.logging.WatchAndGoAppStateChangeLogger";
                                break;
                            case 159:
                                className = "com.facebook.voltron.fbdownloader.FbAppJobScheduledPrefetcher";
                                break;
                            case 160:
                                className = "com.facebook.voltron.fbdownloader.FbAppModuleDownloaderInitHandler";
                                break;
                            case 161:
                                className = "com.facebook.xanalytics.provider.NativeXAnalyticsProvider";
                                break;
                            case 162:
                                className = "com.facebook.xanalytics.provider.NativeXAnalyticsProvider";
                                break;
                            case 163:
                                className = "com.facebook.zero.carriersignal.CarrierSignalController";
                                break;
                            case 164:
                                className = "com.facebook.zero.header.ZeroHeaderRequestManager.LocalZeroHeaderRequestManagerReceiverRegistration";
                                break;
                            case 165:
                                className = "com.facebook.zero.LocalZeroTokenManagerReceiverRegistration";
                                break;
                            case 166:
                                className = "com.facebook.zero.service.ZeroInterstitialEligibilityManager";
                                break;
                            default:
                                className = "";
                                break;
                        }
                        // Lookup is an exact string match against the registry set; a class name
                        // that is absent logs a warning and marks the job as unregistered, which
                        // makes it skip.
                        if (!ClassNameRegistry.classNames.contains(className)) {
                            Logger2.logWarning(2);
                            registered = false;
                        } else {
                            registered = true;
                        }
                    } else {
                        registered = true;
                    }
                    boolean skip;
                    // A registered job can still be skipped if it is a startup job that already
                    // ran; an unregistered one always skips.
                    if (registered) {
                        // Startup jobs run only once
                        boolean alreadyStarted;
                        // The startup test is asked of the AppStateJobBase reached through the
                        // logger's job registry, not through the event's scope.
                        if (((AppStateJobBase) ServiceLocator.getService(1, 33871, appLifecycleLogger.jobRegistry)).isStartupJob(i)) {
                            Set startedJobIds = appLifecycleLogger.startedJobIds;
                            Integer jobId = i;
                            // The id is added to the set on its first call, before the job body
                            // runs, so a later call with the same id is skipped even if that first
                            // run threw. For example startup id 99 runs on the first call and is
                            // skipped on every later call through the same logger.
                            if (startedJobIds.contains(jobId)) {
                                alreadyStarted = true;
                            } else {
                                appLifecycleLogger.startedJobIds.add(jobId);
                                alreadyStarted = false;
                            }
                        } else {
                            // Non-startup ids are not tracked and may run on every call.
                            alreadyStarted = false;
                        }
                        skip = alreadyStarted;
                    } else {
                        skip = true;
                    }
                    // From here the job actually runs: start is logged, the body runs inside a
                    // trace section, and finish is logged.
                    if (!skip) {
                        long runStart = ((Clock4) ServiceLocator.getService(2, 10, jobEvent.scope)).now();
                        // Offset of this run from the ResourceConfig start time, narrowed to int;
                        // the JobEvent must also be a ResourceConfig or this cast throws. A
                        // difference beyond the int range wraps.
                        int startTime = (int) (runStart - ((ResourceConfig) jobEvent).startTime);
                        ((AppJobsLogger) ServiceLocator.getService(3, 24633, jobEvent.scope)).logJobStarted(jobName, startTime, checkDuration, jobEvent.tag);
                        // The trace section is named after the job, and the finally block below
                        // always closes it, keeping begin and end paired even when the body
                        // throws.
                        TraceSection.beginSection("AppJob#%s", jobName);
                        // The job body is the AppStateJobBase onEvent call for this id.
                        // logJobFinished is reached only if onEvent returns normally; an exception
                        // skips it and propagates out of runJob after the trace section ends and
                        // the event is finished.
                        try {
                            ((AppStateJobBase) ServiceLocator.getService(1, 33871, jobEvent.scope)).onEvent(i, jobEvent);
                            scopeSnapshot = jobEvent.scope;
                            ((AppJobsLogger) ServiceLocator.getService(3, 24633, scopeSnapshot)).logJobFinished(jobName, startTime, (int) (((Clock4) ServiceLocator.getService(2, 10, scopeSnapshot)).now() - runStart), jobEvent.tag);
                        } finally {
                            TraceSection.endSection();
                        }
                    }
                }
            } finally {
                // Runs on every path through the event branch: handled, skipped, unregistered,
                // already started, or thrown.
                jobEvent.finish();
            }
            return;
        }
        // Reaching here means the job is neither runnable nor an event; any other subtype fails at
        // this cast with ClassCastException.
        InitAppJob initAppJob = (InitAppJob) this;
        try {
            // The initializer is fetched before the counter moves, so one call pairs the current
            // holder's initializer with the index it claims.
            Initializable initializable = initAppJob.getInitializerHolder().getInitializable();
            // Each call atomically claims the next index, so concurrent calls get distinct
            // indexes.
            int initIndex = initAppJob.initCounter.getAndIncrement();
            // The first-init hook runs only for the call that claims index zero, and that same
            // call then continues to run an initializer, or the last hook if the total is zero.
            if (initIndex == 0) {
                initAppJob.onFirstInit();
            }
            // The call whose index equals the total runs the last hook instead of an initializer.
            // For example with a total of 3, indexes 0, 1 and 2 run initializers (0 also runs the
            // first hook) and index 3 runs onLastInit. An index above the total runs an
            // initializer if one is present.
            if (initIndex == initAppJob.getInitTotal()) {
                initAppJob.onLastInit();
            } else if (initializable != null) {
                // The per-step name is the job name formatted with the index, and it is used for
                // both log entries and the trace section.
                String initName = StringUtil2.format(initAppJob.getName(), initIndex);
                long now = initAppJob.clock.now();
                // Offset from the ResourceConfig start time, narrowed to int, which wraps if the
                // difference exceeds the int range.
                int startTime = (int) (now - ((ResourceConfig) initAppJob).startTime);
                // -1 fills the check-duration slot, since init steps have no handle check to time.
                initAppJob.jobLogger.logJobStarted(initName, startTime, -1, ((ResourceConfig) initAppJob).tag);
                TraceSection.beginSectionWithName("%s#%s", initAppJob.getName(), initName);
                try {
                    // Exceptions from an initializer are caught and logged, so one failing step
                    // does not stop the job or skip the finish call; the finished log is written
                    // only when init returns normally.
                    initializable.init();
                    initAppJob.jobLogger.logJobFinished(initName, startTime, (int) (initAppJob.clock.now() - now), ((ResourceConfig) initAppJob).tag);
                } catch (Exception e) {
                    // Only Exception is caught here; an Error from init still propagates, after
                    // the trace section ends and the job is finished.
                    Logger2.logError(initAppJob.getName(), e, "INeedInit via AppJob failed: %s", new Object[]{initName});
                } finally {
                    TraceSection.endSection();
                }
            }
        } finally {
            // Finishes the init job on every call, whether it ran a hook, an initializer, nothing,
            // or failed.
            initAppJob.finish();
        }
    }
}
