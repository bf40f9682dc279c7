/*
 * Robolectric tests that each build one app component in the simulated Android runtime, drive it
 * with a chosen input or user action, and assert what results: an activity's result code and its
 * "ls_result" extra, which dialogs are showing, measured view sizes, logged text, or fields the
 * component exposes. Many components get their dependencies from the ServiceLocator for the test
 * application. Tests that depend on posted work drain the main looper explicitly. Tests that wait
 * on background threads poll in a bounded loop. Two helpers launch the location opt-in activity
 * and grant location permissions, and two others build release records and story buckets.
 */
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
import com.facebook.user.model.User;

/**
 * Part 005: the account location opt-in's answers and its offline dialog, the settings review's error and offline
 * dialogs; the stored release check, the browser prefetch rules, the ad break gate's lead, a failing music download
 * and the screen recorder service.
 */
@RunWith(RobolectricTestRunner.class)
public class Part005RulesTest {

  /**
   * Builds the opt-in activity with an empty intent and runs it through setup. It then drains the
   * main looper so that work posted during startup, such as showing a dialog, has run before the
   * test looks at the activity.
   */
  private static AccountLocationSettingsOptInActivity launch() {
    AccountLocationSettingsOptInActivity activity = Robolectric.buildActivity(
        AccountLocationSettingsOptInActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Grants both location permissions through the application shadow. The first test calls it
   * before launching; the next test skips it, and there the activity asks for permission instead
   * of finishing.
   */
  private static void grantLocation() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @Test
  public void aChangedSettingEndsTheFlowAtOnceWhenLocationIsAlreadyGranted() {
    grantLocation();
    AccountLocationSettingsOptInActivity activity = launch();
    // Simulates the location history setting reporting a change. With permission already held,
    // this alone finishes the activity.
    activity.resultListener.onResult(true);
    assertTrue(activity.locationHistoryChanged);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // A default of false means this passes only if the extra is present and true.
    assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", false));
  }

  @Test
  public void aChangedSettingAsksForLocationFirstAndADenialEndsTheFlowDeclined() {
    // No permissions are granted here, so the same positive answer leads to a permission request
    // with request code 1 rather than a finish.
    AccountLocationSettingsOptInActivity activity = launch();
    activity.resultListener.onResult(true);
    assertTrue(activity.locationHistoryChanged);
    assertFalse(activity.isFinishing());
    assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

    // Fine location is granted but coarse is denied. The test expects this mixed answer to count
    // as a refusal.
    activity.onRequestPermissionsResult(1,
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
    assertTrue(activity.isFinishing());
    // The default of true makes the assertion fail if the extra is absent, so it proves an
    // explicit false rather than a missing value.
    assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
  }

  @Test
  public void offlineTheRetrySendsNothingAndDeclineEndsTheFlowDeclined() {
    ConnectivityManager connectivity = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network makes the connectivity shadow report no connection, so the activity
    // shows its offline dialog instead of the main one.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    AccountLocationSettingsOptInActivity activity = launch();
    AlertDialog offline = (AlertDialog) activity.noNetworkDialog;
    assertTrue(offline.isShowing());
    assertFalse(activity.dialog.isShowing());

    // The positive button retries. Still offline, the retry raises no error dialog and leaves the
    // activity open.
    offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.errorDialog.isShowing());
    assertFalse(activity.isFinishing());

    // The negative button declines and ends the flow with "ls_result" set to false.
    offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
  }

  /**
   * Builds a release record by serializing a JSON object with the four keys the constructor reads.
   * Only the package, version code and expiration vary between calls.
   */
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
    // Worked cases: version 999999 with expiration -1 counts as current, which shows the test
    // treats -1 as unexpired. Version 0 is not newer than the installed app, so it fails.
    // Expiration 1 is one second past the epoch and long expired, so even version 999999 is
    // rejected.
    assertTrue(checker.isReleaseInfoUpToDate(release(self, 999999, -1), false));
    assertFalse(checker.isReleaseInfoUpToDate(release(self, 0, -1), false));
    assertFalse(checker.isReleaseInfoUpToDate(release(self, 999999, 1), false));
    // Another app's release skips the version checks.
    assertTrue(checker.isReleaseInfoUpToDate(release("com.example.other", 0, -1), false));
    // With the second argument true, the outdated release must raise UpdateException instead of
    // returning false. The AssertionError below is reached only if nothing is thrown.
    try {
      checker.isReleaseInfoUpToDate(release(self, 0, -1), true);
      throw new AssertionError("an outdated release must throw when asked to");
    } catch (UpdateException expected) {
    }
  }

  @Test
  public void browserPrefetchTakesNetworkUrlsOutsideTheBlacklistAndTheWhitelistWinsWhenSecure() {
    // The whitelist holds a full URL prefix while the blacklist holds bare host names. The same
    // host is placed in both so the test can show which list takes precedence.
    java.util.List<String> whitelist = java.util.Arrays.asList("https://safe.example.com/");
    java.util.List<String> blacklist = java.util.Arrays.asList("safe.example.com", "blocked.example.org");
    android.net.Uri listed = android.net.Uri.parse("https://safe.example.com/page");
    // With the final flag true, the whitelisted https page is accepted even though its host is
    // blacklisted. With the flag false, the blacklist applies and the page is rejected.
    assertTrue(BrowserPrefetcher.isValidUriToPrefetchInternal(whitelist, blacklist, listed, true));
    assertFalse(BrowserPrefetcher.isValidUriToPrefetchInternal(whitelist, blacklist, listed, false));
    // The uppercase host still matches the lowercase blacklist entry, so host matching ignores
    // case.
    assertFalse(BrowserPrefetcher.isValidUriToPrefetchInternal(null, blacklist,
        android.net.Uri.parse("http://BLOCKED.example.org/a"), false));
    // With both lists null, a plain http URL passes, an ftp URL is refused, and a null URI is
    // refused even with the flag set.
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
    // A non-live break is led by exactly the configured maxWaitMs. A live break and a null type
    // both get -1.
    assertEquals(AdBreakUiConfig.getInstance(injector).maxWaitMs,
        AdBreakPlaybackGate.getPlaybackPositionMs(gate, AdBreakType.NONLIVE));
    assertEquals(-1, AdBreakPlaybackGate.getPlaybackPositionMs(gate, AdBreakType.LIVE));
    assertEquals(-1, AdBreakPlaybackGate.getPlaybackPositionMs(gate, null));
  }

  @Test
  public void aMusicDownloadThatFailsTellsItsCallback() throws Exception {
    // The compact disk manager's file cache is absent here, so the download fails in the pool.
    MusicLibraryDownloader downloader = new MusicLibraryDownloader(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // Only onUploadFailed counts this latch down. onUploadComplete is empty, so a success would
    // leave the count at one and fail the final assertion.
    CountDownLatch failed = new CountDownLatch(1);
    // The file URI points at a path that does not exist, so the download is expected to fail.
    downloader.downloadAsync("song", "file:///none/song.mp3", new UploadCallback() {
      @Override
      public void onUploadComplete(File file) {}

      @Override
      public void onUploadFailed() {
        failed.countDown();
      }
    });
    // Sets a five-second deadline. Each pass drains the main looper, in case the callback is
    // posted there, and then waits on the latch for 20 ms. The loop stops when the latch reaches
    // zero or the deadline passes.
    long end = System.currentTimeMillis() + 5000;
    while (failed.getCount() > 0 && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      failed.await(20, TimeUnit.MILLISECONDS);
    }
    assertEquals(0, failed.getCount());
  }

  @Test
  public void theSettingsReviewShowsTheErrorWhenItsDialogCannotBeFetchedAndDismissEndsDeclined() {
    // No network override is set here. The test expects the fetch of the review dialog to fail in
    // this environment and the error dialog to show in its place.
    LocationSettingsReviewOptInActivity activity = Robolectric.buildActivity(
        LocationSettingsReviewOptInActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog error = (AlertDialog) activity.errorDialog;
    assertTrue(error.isShowing());
    assertFalse(activity.dialog.isShowing());
    error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    // The result code is RESULT_OK even on this failure path, so only the "ls_result" extra tells
    // acceptance apart from refusal.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("ls_result", true));
  }

  @Test
  public void theSettingsReviewOfflineAsksForANetworkAndCancelEndsDeclined() {
    ConnectivityManager connectivity = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // Offline before launch. Unlike the launch helper, no looper drain comes before the checks, so
    // the offline dialog must already be showing once setup returns.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    LocationSettingsReviewOptInActivity activity = Robolectric.buildActivity(
        LocationSettingsReviewOptInActivity.class, new Intent()).setup().get();
    AlertDialog offline = (AlertDialog) activity.noNetworkDialog;
    assertTrue(offline.isShowing());
    assertFalse(activity.dialog.isShowing());
    // The negative button cancels and ends the flow as declined.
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
    // The start intent as ScreenRecorderActivity.startRecording builds it.
    Intent start = new Intent(app, ScreenRecorderService.class).setAction("com.facebook.screenstreaming.start")
        .putExtra("SCREEN_RECORDER_PARAMETERS_INTENT", parameters)
        .putExtra("FACEBOOK_RANDOM_TOKEN_INTENT", "token").putExtra("FACEBOOK_APPLICATION_ID_INTENT", "app-1");
    // Creates the service and delivers the start intent as start id 1. The caption and application
    // id must survive into the service's fields.
    ScreenRecorderService service = Robolectric.buildService(ScreenRecorderService.class, start).create().startCommand(0, 1).get();
    assertTrue(service.recording);
    assertEquals("my game", service.parameters.caption);
    assertEquals("app-1", service.applicationId);

    // The receiver does not stop the service itself. It starts the service with a stop intent,
    // which Robolectric only records, so the test takes that intent from the application shadow
    // and delivers it by hand as start id 2.
    new StopRecorderHandler().onReceive(app, new Intent("com.facebook.screenrecorder.stop"), null);
    Intent stop = shadowOf(app).getNextStartedService();
    service.onStartCommand(stop, 0, 2);
    assertFalse(service.recording);
    // Confirms that the service called stopSelf after ending the recording.
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void aVideoFrameWiderThanItsMinimumRatioKeepsItsFullHeight() {
    AspectRatioLayout frame = new AspectRatioLayout(RuntimeEnvironment.getApplication());
    frame.setMinAspectRatio(1.5d);
    // Both measure specs are EXACTLY, yet the layout reports a narrower width. 500 times 16/9 is
    // 888.9, and the expected 889 shows the width is rounded rather than truncated.
    frame.measure(android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY));
    // A 2000 by 500 box is wider than 1.5, so the 16:9 video fits its height: 889 by 500.
    assertEquals(889, frame.getMeasuredWidth());
    assertEquals(500, frame.getMeasuredHeight());
  }

  @Test
  public void aSmallImageKeepsItsBitmapAfterTheFetchedReferenceIsClosed() {
    android.graphics.Bitmap fetched = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
    // The reference's releaser recycles the bitmap, so closing the last holder of the original
    // would make the bitmap unusable.
    CloseableReference<android.graphics.Bitmap> reference = CloseableReference.of(fetched, android.graphics.Bitmap::recycle);
    CloseableReference transformed = BitmapTransformer.transform(reference, 600);
    // The original reference is closed before the transformed one is read. The transformed
    // reference must keep a usable bitmap on its own, still 40 by 30, so this small image is not
    // resized.
    reference.close();
    android.graphics.Bitmap kept = (android.graphics.Bitmap) transformed.get();
    assertFalse(kept.isRecycled());
    assertEquals(40, kept.getWidth());
    assertEquals(30, kept.getHeight());
    transformed.close();
  }

  @Test
  public void aTappedStoryIsLoggedAndOpensItsEndpoint() {
    // A one-element array lets the lambda record the model, because a captured local variable must
    // be effectively final.
    LoggingModel[] opened = new LoggingModel[1];
    ContentTapHandler handler = new ContentTapHandler(ServiceLocator.get(RuntimeEnvironment.getApplication()),
        (story, model, type) -> opened[0] = model);
    ContentLoggingProvider model = () -> null;
    handler.openEndpoint(null, model);
    // The handler must pass the same model object to the callback, even when the story is null.
    assertEquals(model, opened[0]);
  }

  @Test
  public void aConditionalAnswerOfSeveralWordsIsPickedWholeWithTheAnswerBelowIt() {
    ConditionalInputView view = new ConditionalInputView(RuntimeEnvironment.getApplication());
    InputFieldInfo field = new InputFieldInfo();
    // Two questions with null shapes set the nesting depth to two. The first-level answers include
    // "New York", which contains a space.
    field.conditionalQuestions = com.google.common.collect.ImmutableList.of(
        new AnswerOption((com.facebook.graphservice.modelutil.GSTModelShape1S0000000) null),
        new AnswerOption((com.facebook.graphservice.modelutil.GSTModelShape1S0000000) null));
    field.conditionalAnswers = com.google.common.collect.ImmutableList.of(
        new ChoiceOption("Boston", com.google.common.collect.ImmutableList.of(new ChoiceOption("Back Bay", null))),
        new ChoiceOption("New York", com.google.common.collect.ImmutableList.of(
            new ChoiceOption("Brooklyn", null), new ChoiceOption("Queens", null))));
    view.bindInfoField(field, null, 0);
    // A split on spaces would give "New", "York" and "Queens". The view must instead match the
    // whole first-level answer "New York" and then "Queens" beneath it.
    view.setInputValue("New York Queens");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("New York Queens", view.getInputValue());
  }

  @Test
  public void aPlayingVideoPreparedAtAPositionPlaysOnFromThatPosition() {
    HeroPlayerClient client = new HeroPlayerClient(null, null);
    // A play request built mostly from nulls, zeros and false values, with "inline" as its second
    // argument.
    client.prepare(new com.facebook.video.heroplayer.ipc.VideoPlayRequest(null, "inline", null, 0, false, false, false, false,
        null, 0, false, -1, false, null, 0, 0, false, false, false, 1.0f, 0, false, false));
    client.play();
    // Advances the simulated clock five seconds while playing, so playback has moved on before
    // prepareAt seeks to 1000 ms.
    shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    client.prepareAt(1000);
    assertEquals(1000, client.getCurrentPositionMs());
  }

  @Test
  public void aReusedGuestRowShowsTheNextEmailGuestsName() {
    GuestListRowView row = new GuestListRowView(RuntimeEnvironment.getApplication());
    GuestBuilder ann = new GuestBuilder();
    ann.type = GuestUserType.EMAIL_USER;
    ann.displayName = "Ann";
    ann.email = "a1@example.com";
    GuestBuilder bob = new GuestBuilder();
    bob.type = GuestUserType.EMAIL_USER;
    bob.displayName = "Bob";
    bob.email = "b2@example.com";
    // Binds the row once, then binds it again with the same id "1" but a different email guest, as
    // a recycled row would be bound.
    row.bind("1", new com.facebook.events.model.EventUser(ann), RsvpStatus.INVITED, RsvpStatus.INVITED, false, null, "PUBLIC");
    row.bind("1", new com.facebook.events.model.EventUser(bob), RsvpStatus.INVITED, RsvpStatus.INVITED, false, null, "PUBLIC");
    java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
    // FIND_VIEWS_WITH_TEXT collects views whose text contains the string, ignoring case. A
    // non-empty result shows that the second guest's name reached the row.
    row.findViewsWithText(found, "Bob", android.view.View.FIND_VIEWS_WITH_TEXT);
    assertFalse(found.isEmpty());
  }

  @Test
  public void theAvatarFinishScreensNextButtonIsTouchableWhenItsDelayEnds() {
    Context context = RuntimeEnvironment.getApplication();
    AvatarEditorFinishFragment fragment = new AvatarEditorFinishFragment();
    // The fragment's dependencies are assigned directly rather than injected, which is enough for
    // the timer's finish handler to run.
    fragment.perfLogger = PerfMarkerHelper.getInstance(ServiceLocator.get(context));
    fragment.experiments = ExperimentStore.getInstance(ServiceLocator.get(context));
    fragment.appContext = new com.facebook.litho.ComponentContext(context);
    fragment.lithoView = new com.facebook.litho.LithoView(context);
    // A timer with zero durations has onFinish called directly, so the test does not wait on the
    // real countdown.
    new FinishScreenCountDownTimer(fragment, 0L, 0L).onFinish();
    assertTrue(fragment.nextEnabled);
  }

  @Test
  public void aHeroPlayerLetsGoOfItsSurfaceTarget() {
    Context context = RuntimeEnvironment.getApplication();
    HeroPlayerImpl player = HeroPlayerImpl.create(new PlayerFactory(ServiceLocator.get(context)), context, null, null, null, null);
    // Clearing the surface with null must leave the player without a surface target.
    player.setSurface(null);
    assertFalse(player.hasSurface());
  }

  @Test
  public void anUnansweredChoiceQuestionShowsItsError() {
    McqSelectInputView question = new McqSelectInputView(RuntimeEnvironment.getApplication());
    // clearError runs first so that showError is seen switching the error view from cleared to
    // VISIBLE.
    question.clearError();
    question.showError();
    assertEquals(android.view.View.VISIBLE, question.errorView.getVisibility());
  }

  @Test
  public void theLatencyPluginTakesAPlayerWithoutParams() {
    LiveLowLatencyPlugin plugin = new LiveLowLatencyPlugin(RuntimeEnvironment.getApplication());
    // A null params update must not create a video session.
    plugin.onParamsUpdated(null, false);
    assertNull(plugin.videoSession);
  }

  @Test
  public void aQueuedTaskStillRunsAfterAnEarlierTaskThrew() {
    // This delegate runs each task inline on the calling thread and catches any RuntimeException.
    // As a result, the count can be checked straight after execute, with no waiting.
    java.util.concurrent.Executor swallowing = task -> {
      try {
        task.run();
      } catch (RuntimeException e) {
      }
    };
    NamedExecutor executor = new NamedExecutor("rules", 1, swallowing, new java.util.concurrent.ArrayBlockingQueue(10));
    int[] ran = new int[1];
    executor.execute(() -> {
      throw new IllegalStateException("failed");
    });
    // Follows the task that threw. It must still be dispatched and run once.
    executor.execute(() -> ran[0]++);
    assertEquals(1, ran[0]);
  }

  @Test
  public void aCouponWithoutAnOfferViewSharesTheOffersLink() {
    // The offer is built from an empty model shape and has no offer view, so its share link falls
    // back to the general offers URL.
    OfferData coupon = new OfferData(null, null, new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]), null);
    assertEquals(StringResources2.offersUrl, OfferManager.getShareUrl(coupon));
  }

