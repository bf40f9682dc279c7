package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.facebook.location.optin.AccountLocationSettingsOptInActivity;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.facebook.location.optin.LocationSettingsReviewOptInActivity;
import com.facebook.screenrecorder.ScreenRecorderParameters;
import com.facebook.screenrecorder.ScreenRecorderService;

/**
 * Part 005: the account location opt-in's answers and its offline dialog, the settings review's error and offline
 * dialogs; the stored release check, the browser prefetch rules, the ad break gate's lead, a failing music download
 * and the screen recorder service.
 */
@RunWith(RobolectricTestRunner.class)
public class Part005RulesTest {

  private static AccountLocationSettingsOptInActivity launch() {
    AccountLocationSettingsOptInActivity activity = Robolectric.buildActivity(
        AccountLocationSettingsOptInActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void grantLocation() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @Test
  public void aChangedSettingEndsTheFlowAtOnceWhenLocationIsAlreadyGranted() {
    grantLocation();
    AccountLocationSettingsOptInActivity activity = launch();
    activity.resultListener.onResult(true);
    assertTrue(activity.locationHistoryChanged);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", false));
  }

  @Test
  public void aChangedSettingAsksForLocationFirstAndADenialEndsTheFlowDeclined() {
    AccountLocationSettingsOptInActivity activity = launch();
    activity.resultListener.onResult(true);
    assertTrue(activity.locationHistoryChanged);
    assertFalse(activity.isFinishing());
    assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

    activity.onRequestPermissionsResult(1,
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
    assertTrue(activity.isFinishing());
    assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
  }

  @Test
  public void offlineTheRetrySendsNothingAndDeclineEndsTheFlowDeclined() {
    ConnectivityManager connectivity = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivity).setActiveNetworkInfo(null);
    AccountLocationSettingsOptInActivity activity = launch();
    AlertDialog offline = (AlertDialog) activity.noNetworkDialog;
    assertTrue(offline.isShowing());
    assertFalse(activity.dialog.isShowing());

    offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.errorDialog.isShowing());
    assertFalse(activity.isFinishing());

    offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
  }

  private static com.facebook.appupdate.ReleaseInfo release(String packageName, int versionCode,
      long expiresInSec) throws Exception {
    return new com.facebook.appupdate.ReleaseInfo(new org.json.JSONObject()
        .put("package_name", packageName).put("version_code", versionCode)
        .put("download_uri", "https://example.com/app.apk")
        .put("expiration_timestamp_in_sec", expiresInSec).toString());
  }

  @Test
  public void aStoredReleaseCountsOnlyWhenUnexpiredAndNewerThanThisApp() throws Exception {
    ReleaseInfoChecker checker =
        ReleaseInfoChecker.create(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    String self = RuntimeEnvironment.getApplication().getPackageName();
    assertTrue(checker.isReleaseInfoUpToDate(release(self, 999999, -1), false));
    assertFalse(checker.isReleaseInfoUpToDate(release(self, 0, -1), false));
    assertFalse(checker.isReleaseInfoUpToDate(release(self, 999999, 1), false));
    // Another app's release skips the version checks.
    assertTrue(checker.isReleaseInfoUpToDate(release("com.example.other", 0, -1), false));
    try {
      checker.isReleaseInfoUpToDate(release(self, 0, -1), true);
      throw new AssertionError("an outdated release must throw when asked to");
    } catch (UpdateException expected) {
    }
  }

  @Test
  public void browserPrefetchTakesNetworkUrlsOutsideTheBlacklistAndTheWhitelistWinsWhenSecure() {
    java.util.List<String> whitelist = java.util.Arrays.asList("https://safe.example.com/");
    java.util.List<String> blacklist = java.util.Arrays.asList("safe.example.com", "blocked.example.org");
    android.net.Uri listed = android.net.Uri.parse("https://safe.example.com/page");
    assertTrue(BrowserPrefetcher.isValidUriToPrefetchInternal(whitelist, blacklist, listed, true));
    assertFalse(BrowserPrefetcher.isValidUriToPrefetchInternal(whitelist, blacklist, listed, false));
    assertFalse(BrowserPrefetcher.isValidUriToPrefetchInternal(null, blacklist,
        android.net.Uri.parse("http://BLOCKED.example.org/a"), false));
    assertTrue(BrowserPrefetcher.isValidUriToPrefetchInternal(null, null,
        android.net.Uri.parse("http://news.example.net/a"), false));
    assertFalse(BrowserPrefetcher.isValidUriToPrefetchInternal(null, null,
        android.net.Uri.parse("ftp://news.example.net/a"), false));
    assertFalse(BrowserPrefetcher.isValidUriToPrefetchInternal(null, null, null, true));
  }

  @Test
  public void theAdBreakGateLeadsANonLiveBreakByTheMaxWaitAndALiveOneNotAtAll() {
    ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
    AdBreakPlaybackGate gate = new AdBreakPlaybackGate(injector);
    assertEquals(AdBreakUiConfig.getInstance(injector).maxWaitMs,
        AdBreakPlaybackGate.getPlaybackPositionMs(gate, AdBreakType.NONLIVE));
    assertEquals(-1, AdBreakPlaybackGate.getPlaybackPositionMs(gate, AdBreakType.LIVE));
    assertEquals(-1, AdBreakPlaybackGate.getPlaybackPositionMs(gate, null));
  }

  @Test
  public void aMusicDownloadThatFailsTellsItsCallback() throws Exception {
    // The compact disk manager's file cache is absent here, so the download fails in the pool.
    MusicLibraryDownloader downloader = new MusicLibraryDownloader(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    CountDownLatch failed = new CountDownLatch(1);
    downloader.downloadAsync("song", "file:///none/song.mp3", new UploadCallback() {
      @Override
      public void onUploadComplete(File file) {}

      @Override
      public void onUploadFailed() {
        failed.countDown();
      }
    });
    long end = System.currentTimeMillis() + 5000;
    while (failed.getCount() > 0 && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      failed.await(20, TimeUnit.MILLISECONDS);
    }
    assertEquals(0, failed.getCount());
  }

  @Test
  public void theSettingsReviewShowsTheErrorWhenItsDialogCannotBeFetchedAndDismissEndsDeclined() {
    LocationSettingsReviewOptInActivity activity = Robolectric.buildActivity(
        LocationSettingsReviewOptInActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog error = (AlertDialog) activity.errorDialog;
    assertTrue(error.isShowing());
    assertFalse(activity.dialog.isShowing());
    error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
  }

  @Test
  public void theSettingsReviewOfflineAsksForANetworkAndCancelEndsDeclined() {
    ConnectivityManager connectivity = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivity).setActiveNetworkInfo(null);
    LocationSettingsReviewOptInActivity activity = Robolectric.buildActivity(
        LocationSettingsReviewOptInActivity.class, new Intent()).setup().get();
    AlertDialog offline = (AlertDialog) activity.noNetworkDialog;
    assertTrue(offline.isShowing());
    assertFalse(activity.dialog.isShowing());
    offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
  }

  @Test
  public void theRecorderServiceKeepsTheRecordingItIsStartedWithAndTheStopBroadcastEndsIt() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    ScreenRecorderParameters parameters = new ScreenRecorderParameters();
    parameters.caption = "my game";
    // The start intent as the first commit's ScreenRecorderActivity.startRecording builds it.
    Intent start = new Intent(app, ScreenRecorderService.class).setAction("com.facebook.screenstreaming.start")
        .putExtra("SCREEN_RECORDER_PARAMETERS_INTENT", parameters)
        .putExtra("FACEBOOK_RANDOM_TOKEN_INTENT", "token").putExtra("FACEBOOK_APPLICATION_ID_INTENT", "app-1");
    ScreenRecorderService service = Robolectric.buildService(ScreenRecorderService.class, start).create().startCommand(0, 1).get();
    assertTrue(service.recording);
    assertEquals("my game", service.parameters.caption);
    assertEquals("app-1", service.applicationId);

    new StopRecorderHandler().onReceive(app, new Intent("com.facebook.screenrecorder.stop"), null);
    Intent stop = shadowOf(app).getNextStartedService();
    service.onStartCommand(stop, 0, 2);
    assertFalse(service.recording);
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void aVideoFrameWiderThanItsMinimumRatioKeepsItsFullHeight() {
    AspectRatioLayout frame = new AspectRatioLayout(RuntimeEnvironment.getApplication());
    frame.setMinAspectRatio(1.5d);
    frame.measure(android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY));
    // A 2000 by 500 box is wider than 1.5, so the 16:9 video fits its height: 889 by 500.
    assertEquals(889, frame.getMeasuredWidth());
    assertEquals(500, frame.getMeasuredHeight());
  }

  @Test
  public void aSmallImageKeepsItsBitmapAfterTheFetchedReferenceIsClosed() {
    android.graphics.Bitmap fetched = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
    CloseableReference<android.graphics.Bitmap> reference = CloseableReference.of(fetched, android.graphics.Bitmap::recycle);
    CloseableReference transformed = BitmapTransformer.transform(reference, 600);
    reference.close();
    android.graphics.Bitmap kept = (android.graphics.Bitmap) transformed.get();
    assertFalse(kept.isRecycled());
    assertEquals(40, kept.getWidth());
    assertEquals(30, kept.getHeight());
    transformed.close();
  }

  @Test
  public void aTappedStoryIsLoggedAndOpensItsEndpoint() {
    LoggingModel[] opened = new LoggingModel[1];
    ContentTapHandler handler = new ContentTapHandler(ServiceLocator.get(RuntimeEnvironment.getApplication()),
        (story, model, type) -> opened[0] = model);
    ContentLoggingProvider model = () -> null;
    handler.openEndpoint(null, model);
    assertEquals(model, opened[0]);
  }

  @Test
  public void aConditionalAnswerOfSeveralWordsIsPickedWholeWithTheAnswerBelowIt() {
    ConditionalInputView view = new ConditionalInputView(RuntimeEnvironment.getApplication());
    InputFieldInfo field = new InputFieldInfo();
    field.conditionalQuestions = com.google.common.collect.ImmutableList.of(
        new AnswerOption((com.facebook.graphservice.modelutil.GSTModelShape1S0000000) null),
        new AnswerOption((com.facebook.graphservice.modelutil.GSTModelShape1S0000000) null));
    field.conditionalAnswers = com.google.common.collect.ImmutableList.of(
        new ChoiceOption("Boston", com.google.common.collect.ImmutableList.of(new ChoiceOption("Back Bay", null))),
        new ChoiceOption("New York", com.google.common.collect.ImmutableList.of(
            new ChoiceOption("Brooklyn", null), new ChoiceOption("Queens", null))));
    view.bindInfoField(field, null, 0);
    view.setInputValue("New York Queens");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("New York Queens", view.getInputValue());
  }
}
