/*
 * Base class for app state jobs: a default filter that accepts every event, an empty event hook,
 * and two lookups keyed by an int job code. getJobName turns a code into a class-dot-method name
 * string, and isStartupJob tests whether a code is 86. Both answer only when the object is an
 * AppStateJobNames, so a plain instance always gets the empty string and false. Subclasses can
 * override shouldHandleEvent and onEvent, the two non-final methods, to choose and handle events.
 */
package app.livingroom;

public class AppStateJobBase {
  /**
   * The default accepts every event, whatever the event code or gatekeeper store; an override can
   * consult the store to reject events.
   */
  public boolean shouldHandleEvent(int event, GatekeeperStore jobstate) {
    return true;
  }

  /**
   * The default does nothing with the event; a subclass that needs work done on an event overrides
   * this.
   */
  public void onEvent(int event, JobEvent jobEvent) { }

  /**
   * Final, so subclasses cannot change the table; the result depends on the runtime class through
   * the instanceof test, not on any field.
   */
  public final String getJobName(int type) {
    // Only AppStateJobNames instances, or subclasses of it, reach the switch; any other receiver
    // skips to the empty return for every code.
    if (this instanceof AppStateJobNames) {
      // Every case returns directly, so no case falls through to the next; unlabeled codes,
      // negative codes and codes above 166 leave the switch and reach the final return.
      switch(type) {
        // Many codes come in adjacent pairs for one class: 0 names the foreground job and 1 the
        // background job of the same detector.
        case 0:
          return "TouchExplorationStateChangeDetector.onForegroundAppJob";
        case 1:
          return "TouchExplorationStateChangeDetector.onBackgroundAppJob";
        case 2:
          return "CommunicationScheduler.onForegroundAppJob";
        case 3:
          return "CommunicationScheduler.onBackgroundAppJob";
        case 4:
          return "TimeSpentEventReporter.onForegroundAppJob";
        case 5:
          return "TimeSpentEventReporter.onBackgroundAppJob";
        // Some codes stand alone, such as 6 and 7, each naming a single job of a different class
        // with no paired partner.
        case 6:
          return "FeedRankingDbInsertionCoordinator.onUserLeftApp";
        case 7:
          return "FeedDbCommandExecutor.onUserLeftApp";
        case 8:
          return "SlowStartSubscriptions.onForegroundAppJob";
        case 9:
          return "SlowStartSubscriptions.onBackgroundAppJob";
        case 10:
          return "AddToStoryPogAnimationAppForegroundDetector.onForegroundAppJob";
        case 11:
          return "FbStoriesTrayLoadPrefetchSecondPageJob.onPrefetchSecondPage";
        case 12:
          return "UserAdminedPagesPrefetchAppJob.onColdStart";
        case 13:
          return "UserAdminedPagesPrefetchAppJob.onNewsFeedEnter";
        case 14:
          return "StoriesVideoBackgroundPrefetchRequestCancelJob.cancelBackgroundPrefetchRequest";
        // Code 15 begins a run of three names for one class, init then foreground then background,
        // and 18 to 20 repeat that pattern for another class.
        case 15:
          return "BDController.init";
        case 16:
          return "BDController.onAppForegrounded";
        case 17:
          return "BDController.onAppBackgrounded";
        case 18:
          return "BotDetectionController.init";
        case 19:
          return "BotDetectionController.onAppForegrounded";
        case 20:
          return "BotDetectionController.onAppBackgrounded";
        case 21:
          return "CRFEvictStaleContentController.onUserLeftApp";
        case 22:
          return "ActivityStackManager.onAppForeground";
        case 23:
          return "ActivityStackManager.onAppBackground";
        case 24:
          return "ActivityStackResetter.onForegroundAppJob";
        case 25:
          return "ActivityStackResetter.onBackgroundAppJob";
        case 26:
          return "FbDataConnectionManager.onBackgroundAppJob";
        case 27:
          return "LeakMemoryDumper.onUserLeftApp";
        case 28:
          return "ZawgyiFontDetectorIntegration.onUserEnteredApp";
        case 29:
          return "ZawgyiFontDetectorIntegration.onUserLeftApp";
        case 30:
          return "LargeHeapOverrideConfig.initLargeHeapOverrideConfig";
        case 31:
          return "NetChecker.onForegroundAppJob";
        // Code 33 has no case, so getJobName(33) falls out of the switch and returns the empty
        // string, just as an unknown code does.
        case 32:
          return "NonCriticalInitializer.handleUserEnteredApp";
        case 34:
          return "UserInteractionHistory.saveLastUsedTimeAppJob";
        case 35:
          return "CompactDiskFlushDispatcher.onUserLeftApp";
        // Codes 36 to 38 give init, backgrounded, then foregrounded for one class, so foreground
        // does not always come before background in the numbering.
        case 36:
          return "PendingStatusFetchCoordinator.onAppInit";
        case 37:
          return "PendingStatusFetchCoordinator.onAppBackgrounded";
        case 38:
          return "PendingStatusFetchCoordinator.onAppForegrounded";
        case 39:
          return "PublishCoordinator.onAppInit";
        case 40:
          return "ConditionalWorkerManager.onForegroundAppJob";
        case 41:
          return "ConditionalWorkerManager.onBackgroundAppJob";
        case 42:
          return "ConfigurationConditionalWorkerInfo.updateUserLeftApp";
        case 43:
          return "DarkroomModelEvaluationJob.onDarkroomModelEvaluationJobEnter";
        case 44:
          return "DarkroomModelEvaluationJob.onDarkroomModelEvaluationJobExit";
        case 45:
          return "HomeStoriesViewController.onEnterJob";
        case 46:
          return "HomeStoriesViewController.onExitJob";
        // Code 47 is the second gap in the table: it has no label, so it yields the empty string.
        case 48:
          return "ResourceManager.onTransitionAppJob";
        case 49:
          return "ResourceMonitor.onForegroundAppJob";
        case 50:
          return "ResourceMonitor.onBackgroundAppJob";
        case 51:
          return "UniqueDeviceIdBroadcastAppStateReceiverRegistration.onAppBackgrounded";
        case 52:
          return "EntityPresenceManager.onForegroundAppJob";
        case 53:
          return "EntityPresenceManager.onBackgroundAppJob";
        case 54:
          return "FacecastSynchronizedAnimatorLifecycleDispatcher.onAppForegrounded";
        case 55:
          return "FacecastSynchronizedAnimatorLifecycleDispatcher.onAppBackgrounded";
        case 56:
          return "ReactNativeResourcesImpl.init";
        case 57:
          return "FbReactInstanceManagerAppJob.onPreloadReactManager";
        case 58:
          return "FDSFailedLoadingStatePreloadImagesAppJob.onSimpleJobEnter";
        case 59:
          return "LiveVpvController.onUserLeftApp";
        case 60:
          return "MegaphoneController.onEnterJob";
        case 61:
          return "MegaphoneController.onExitJob";
        case 62:
          return "ClientCacheAppStateChangeImpl.onUserLeftApp";
        case 63:
          return "RecentVpvsHelper.onUserLeftApp";
        case 64:
          return "NewsFeedVisibilityController.onEnterJob";
        case 65:
          return "NewsFeedVisibilityController.onExitJob";
        case 66:
          return "InterruptionStateManager.onUserLeftApp";
        case 67:
          return "SeeMoreFragmentController.onEnterJob";
        case 68:
          return "SeeMoreFragmentController.onExitJob";
        case 69:
          return "InlineVideoSoundSettings.onUserEnteredApp";
        case 70:
          return "InlineVideoSoundSettings.onUserLeftApp";
        case 71:
          return "RecentCommentVpvsHelper.onUserLeftApp";
        case 72:
          return "RecentPYMKVpvsHelper.onUserLeftApp";
        case 73:
          return "FunnelLoggerImpl.onForegroundAppJob";
        case 74:
          return "FunnelLoggerImpl.onBackgroundAppJob";
        case 75:
          return "GraphQLSubscriptionConnector.onAppBackgrounded";
        case 76:
          return "NetworkConnectivityAlertAppJob.onJobEnter";
        case 77:
          return "SemColdStartLogger.OnUserEnteredApp";
        // Codes 78 to 80 name three steps for one logger: initialize, session start and session
        // end.
        case 78:
          return "NetworkStateLogger.initialize";
        case 79:
          return "NetworkStateLogger.onSessionStart";
        case 80:
          return "NetworkStateLogger.onSessionEnd";
        // Class prefixes are not grouped by code: this tracker appears again at 90, so finding
        // every job of one class means scanning the whole table.
        case 81:
          return "PostStartupTracker.onUserLeftApp";
        case 82:
          return "FbKeyframesAppStateManager.onForegroundAppJob";
        case 83:
          return "FbKeyframesAppStateManager.onBackgroundAppJob";
        // 84 and 85 differ from 114 and 115 only by the AppJob suffix, so these four codes give
        // four distinct names.
        case 84:
          return "AndroidLifecycleHandler.onForeground";
        case 85:
          return "AndroidLifecycleHandler.onBackground";
        // Code 86 is the one isStartupJob tests for; renumbering it here requires changing the
        // constant there as well.
        case 86:
          return "StartupAppJob.onStartup";
        case 87:
          return "ImportantStoryWithVpvHandler.onUserEnteredApp";
        case 88:
          return "ImportantStoryWithVpvHandler.onUserLeftApp";
        case 89:
          return "MessagingInteractionStateManager.cancelAllMarkersWhenUserLeavesApp";
        case 90:
          return "PostStartupTracker.onAppBackgrounded";
        case 91:
          return "LivingRoomThreadTracker.initAppJob";
        case 92:
          return "PushSettingsReporter.handleUserEnteredApp";
        case 93:
          return "Fb4aPresenceSubscription.subscribeAllConnectionsPresence";
        case 94:
          return "Fb4aPresenceSubscription.unsubscribeAllConnectionsPresence";
        case 95:
          return "PrefetcherManager.initPrefetcherManager";
        case 96:
          return "MobileConfigApi2LoggerImpl.sendAllDeferredLogsAppJob";
        case 97:
          return "DiodeBadgeSyncManager.onForegroundAppJob";
        case 98:
          return "BookAppointmentCatcherNuxTrigger.onEnterSurface";
        case 99:
          return "StartupStateMachine.appJobClearStartupWhenUserLeavesApp";
        case 100:
          return "UploadCrashMonitor.init";
        case 101:
          return "UploadManager.onForegroundAppJob";
        case 102:
          return "UploadManager.onBackgroundAppJob";
        case 103:
          return "ExperimentalPreloadManager.onAppForeground";
        case 104:
          return "ExperimentalPreloadManager.onAppBackground";
        // Codes 105 to 107 hold three names for one preload class, with a feed-enter job between
        // the foreground and background ones.
        case 105:
          return "PreloadManager.onAppForeground";
        case 106:
          return "PreloadManager.onNewsFeedEnter";
        case 107:
          return "PreloadManager.onAppBackground";
        case 108:
          return "PublisherScheduler.init";
        case 109:
          return "PendingReportedPackages.onForegroundAppJob";
        case 110:
          return "MqttClientStateManager.onForegroundChangedAppJob";
        case 111:
          return "MqttClientStateManager.onBackgroundChangedAppJob";
        case 112:
          return "IoStatsProvider.onBackgroundAppJob";
        case 113:
          return "DoryHasVideoHomeTabBeenOpenedHelper.onForegroundAppJob";
        case 114:
          return "AndroidLifecycleHandler.onForegroundAppJob";
        case 115:
          return "AndroidLifecycleHandler.onBackgroundAppJob";
        case 116:
          return "DrawableCounterLogger.onUserLeftApp";
        case 117:
          return "RichDocumentSessionTracker.onForegroundAppJob";
        case 118:
          return "RichDocumentSessionTracker.onBackgroundAppJob";
        case 119:
          return "SkywalkerSubscriptionConnector.onForegroundAppJob";
        case 120:
          return "FeedScreenshotDetector.onForegroundAppJob";
        case 121:
          return "FeedScreenshotDetector.onBackgroundAppJob";
        case 122:
          return "SearchBootstrapUpdateService.onUserEnteredApp";
        case 123:
          return "SearchBootstrapUpdateService.onUserLeftApp";
        case 124:
          return "VoyagerDataPrefetcher.initializeCache";
        case 125:
          return "SocalPasswordEncryptionKeyFetcherAppJob.fetchKeyOnAppForeground";
        case 126:
          return "FBEvictionPluginController.onAppBackgrounded";
        case 127:
          return "FBMaxSizePluginController.onAppBackgrounded";
        case 128:
          return "FBStaleRemovalPluginController.onAppBackgrounded";
        case 129:
          return "PathSizeOverflowCleaner.onAppBackgrounded";
        case 130:
          return "FBAppsStorageResourceMonitor.onAppForeground";
        case 131:
          return "FBAppsStorageResourceMonitor.onAppBackground";
        case 132:
          return "FbTrashManager.onAppBackground";
        // Codes 133 to 135 give two foreground names, immediate and normal, then one background
        // name for the same queue.
        case 133:
          return "PrewarmingJobsQueue.moveToForegroundImmediate";
        case 134:
          return "PrewarmingJobsQueue.moveToForeground";
        case 135:
          return "PrewarmingJobsQueue.moveToBackground";
        case 136:
          return "SyncInitializer.onForegroundAppJob";
        case 137:
          return "NativePlatformContextHolder.onForegroundAppJob";
        case 138:
          return "NativePlatformContextHolder.onBackgroundAppJob";
        case 139:
          return "TigonLigerService.foreground";
        case 140:
          return "TigonLigerService.background";
        case 141:
          return "TimeInAppWeeklyUpdate.onUserEnter";
        case 142:
          return "LiveProfilePictureAppJob.maybeStartUpProfilePictureLiveQuery";
        case 143:
          return "LiveProfilePictureAppJob.disableProfilePictureLiveQuery";
        case 144:
          return "NetworkAssetPrefetchingJob.onSimpleJobEnter";
        case 145:
          return "WhiteChromeActivityStack.onSimpleJobEnter";
        case 146:
          return "WordmarkDelightsController.onNewsfeedEnter";
        case 147:
          return "WordmarkDelightsController.onNewsfeedExit";
        case 148:
          return "CastDevicesManager.onForegroundAppJob";
        case 149:
          return "CastDevicesManager.onBackgroundAppJob";
        case 150:
          return "FbVpsController.onForegroundAppJob";
        case 151:
          return "FbVpsController.onBackgroundAppJob";
        case 152:
          return "VideoAudioVolumeObserversManager.onRegisterWhenUserEnterApp";
        case 153:
          return "VideoAudioVolumeObserversManager.onUnregisterWhenUserLeaveApp";
        case 154:
          return "BroadcastStatusUpdateManager.onForegroundAppJob";
        case 155:
          return "BroadcastStatusUpdateManager.onBackgroundAppJob";
        case 156:
          return "AutoplayIntentSignalMonitor.onForegroundAppJob";
        case 157:
          return "WatchAndGoAppStateChangeLogger.onForegroundAppJob";
        case 158:
          return "WatchAndGoAppStateChangeLogger.onBackgroundAppJob";
        case 159:
          return "FbAppJobScheduledPrefetcher.prefetch";
        case 160:
          return "FbAppModuleDownloaderInitHandler.initialize";
        case 161:
          return "NativeXAnalyticsProvider.onForegroundAppJob";
        case 162:
          return "NativeXAnalyticsProvider.onBackgroundAppJob";
        case 163:
          return "CarrierSignalController.onForegroundAppJob";
        case 164:
          return "LocalZeroHeaderRequestManagerReceiverRegistration.onForegroundAppJob";
        case 165:
          return "LocalZeroTokenManagerReceiverRegistration.onForegroundAppJob";
        // 166 is the highest code listed; any larger value, and any negative one, returns the
        // empty string.
        case 166:
          return "ZeroInterstitialEligibilityManager.onForegroundAppJob";
      }
    }

    // Reached for codes with no label, such as 33, 47 or 200, and for every code when this is not
    // an AppStateJobNames.
    return "";
  }

  /**
   * Final; true only for code 86 on an AppStateJobNames instance, so the startup job is fixed in
   * code rather than read from the name table.
   */
  public final boolean isStartupJob(int type) {
    // 86 is "StartupAppJob.onStartup"
    if (this instanceof AppStateJobNames) {
      // Subtracting and comparing with zero is the same as testing type == 86: int subtraction
      // wraps, but only 86 gives zero. For example, type 86 gives 0 and type 87 gives -1.
      if ((86 - type) == 0) {
        return true;
      }
    }

    return false;
  }
}
