/*
 * Exercises broadcast receivers and services by sending them the intents the system would deliver
 * and then checking what they did. Most tests broadcast through the application and drain the main
 * looper, because delivery runs there; some tests register receivers themselves under actions of
 * their own. Results are read from the shadowed application's queues of started activities and
 * services, from shared preferences, from fields on the objects handed to the receivers, and from
 * Robolectric's captured log.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.facebook.analytics.timespent.TimeSpentEventReporter;
import com.facebook.common.userinteraction.UserInteractionHistory;
import com.facebook.content.DynamicSecureBroadcastReceiver;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.screenrecorder.ScreenRecorderActivity;
import com.facebook.screenrecorder.ScreenRecorderCameraService;
import com.facebook.screenrecorder.ScreenRecorderService;
import com.facebook.zero.service.ZeroInterstitialEligibilityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/** The parts' receivers and services, each reached by the intent Android delivers to it. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversAndServicesTest {

  /**
   * sendBroadcast only queues the delivery; idling the main looper runs every receiver registered
   * for the action before the caller asserts.
   */
  private static void broadcast(Intent intent) {
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void storyUnderstandingManagerIsOneForTheAppAndPassesOverIntentsThatNameNothing() {
    Application app = RuntimeEnvironment.getApplication();
    // Getting the manager through the application and through an activity must return the same
    // object, so there is one instance for the app rather than one for each context.
    StoryUnderstandingManager manager = StoryUnderstandingManager.getInstance(ServiceLocator.get(app));
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    assertTrue(manager == StoryUnderstandingManager.getInstance(ServiceLocator.get(activity)));
    // An empty intent with a null third argument must be passed over without throwing; nothing
    // else is asserted.
    manager.onReceive(app, new Intent(), null);
  }

  @Test
  public void screenRecorderBroadcastsOpenTheRecorderAndSteerItsService() {
    Application app = RuntimeEnvironment.getApplication();
    // The rewind broadcast is expected to start neither an activity nor a service.
    broadcast(new Intent("com.facebook.screenrecorder.rewind"));
    assertNull(shadowOf(app).getNextStartedActivity());
    assertNull(shadowOf(app).getNextStartedService());

    broadcast(new Intent("com.facebook.screenrecorder.start").putExtra("FACEBOOK_APPLICATION_ID_INTENT", "42")
        .putExtra("FACEBOOK_RANDOM_TOKEN_INTENT", "tok-93x7q"));
    // getNextStartedActivity takes the intent off the queue, so each later check sees only what
    // was started after it.
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(ScreenRecorderActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("42", opened.getStringExtra("FACEBOOK_APPLICATION_ID_INTENT"));
    // A game that sends its token gets the recorder's controls and its card, whose button folds the card away.
    ScreenRecorderActivity recorder = Robolectric.buildActivity(ScreenRecorderActivity.class, opened).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(recorder.isFinishing());
    assertTrue(recorder.findViewById(R.id.screen_recorder_close_button).isShown());
    assertTrue(recorder.findViewById(R.id.screen_recorder_audio_off_button).isShown());
    assertTrue(recorder.findViewById(R.id.trigger_card_name_edit_text).isShown());
    recorder.findViewById(R.id.trigger_card_action_button).performClick();
    assertFalse(recorder.findViewById(R.id.trigger_card_content_layout).isShown());

    // Pause, resume and stop open no activity; each one starts the recorder service with its own
    // action, and these are read one by one off the started-service queue.
    broadcast(new Intent("com.facebook.screenrecorder.pause"));
    assertEquals(ScreenRecorderService.ACTION_PAUSE, shadowOf(app).getNextStartedService().getAction());
    broadcast(new Intent("com.facebook.screenrecorder.resume"));
    assertEquals(ScreenRecorderService.ACTION_RESUME, shadowOf(app).getNextStartedService().getAction());
    broadcast(new Intent("com.facebook.screenrecorder.stop"));
    assertEquals(ScreenRecorderService.ACTION_STOP, shadowOf(app).getNextStartedService().getAction());
  }

  @Test
  public void screenRecorderCameraServiceIsStickyOnlyOnItsFirstStart() {
    ServiceController<ScreenRecorderCameraService> first =
        Robolectric.buildService(ScreenRecorderCameraService.class).create();
    // The third argument is the start id: id 1 gets START_STICKY, and id 2 on the same instance
    // gets START_NOT_STICKY.
    assertEquals(Service.START_STICKY, first.get().onStartCommand(new Intent(), 0, 1));
    assertEquals(Service.START_NOT_STICKY, first.get().onStartCommand(new Intent(), 0, 2));
    assertTrue(first.get().onBind(new Intent()) instanceof ScreenRecorderBinder);
    first.destroy();
    // A new instance created after destroy gets START_STICKY again for start id 1, so the sticky
    // answer does not carry over between instances.
    ServiceController<ScreenRecorderCameraService> again =
        Robolectric.buildService(ScreenRecorderCameraService.class).create();
    assertEquals(Service.START_STICKY, again.get().onStartCommand(new Intent(), 0, 1));
    again.destroy();
  }

  @Test
  public void mqttNoAuthFlagsTheRemoteLogoutOnceRegistered() {
    Application app = RuntimeEnvironment.getApplication();
    FbSharedPreferences prefs = PrefsProvider.getInstance(ServiceLocator.get(app));
    // init registers the receiver and has to run before the broadcasts, or neither broadcast would
    // reach it.
    new MqttNoAuthReceiver(ServiceLocator.get(app)).init();
    broadcast(new Intent("ACTION_MQTT_AUTH"));
    // The auth broadcast leaves the logged-out flag false; only the no-auth broadcast is expected
    // to set it.
    assertFalse(prefs.getBoolean(LoggedOutPrefs.loggedOutKey, false));
    broadcast(new Intent("ACTION_MQTT_NO_AUTH"));
    assertTrue(prefs.getBoolean(LoggedOutPrefs.loggedOutKey, false));
  }

  @Test
  public void downloadCompleteMovesOnlyItsOwnDownloadToDownloaded() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The release has version code 999999 and a download URI; the download id is read from the
    // operation once startDownload has run.
    UpdateOperationHandle handle = new UpdateOperationHandle(app, UpdateOperation.create(
        new com.facebook.appupdate.ReleaseInfo(new org.json.JSONObject()
            .put("package_name", app.getPackageName()).put("version_code", 999999)
            .put("download_uri", "https://example.com/app.apk").toString())));
    handle.startDownload();
    long downloadId = handle.operation.downloadId;
    assertEquals(UpdateOperation.STATE_DOWNLOADING, handle.operation.operationState);

    // A completion with no id and one with the neighbouring id (downloadId + 1) must both leave
    // the state unchanged; only the handle's own id moves it.
    broadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    broadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId + 1));
    assertEquals(UpdateOperation.STATE_DOWNLOADING, handle.operation.operationState);

    broadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
    assertEquals(UpdateOperation.STATE_DOWNLOADED, handle.operation.operationState);
  }

  @Test
  public void userInteractionSavesTheLastUsedTime() {
    Application app = RuntimeEnvironment.getApplication();
    // No file registers this callback, so it is registered under the unlock broadcast here.
    UserInteractionHistory history = UserInteractionHistory.getInstance(ServiceLocator.get(app));
    // Before any unlock the stored last-used time is 0.
    assertEquals(0L, UserInteractionHistory.getLastUsedAppTime(history));
    // The receiver's action and the filter's action are the same, so the delivered unlock intent
    // is routed to the history.
    app.registerReceiver(new DynamicSecureBroadcastReceiver(Intent.ACTION_USER_PRESENT, history),
        new IntentFilter(Intent.ACTION_USER_PRESENT));
    broadcast(new Intent(Intent.ACTION_USER_PRESENT));
    assertTrue(UserInteractionHistory.getLastUsedAppTime(history) > 0L);
  }

  @Test
  public void timeSpentZeroAndChatReceiversDoTheirWorkOnTheirBroadcasts() {
    Application app = RuntimeEnvironment.getApplication();
    ServiceLocator injector = ServiceLocator.get(app);
    // One reporter is handed to both time-spent receivers through suppliers, so the marker and the
    // report act on the same object.
    TimeSpentEventReporter reporter = new TimeSpentEventReporter(injector, ProviderFactory.create(17031, injector));
    ZeroInterstitialEligibilityManager zero = new ZeroInterstitialEligibilityManager(injector);
    ChatContextStore store = new ChatContextStore();
    // The store starts with one entry, and the sync broadcast is expected to empty it.
    store.entries.put("5", "context");
    ChatContextHolder chat = new ChatContextHolder(() -> store,
        new com.facebook.fbservice.ops.BlueServiceOperationFactory(injector));
    // No file registers these callbacks, so each is registered under an action of its own here.
    app.registerReceiver(new DynamicSecureBroadcastReceiver(
        "com.facebook.timespent.MARKER", new TimeSpentMarkerReceiver(injector, ReceiverFilters.defaultFilter(), () -> reporter),
        "com.facebook.timespent.REPORT", new TimeSpentReceiver(ReceiverFilters.defaultFilter(), () -> reporter),
        "com.facebook.zero.RECHECK", new ZeroInterstitialReceiver(ReceiverFilters.defaultFilter(), () -> zero),
        "com.facebook.chat.SYNC_CONTEXT", new ChatContextSyncReceiver(injector, ReceiverFilters.defaultFilter(), () -> chat)),
        filter("com.facebook.timespent.MARKER", "com.facebook.timespent.REPORT",
            "com.facebook.zero.RECHECK", "com.facebook.chat.SYNC_CONTEXT", "com.facebook.zero.UNKNOWN"));

    // The marker is sent first, so the report that follows is expected to log other_actions=1
    // along with event_type=3.
    broadcast(new Intent("com.facebook.timespent.MARKER"));
    broadcast(new Intent("com.facebook.timespent.REPORT"));
    assertTrue(ShadowLog.getLogsForTag("AnalyticsEvent").stream().anyMatch(log ->
        log.msg.startsWith("time_spent_event") && log.msg.contains("event_type=3")
            && log.msg.contains("other_actions=1")));

    broadcast(new Intent("com.facebook.zero.UNKNOWN"));
    // lastCheckTime stays 0 until a recheck runs, which is how the test tells that the unknown
    // action did nothing.
    assertEquals(0L, zero.lastCheckTime);
    broadcast(new Intent("com.facebook.zero.RECHECK"));
    assertTrue(zero.lastCheckTime > 0L);
    // After a recheck in the test environment the interstitial is expected to be not eligible.
    assertFalse(zero.eligible);

    broadcast(new Intent("com.facebook.chat.SYNC_CONTEXT"));
    assertTrue(store.entries.isEmpty());
  }

  @Test
  public void tigonVideoServiceFailsToStartWithoutItsNativeLibrary() {
    // The constructor is expected to throw UnsatisfiedLinkError; getting past it fails the test
    // through the AssertionError.
    try {
      new com.facebook.tigon.tigonvideo.TigonVideoService(
          java.util.concurrent.Executors.newSingleThreadScheduledExecutor(),
          new com.facebook.proxygen.EventBase(), RuntimeEnvironment.getApplication(),
          new com.facebook.tigon.tigonvideo.TigonVideoConfig(), new TigonVideoLog() {});
      throw new AssertionError("the video service needs its native library");
    } catch (UnsatisfiedLinkError expected) {
    }
    // While trying, the native loader is expected to have logged a message naming the tigonvideo
    // library.
    assertTrue(ShadowLog.getLogsForTag("NativeLoader").stream()
        .anyMatch(log -> log.msg.contains("tigonvideo")));
  }

  /**
   * Puts every given action into one filter, so a single receiver registration covers all of them.
   */
  private static IntentFilter filter(String... actions) {
    IntentFilter filter = new IntentFilter();
    for (String action : actions) {
      filter.addAction(action);
    }
    return filter;
  }
}