  @Test
  public void seekingTheInlinePlayerBeforeItHasAViewDoesNothing() {
    MediaPlayerWrapper player = new MediaPlayerWrapper(ServiceLocator.get(RuntimeEnvironment.getApplication()), true);
    // Seeking before the player has a view leaves the position reported as -1.
    player.seekTo(500);
    assertEquals(-1, player.getCurrentPositionMs());
  }

  @Test
  public void anAddedPhoneNumberIsTheAnswerWhenAPrefilledChoiceHasNoDigits() {
    InputFieldInfo phone = new InputFieldInfo();
    phone.inputDomain = com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain.PHONE;
    // The first prefilled choice, "none", has no digits. The second is a full number.
    phone.choices = com.google.common.collect.ImmutableList.of("none", "+16505550101");
    LeadGenSection section = new LeadGenSection();
    section.fields = com.google.common.collect.ImmutableList.of(phone);
    PhoneMcqInputView view = new PhoneMcqInputView(RuntimeEnvironment.getApplication(), null);
    view.setUpView(new FieldLinkData(new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]), () -> "Ada", section), phone, null);
    // Adding a number through the update callback must make that new number the field's answer,
    // replacing the prefilled choices.
    new PhoneUpdateCallback(new PhoneFieldClickListener(view, phone)).addPhoneNumber("+16505550199");
    assertEquals("+16505550199", view.getInfoFieldUserData().value);
  }

  @Test
  public void aPlayerTakenBackByItsItemIsNotHandedToAnotherItem() {
    PlayerSwapPool pool = new PlayerSwapPool();
    android.view.View host = new android.view.View(RuntimeEnvironment.getApplication());
    PersistentState first = new PersistentState();
    // The same PersistentState, host view and arguments are used for each acquire, so only the
    // state decides whether a player is reused.
    RichVideoPlayer player = pool.acquire(first, host, null, 3, null);
    pool.release();
    // After release, the item that held the player gets the same player back when it asks again.
    assertEquals(player, pool.acquire(first, host, null, 3, null));
    // A fresh PersistentState asking while the first item holds the player must receive a
    // different instance.
    assertFalse(player == pool.acquire(new PersistentState(), host, null, 3, null));
  }

  @Test
  public void friendAnswersForOneOptionKeepEveryOptionOfTheQuestion() {
    OptionBuilder2 left = new OptionBuilder2();
    left.optionId = "left";
    // Both options start with empty respondent lists. The source below supplies respondents for
    // "right" only.
    left.friendRespondents = com.google.common.collect.ImmutableList.of();
    OptionBuilder2 right = new OptionBuilder2();
    right.optionId = "right";
    right.friendRespondents = com.google.common.collect.ImmutableList.of();
    QuestionStateBuilder question = new QuestionStateBuilder();
    question.questionId = "q1";
    question.options = com.google.common.collect.ImmutableList.of(new QuestionOption(left), new QuestionOption(right));
    GameshowStateBuilder state = new GameshowStateBuilder();
    state.questionState = new QuestionState(question);
    // Marks questionState as present on the builder alongside setting it.
    state.presentFields.add("questionState");
    FriendResponsesModel responses = new FriendResponsesModel(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // Friend answers exist for "right" only, with a count of 2. The reduction must update that
    // option and still keep "left", in its original first position.
    responses.source = new FriendRespondentsSource("q1", com.google.common.collect.ImmutableList.of(
        new FriendRespondent("right", com.google.common.collect.ImmutableList.of(), 2)));
    QuestionState updated = (QuestionState) new FriendRespondentsAction(responses)
        .reduce(new ModelUpdateCollector(null), new GameshowState(state)).updates.get(QuestionState.class);
    assertEquals(2, updated.options.size());
    assertEquals("left", updated.options.get(0).optionId);
    assertEquals(2, updated.options.get(1).respondentCount);
  }

  @Test
  public void aScrubStartedWhileTheCursorFadesOutKeepsItShown() {
    ScrubCursor cursor = new ScrubCursor(RuntimeEnvironment.getApplication());
    // Starts a scrub, stops it with true, then starts again right away. This restarts the scrub
    // while a fade-out begun by the stop may be running.
    cursor.startScrub(false);
    cursor.stopScrub(true);
    cursor.startScrub(false);
    // Advances 500 ms of simulated time so any pending fade can run. The cursor must still be
    // fully opaque and visible.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    assertEquals(android.view.View.VISIBLE, cursor.getVisibility());
    assertEquals(1.0f, cursor.getAlpha(), 0.0f);
  }

  @Test
  public void tappingAnAutofillSuggestionWithNoFocusedFieldHidesTheBar() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // A dynamic proxy stands in for PlayerHost. getActivity returns the test activity, and every
    // other method returns null.
    PlayerHost host = (PlayerHost) java.lang.reflect.Proxy.newProxyInstance(PlayerHost.class.getClassLoader(),
        new Class<?>[] {PlayerHost.class}, (proxy, method, args) -> "getActivity".equals(method.getName()) ? activity : null);
    AutofillSuggestionBar bar = new AutofillSuggestionBar(activity, host, null);
    bar.barView = new android.view.View(activity);
    // With null autofill data and no focused field, a tap on the suggestion must hide the bar
    // view.
    new SuggestionClickListener(bar, host, null, "callback-1").onClick(bar.barView);
    assertEquals(android.view.View.GONE, bar.barView.getVisibility());
  }

  @Test
  public void theTvPositionShownFollowsPlaybackWhenTheViewDrawsAgain() {
    CastPlaybackInfo info = new CastPlaybackInfo(null, null, null);
    info.durationMs = 60000;
    info.positionMs = 5000;
    TvConnectionView view = new TvConnectionView(RuntimeEnvironment.getApplication());
    // The view is bound to a supplier rather than a snapshot, so later changes to info stay
    // visible to it.
    view.bind(null, () -> info);
    // The position changes after bind. The text must reflect 12000 ms at draw time, giving "12 /
    // 60" with 60000 ms as the duration, not the 5 s from before bind.
    info.positionMs = 12000;
    view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 40, android.graphics.Bitmap.Config.ARGB_8888)));
    assertEquals("12 / 60", view.getText().toString());
  }

  /**
   * Builds a bucket with type 0 and the given id, whose A06 returns the count passed in as unseen.
   */
  private static com.facebook.ipc.stories.model.StoryBucket bucket(String id, int unseen) {
    return new com.facebook.ipc.stories.model.StoryBucket() {
      @Override
      public int getBucketType() {
        return 0;
      }

      @Override
      public String getId() {
        return id;
      }

      @Override
      public int A06() {
        return unseen;
      }
    };
  }

  @Test
  public void unseenTrayBucketsMoveBehindTheFocusedOneWhenTheListEndIsReached() {
    LaunchConfigBuilder launch = new LaunchConfigBuilder();
    launch.bucketId = "focus";
    // The launch config names "focus" as the focused bucket.
    UnseenBucketSorter sorter = new UnseenBucketSorter(new com.facebook.ipc.stories.model.StoryBucketLaunchConfig(launch), true);
    com.google.common.collect.ImmutableList<com.facebook.ipc.stories.model.StoryBucket> buckets =
        com.google.common.collect.ImmutableList.of(bucket("seen", 0), bucket("unseen", 2), bucket("focus", 1), bucket("last", 0));
    com.google.common.collect.ImmutableList sorted = sorter.selectBuckets(buckets, true);
    // Input order is seen, unseen, focus, last, with "focus" at index 2. The bucket "unseen",
    // which has two unseen items and sits before the focus, moves to just behind it. The result is
    // seen, focus, unseen, last.
    assertEquals(com.google.common.collect.ImmutableList.of(buckets.get(0), buckets.get(2), buckets.get(1), buckets.get(3)), sorted);
  }

  @Test
  public void aQuarterTurnedEditPreviewTakesTheTurnedVideosBox() {
    VideoEditPreviewView preview = new VideoEditPreviewView(RuntimeEnvironment.getApplication());
    preview.originalWidth = 1920;
    preview.originalHeight = 1080;
    // A rot of -90 is a quarter turn, so the measured size swaps originalWidth and originalHeight.
    // The AT_MOST limits are set to exactly that turned box.
    preview.rot = -90;
    preview.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.AT_MOST),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
    // Turned a quarter, the 1920 by 1080 video stands 1080 wide and 1920 tall on screen.
    assertEquals(1080, preview.getMeasuredWidth());
    assertEquals(1920, preview.getMeasuredHeight());
  }

  @Test
  public void anEditPreviewShowsItsHdToggleOnceARegularVideoLoads() {
    VideoEditPreviewView preview = new VideoEditPreviewView(RuntimeEnvironment.getApplication());
    preview.originalWidth = 1920;
    preview.originalHeight = 1080;
    preview.videoUri = android.net.Uri.parse("file:///sdcard/clip.mp4");
    // A regular 1920 by 1080 local file. Once loaded, the quality toggle must be visible.
    preview.loadVideo();
    assertEquals(android.view.View.VISIBLE, preview.qualityButtonLayout.getVisibility());
  }

  @Test
  public void anUpNextBarThatWasNeverAttachedCanBeReset() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    VideoPlayerUpNextBarPlugin bar = new VideoPlayerUpNextBarPlugin(activity, null, 0);
    // Unloading a bar that was never attached must not fail and must leave it HIDDEN.
    bar.unload();
    assertEquals(UpNextBarState.HIDDEN, bar.state);
  }

  @Test
  public void aCacheWriteThatFailsLeavesNoEntryBehind() {
    // The parent directories of this path do not exist, so a write to it fails.
    File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "no/such/dir/entry");
    java.util.List<String> calls = new java.util.ArrayList<>();
    // The cache stub hands out a resource at that path and records each commit and unlock in call
    // order.
    com.facebook.compactdisk.current.FileCacheImpl cache = new com.facebook.compactdisk.current.FileCacheImpl() {
      @Override
      public com.facebook.compactdisk.current.FileResource insertAndLock(String key) {
        return new com.facebook.compactdisk.current.FileResource() {
          @Override
          public String getPath() {
            return missing.getPath();
          }

          @Override
          public long getSize() {
            return 0;
          }
        };
      }

      @Override
      public void commit(String key, long size) {
        calls.add("commit " + key);
      }

      @Override
      public void unlock(String key) {
        calls.add("unlock " + key);
      }
    };
    // Runs the task inline. The test expects call to return normally even though the write fails.
    new WriteBytesTask(new CacheHolder2(cache, null), "clip", new byte[] {1, 2, 3}).call();
    // Only an unlock is recorded. The failed write must release its lock without committing an
    // entry for "clip".
    assertEquals(java.util.Arrays.asList("unlock clip"), calls);
  }

  @Test
  public void aLoadedPluginHearsTheEventsOfItsPlayersBus() {
    RichVideoPlayerPlugin plugin = new RichVideoPlayerPlugin(RuntimeEnvironment.getApplication()) {
      @Override
      public String getLogContextTag() {
        return "plugin";
      }
    };
    java.util.List<Event> heard = new java.util.ArrayList<>();
    // The subscriber is added before the plugin has a bus. Setting the bus and loading the plugin
    // must register it, so one post is heard exactly once.
    plugin.subscribeEvents(new VideoPlayerEventSubscriber() {
      @Override
      public void handle(Event event) {
        heard.add(event);
      }
    });
    VideoPlayerEventBus bus = new VideoPlayerEventBus();
    plugin.setEventBus(bus);
    plugin.loadPlugin(null, null, null);
    Event event = new Event() {};
    bus.post(event);
    assertEquals(java.util.Arrays.asList(event), heard);
  }

  @Test
  public void anInitItemPassedOverForItsPriorityRunsAtALaterStepItQualifiesFor() {
    int[] runs = new int[1];
    Initializable target = () -> runs[0]++;
    InitItem item = new InitItem() {
      @Override
      public int getPriority() {
        return 1;
      }

      @Override
      public Initializable getInitializer() {
        return target;
      }
    };
    com.facebook.common.noncriticalinit.NonCriticalInitializer initializer =
        new com.facebook.common.noncriticalinit.NonCriticalInitializer(() -> null);
    // The item's priority is 1. A step given 2 passes it over, and a later step given 1 runs it
    // once.
    initializer.runNextINeedInit(item, 2, 0, "background", false);
    assertEquals(0, runs[0]);
    initializer.runNextINeedInit(item, 1, 0, "foreground", false);
    assertEquals(1, runs[0]);
  }

  @Test
  public void anOfferOpenedWithItsClaimIdFetchesTheOfferView() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.facebook.base.activity.FragmentChromeHostActivity.class)
        .putExtra("target_fragment", 193).putExtra("offer_view_id", "123").putExtra("offer_claim_id", "456");
    Activity host = Robolectric.buildActivity(com.facebook.base.activity.FragmentChromeHostActivity.class, intent).setup().get();
    String failed = host.getString(R.string.offer_detail_load_failed);
    java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
    // Polls for up to 250 passes of 20 ms, about five seconds, draining the main looper each time.
    // It stops as soon as a view with the failure text appears.
    for (int i = 0; i < 250 && shown.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      host.getWindow().getDecorView().findViewsWithText(shown, failed, android.view.View.FIND_VIEWS_WITH_TEXT);
    }
    // Without the server the fetch of the offer view fails, and the page says so.
    assertFalse(shown.isEmpty());
    // isShown also checks that the view's ancestors are visible, not just that the view exists.
    assertTrue(shown.get(0).isShown());
  }

  @Test
  public void comingBackFromTheOverlaySettingsSaysNothingOfTheScreenCapture() {
    com.facebook.screenrecorder.ScreenRecorderActivity recorder = Robolectric.buildActivity(
        com.facebook.screenrecorder.ScreenRecorderActivity.class, new Intent()
            .putExtra("FACEBOOK_APPLICATION_ID_INTENT", "42").putExtra("FACEBOOK_RANDOM_TOKEN_INTENT", "tok-93x7q")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // A cancelled result with no data for this request code must not raise any toast.
    recorder.onActivityResult(8001, Activity.RESULT_CANCELED, null);
    assertNull(org.robolectric.shadows.ShadowToast.getLatestToast());
  }

  @Test
  public void aVideoWithAnEmptySubOriginIsNotOnTheConfiguredList() {
    VideoFeatureFlags2 flags = VideoFeatureFlags2.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // An empty sub-origin is not on the configured list.
    assertFalse(flags.isUrlAllowed(""));
  }

  @Test
  public void anAcceptedAutofillSuggestionIsLoggedWithoutItsPersonalFields() {
    AutofillSuggestionBar bar = new AutofillSuggestionBar(RuntimeEnvironment.getApplication(), null, null);
    java.util.Map<String, String> fields = new java.util.HashMap<>();
    fields.put("email", "ann.lee@example.com");
    // The host is null. The autofill data holds one field with a personal value that must not
    // appear in any logged analytics message.
    new SuggestionClickListener(bar, null,
        new com.facebook.android.instantexperiences.autofill.model.BrowserExtensionsAutofillData(fields), "callback-2").onClick(null);
    boolean accepted = false;
    for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("AnalyticsEvent")) {
      assertFalse(item.msg.contains("ann.lee@example.com"));
      // Every log line for the tag is checked. The flag turns true once any line starts with the
      // acceptance event name.
      accepted |= item.msg.startsWith("AUTOFILL_BAR_ACCEPTED");
    }
    assertTrue(accepted);
  }

  @Test
  public void anAdCountdownShowsTheSecondsLeftOfTheAdVideo() {
    VideoPlayerParamsBuilder builder = new VideoPlayerParamsBuilder();
    builder.videoDurationMs = 30000;
    VideoPlayer3 player = (VideoPlayer3) java.lang.reflect.Proxy.newProxyInstance(VideoPlayer3.class.getClassLoader(),
        new Class<?>[] {VideoPlayer3.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 1500 : PlayerState2.PAUSED);
    AdBreakCountdownView view = new AdBreakCountdownView(RuntimeEnvironment.getApplication(), null, 0);
    view.bind(player, null, new RichVideoPlayerParams(builder.buildParams(), null));
    view.onCountdownTick();
    // Worked numbers: (30000 - 1500) / 1000 is 28.5 seconds left, shown as 28, so the remaining
    // time is truncated rather than rounded.
    assertTrue(view.countdownText.getText().toString().endsWith(" 28"));
  }

  @Test
  public void aViewWaitsToRedrawWhileAnAnimationIsStarting() {
    AnimationSynchronizer synchronizer = AnimationSynchronizer.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // While the start runnable has run, the synchronizer must refuse redraws.
    new StartAnimationRunnable(synchronizer).run();
    assertFalse(synchronizer.canInvalidate());
  }

  @Test
  public void theProgressDialogClosesWhenTheAvatarDeletionCompletes() throws InterruptedException {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ErrorDialogPresenter presenter = new ErrorDialogPresenter(ServiceLocator.get(activity));
    AvatarEditorLogger.setBackButtonParams(ServiceLocator.get(4, 33235, presenter.pluginContainer), "profile");
    // Confirms the delete, which shows a progress dialog. The test then polls for about five
    // seconds while draining the main looper.
    new AvatarDeleteClickListener(presenter, new AlertPresenterHolder(presenter, activity), activity).onClick(null, 0);
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    for (int i = 0; i < 250 && dialog.isShowing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Without the server the deletion fails, and the dialog closes all the same.
    assertFalse(dialog.isShowing());
  }

  @Test
  public void aBrowserLaunchToAWhitelistedHostIsCheckedForCloaking() {
    ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
    UserSession.getInstance(locator).updateUser(new User("4", "Ada Lovelace", null, null, null));
    // Sets a config value, a gatekeeper entry and a signed-in user on shared singletons. The
    // finally block below undoes these, even if preparing the intent throws.
    MobileConfigProvider.getInstance(locator).getValueMap().put(281728379781626L, true);
    GatekeeperCache.getInstance(locator).values.put(65, true);
    CloakingConfig cloaking = CloakingConfig.getInstance(locator);
    cloaking.loaded = true;
    // The pattern is a regular expression in which the dot is escaped, so it matches the literal
    // host in the URL below.
    cloaking.omnistoreData = new com.facebook.browser.liteclient.omnistore.CloakingSamplingOmnistoreData(
        java.util.Collections.singletonList("example\\.com"), null);
    Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.com/a"));
    try {
      BrowserLiteIntentHandler.create(locator).prepareBrowserIntent(intent, RuntimeEnvironment.getApplication());
    } finally {
      UserSession.getInstance(locator).updateUser(null);
      MobileConfigProvider.getInstance(locator).getValueMap().remove(281728379781626L);
      GatekeeperCache.getInstance(locator).values.remove(65);
      cloaking.loaded = false;
    }
    // Checked after the cleanup. Preparing the intent must have added the cloaking detection flag
    // to it.
    assertTrue(intent.getBooleanExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION", false));
  }

  @Test
  public void aVersionResponseWithoutARunningExperienceStillLaunchesTheExperience() {
    ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
    ReceiverAppPlayer player = new ReceiverAppPlayer(new CastPlayer(locator, CastErrorReporter.getInstance(locator),
        CastSessionLogger.getInstance(locator), Clock6.INSTANCE), Clock6.INSTANCE, new CastMediaController(), "urn:x-cast:fb");
    // The state is set directly to 1 before the message arrives.
    player.state = 1;
    // The version response carries only a success flag and nothing about a running experience. It
    // must still move the player from state 1 to 2.
    player.messageHandler.onMessageReceived(null, "urn:x-cast:fb", "{\"type\":\"version_response\",\"data\":{\"success\":true}}");
    assertEquals(2, player.state);
  }

  @Test
  public void anEditorTimingMarkedStartThenEndReportsTheTimeBetween() throws InterruptedException {
    EditorMetrics metrics = EditorMetrics.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    metrics.markStart("category_load");
    // A 20 ms sleep between the marks ensures a measurable gap, so the reported delta for the key
    // is positive.
    Thread.sleep(20);
    metrics.markEnd("category_load");
    assertTrue((Integer) metrics.getTimingDeltas().get("category_load") > 0);
  }
}
