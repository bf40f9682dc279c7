/*
 * Robolectric tests that each pin one behaviour of the app by building inputs directly and
 * asserting on fields or results. The behaviours are panorama mesh geometry, thumbnail cleanup
 * order, player buffer settings, image layout, performance logger marker lifecycles, parcel round
 * trips, task services started by intent, resource id pinning, adapter move notifications, and
 * composer sticker and mode logic. Most objects come from the ServiceLocator of the Robolectric
 * application. Values written into the MobileConfigProvider value map or into preferences are
 * visible to later tests, so some tests remove their keys again. Tests whose work finishes on
 * another thread pump the main looper in a bounded loop until the expected state appears.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Bundle;
import android.os.Parcel;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.common.gcmcompat.OneoffTask;
import com.facebook.common.util.TriState;
import com.facebook.conditionalworker.GooglePlayConditionalWorkerService;
import com.facebook.push.fcm.GetFcmTokenRegistrarGCMService;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.photos.creativeediting.analytics.DoodleOnPhotosLoggingParams;
import com.facebook.spherical.photo.model.ProjectionType;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import com.facebook.common.jobscheduler.compatmodule.FbGcmTaskServiceCompat;
import com.facebook.push.registration.FacebookPushServerFinishNotifiedGCMService;
import com.facebook.push.registration.FacebookPushServerRegistrarGCMService;
import com.facebook.push.registration.PushNegativeFeedbackGCMService;

/** Part 001: the performance logger's markers that the screens' sections start and end; the model builder and the shared parcel creators; the task services. */
@RunWith(RobolectricTestRunner.class)
public class Part001RulesTest {

  /**
   * Casts the module's instance to the implementation so tests can call setAlwaysOnSampleRate and
   * the marker methods. Each marker test uses its own marker id (7001 to 7004) so one test's
   * markers stay apart from another's.
   */
  private static QuickPerformanceLoggerImpl logger() {
    return (QuickPerformanceLoggerImpl) QuickPerformanceLoggerModule.getInstance(
        ServiceLocator.get(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void aCroppedPanoramaSpreadsItsWidthOverTheAzimuthAndItsHeightOverThePolarAngle() {
    // The top half of an 8000 x 4000 panorama at its full width: its last row lies on the horizon.
    SphericalPhotoParams params = new SphericalPhotoParams("file:///pano.jpg", ProjectionType.EQUIRECTANGULAR, null,
        8000, 4000, 0, 0, 8000, 2000, 0, 0, 0, 0, 70);
    // The cropped region is the top 8000 x 2000 of an 8000 x 4000 image, so its rows span the
    // polar angle from the top down to the horizon.
    PhotoSphereRenderer renderer = new PhotoSphereRenderer(RuntimeEnvironment.getApplication().getResources(), params);
    // Each vertex holds three floats in aPosition. Index 960 is 31 * 31 - 1, the last vertex of
    // the grid, and offset + 1 picks its height component.
    FloatBuffer positions = renderer.quadMesh.attributes.get("aPosition").buffer;
    // The height of the last of the 31 x 31 vertices.
    assertEquals(0.0f, positions.get(960 * 3 + 1), 0.001f);
  }

  @Test
  public void aCleanupQueuedBeforeARestartLeavesTheNewRunsFramesAndFolder() {
    Context context = RuntimeEnvironment.getApplication();
    ServiceLocator injector = ServiceLocator.get(context);
    // The value is set only around the constructor and removed right after, so only construction
    // reads it and later tests see the default.
    MobileConfigProvider.getInstance(context).getValueMap().put(570268578679271L, 8);
    SingleFileThumbnailExtractor extractor = new SingleFileThumbnailExtractor(injector, 100, 100,
        ScreenMetrics2.getInstance(injector), new ExposureGate(injector));
    MobileConfigProvider.getInstance(context).getValueMap().remove(570268578679271L);
    // The test expects this run to produce four thumbnails.
    extractor.startExtraction(Uri.parse("file:///video.mp4"), 0, 1000, 250.0f, null);
    // The cleanup that a cancel() just before this run queued, run only now.
    new SingleFileExtractorCleanupTask(extractor).run();
    // The stale cleanup must leave the new run's thumbnails in place and must not delete the
    // output folder that run writes to.
    assertEquals(4, extractor.getThumbnails().size());
    assertTrue(extractor.outputDir.isDirectory());
  }

  @Test
  public void theMaxBufferIsReadApartFromTheMinBuffer() {
    Context context = RuntimeEnvironment.getApplication();
    // Only the min buffer key is overridden. A max of 50000 below shows the max is read from its
    // own source and not copied from the min.
    MobileConfigProvider.getInstance(context).getValueMap().put(563667213025755L, 20000);
    try {
      FbVpsController controller = VpsControllerModule.getVpsController(ServiceLocator.get(context));
      assertEquals(20000, controller.playerSetting.playbackSettings2.loadControlMinBufferMs);
      assertEquals(50000, controller.playerSetting.playbackSettings2.loadControlMaxBufferMs);
    } finally {
      // Removed in finally so a failed assertion cannot leave the override for later tests.
      MobileConfigProvider.getInstance(context).getValueMap().remove(563667213025755L);
    }
  }

  @Test
  public void aZoomableImageViewLaysOutItsBitmapCentredAtScaleOne() {
    // The view is instantiated through an empty anonymous subclass.
    ZoomableImageView view = new ZoomableImageView(RuntimeEnvironment.getApplication()) {};
    view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
    // A 200 x 100 bitmap in a 400 x 400 view at scale 1 leaves 100 px free on each side
    // horizontally and 150 px vertically, so the rect's centre is (200, 200).
    view.layout(0, 0, 400, 400);
    assertEquals(1.0f, view.getScale(), 0.001f);
    assertEquals(200.0f, view.getBitmapRect().centerX(), 0.5f);
    assertEquals(200.0f, view.getBitmapRect().centerY(), 0.5f);
  }

  @Test
  public void aSampledMarkerIsOnFromStartToEndPerInstanceKey() {
    QuickPerformanceLoggerImpl logger = logger();
    // A rate of 1 makes every start of this marker sampled, so the on/off checks below depend only
    // on start, end and cancel.
    logger.setAlwaysOnSampleRate(7001, 1);
    logger.markerStart(7001);
    // Instance key 3 is tracked apart from the default instance of the same marker id.
    logger.markerStart(7001, 3);
    assertTrue(logger.isMarkerOn(7001));
    assertTrue(logger.isMarkerOn(7001, 3));

    // Ending the default instance leaves instance 3 running. Cancel is the other way to stop an
    // instance.
    logger.markerEnd(7001, (short) 2);
    assertFalse(logger.isMarkerOn(7001));
    assertTrue(logger.isMarkerOn(7001, 3));
    logger.markerCancel(7001, 3);
    assertFalse(logger.isMarkerOn(7001, 3));
  }

  @Test
  public void aMarkerWithRateZeroIsNeverStarted() {
    QuickPerformanceLoggerImpl logger = logger();
    // With rate 0, a start leaves the marker off, so sampling is checked at start time.
    logger.setAlwaysOnSampleRate(7002, 0);
    logger.markerStart(7002);
    assertFalse(logger.isMarkerOn(7002));
  }

  @Test
  public void endAllKeepsOnlyMarkersStartedToSurviveIt() {
    QuickPerformanceLoggerImpl logger = logger();
    logger.setAlwaysOnSampleRate(7003, 1);
    logger.setAlwaysOnSampleRate(7004, 1);
    logger.markerStart(7003, true);
    logger.markerStart(7004, false);
    // The call with true ends 7003, which was started with true, and keeps 7004, which was started
    // with false. The later call with false ends 7004 as well.
    logger.endAllMarkers((short) 2, true);
    assertFalse(logger.isMarkerOn(7003));
    assertTrue(logger.isMarkerOn(7004));

    logger.endAllMarkers((short) 2, false);
    assertFalse(logger.isMarkerOn(7004));
  }

  @Test
  public void aBuilderStartedFromATypeTagBuildsThatTagsModel() {
    GQLTypeModelMBuilderShape0S0000000 builder = GraphQLTextWithEntities.newBuilder();
    // setTextField takes the value and a numeric field tag. The test expects the value stored
    // under this tag to come back through getText().
    builder.setTextField("hello", 272);
    GraphQLTextWithEntities text = builder.buildTextWithEntities();
    assertEquals("hello", text.getText());
  }

  /**
   * Round-trips through the shared CREATOR to check that it rebuilds this class, restores each
   * written field, and makes arrays of this class's type.
   */
  @Test
  public void aSharedCreatorReadsBackTheClassWhoseCreatorItIs() {
    DoodleOnPhotosLoggingParams params = new DoodleOnPhotosLoggingParams();
    params.brushSize = 4;
    params.strokeCount = 9;
    params.colorCount = 3;
    params.isEraser = true;
    Parcel parcel = Parcel.obtain();
    params.writeToParcel(parcel, 0);
    // The write leaves the parcel positioned at its end, so reading must rewind to 0 first.
    parcel.setDataPosition(0);
    DoodleOnPhotosLoggingParams read = (DoodleOnPhotosLoggingParams) DoodleOnPhotosLoggingParams.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(4, read.brushSize);
    assertEquals(9, read.strokeCount);
    assertEquals(3, read.colorCount);
    // hasShadow was never set, so it must come back as its default false and not pick up a
    // neighbouring field's value.
    assertTrue(read.isEraser && !read.hasShadow);
    assertTrue(DoodleOnPhotosLoggingParams.CREATOR.newArray(2) instanceof DoodleOnPhotosLoggingParams[]);
  }

  @Test
  public void captureModeEffectsComeBackThroughAParcel() {
    InspirationCaptureModeEffectsModel model = new InspirationCaptureModeEffectsModel(ImmutableMap.of("video", "boomerang"));
    Parcel parcel = Parcel.obtain();
    model.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    InspirationCaptureModeEffectsModel read = InspirationCaptureModeEffectsModel.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // Equality relies on the model's equals, so every field it compares must survive the parcel.
    assertEquals(model, read);
  }

  @Test
  public void aUserComesBackThroughItsCreatorWithEveryField() {
    // Five constructor strings plus five directly set fields cover the fields checked below.
    User user = new User("42", "Ann Lee", "Ann", "https://example.com/ann.jpg", "ann@example.com");
    user.extraText = "3 mutual friends";
    user.rank = 0.75f;
    user.profilePicState = TriState.NO;
    user.hasProfileAttachment = true;
    user.flagged = true;
    Parcel parcel = Parcel.obtain();
    user.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    User read = (User) User.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("42", read.id);
    // The user key is derived after reading, so it must match the key of the written user.
    assertEquals(user.getUserKey(), read.getUserKey());
    assertEquals("Ann Lee", read.name);
    assertEquals("Ann", read.shortName);
    assertEquals("https://example.com/ann.jpg", read.profilePicUrl);
    assertEquals("ann@example.com", read.email);
    assertEquals("3 mutual friends", read.extraText);
    assertEquals(0.75f, read.rank, 0f);
    assertEquals(TriState.NO, read.profilePicState);
    assertTrue(read.hasProfileAttachment && read.flagged);
    assertTrue(User.CREATOR.newArray(2) instanceof User[]);
  }

  @Test
  public void aPagesCtaModelWithItsListsComesBackThroughAParcel() {
    // Mixes a null first argument, one non-empty list, two empty lists and a flag pattern of true,
    // false, false, true, so nulls, empty lists and flag order are all checked through the parcel.
    com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel model = new com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel(
        null, com.google.common.collect.ImmutableList.of("Barista"), com.google.common.collect.ImmutableList.of(), com.google.common.collect.ImmutableList.of(),
        "1 Main St", "555-0100", "https://example.com", true, false, false, true);
    Parcel parcel = Parcel.obtain();
    model.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel read = com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(model, read);
  }

  @Test
  public void aCameraShareConfigurationComesBackThroughAParcel() {
    CameraShareArgumentsBuilder builder = new CameraShareArgumentsBuilder();
    builder.shareArguments = "source=app";
    // Built from a builder with only shareArguments set, so every other field is round-tripped at
    // its builder default.
    com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration configuration = new com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration(builder);
    Parcel parcel = Parcel.obtain();
    configuration.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration read = com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(configuration, read);
  }

  @Test
  public void theWorkerServiceTakesTheTaskReadyActionAndStopsOnAJobWithoutItsTask() {
    Context app = RuntimeEnvironment.getApplication();
    // The action string comes from the shared string table. The package manager must resolve it to
    // this service through the manifest.
    Intent intent = new Intent(ConstStrings.getString(308)).setPackage(app.getPackageName());
    java.util.Set<String> names = new java.util.HashSet<>();
    for (ResolveInfo info : app.getPackageManager().queryIntentServices(intent, 0)) {
      names.add(info.serviceInfo.name);
    }
    assertTrue(names.contains(GooglePlayConditionalWorkerService.class.getName()));

    GooglePlayConditionalWorkerService dropped = Robolectric.buildService(
        GooglePlayConditionalWorkerService.class, intent).create().get();
    // Start command with a job id but no task extra: the service must stop itself without creating
    // its conditional worker.
    dropped.onStartCommand(new Intent(intent).putExtra("job_id", 1), 0, 1);
    assertTrue(Shadows.shadowOf(dropped).isStoppedBySelf());
    assertNull(dropped.conditionalWorker);
  }

  @Test
  public void theConditionalWorkerJobEndsWhenAWorkersOwnCheckFails() throws Exception {
    // A last run stored as no number makes the contacts coefficient worker's check throw.
    ConditionalWorkerStore.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication())).prefs.edit()
        .putString(ConditionalWorkerStore.baseKey.child(FetchContactsCoefficientConditionalWorkerInfo.class.getName()), "never").commit();
    // Job 5 carries a one-off task whose window is 0 to 10 seconds.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePlayConditionalWorkerService.class)
        .putExtra("job_id", 5)
        .putExtra("task", new OneoffTask(GooglePlayConditionalWorkerService.class.getName(), "t", new Bundle(), 0, 10));
    GooglePlayConditionalWorkerService service = Robolectric.buildService(
        GooglePlayConditionalWorkerService.class, intent).create().startCommand(0, 1).get();
    // The job ends on another thread. The test polls for up to 8 s, draining the main looper every
    // 20 ms, until the service has stopped itself.
    long end = System.currentTimeMillis() + 8000;
    while (!Shadows.shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    // The job asked to be run again: its retry alarm restarts the service with the same task.
    AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    // The retry is read from the next scheduled alarm's pending intent.
    org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
    Intent retry = Shadows.shadowOf(alarm.operation).getSavedIntent();
    // The retry intent must carry the same job id so the restarted service resumes job 5.
    assertEquals(5, retry.getIntExtra("job_id", 0));
    // Not before the 30 s floor, though the task's window starts at 10 s.
    assertTrue(alarm.triggerAtTime - android.os.SystemClock.elapsedRealtime() >= 30000);
  }

  @Test
  public void theSharedNumberConstantsCarryTheNumbersTheFirstCommitsTablesRead() {
    // Each shared state constant must map to its attribute key name.
    assertEquals("connection_type", OfflineVideoAttributeKeys.getAttributeKey(VisibilityState2.CONNECTION_TYPE));
    assertEquals("saved_offline", OfflineVideoAttributeKeys.getAttributeKey(VisibilityState2.SAVED_OFFLINE));
    assertEquals("download_session_id", OfflineVideoAttributeKeys.getAttributeKey(VisibilityState2.DOWNLOAD_SESSION_ID));
    // Name to status and back to name must be the identity for TIMEOUT.
    assertEquals("TIMEOUT", FetchStatusMapper.toName(FetchStatusMapper.fromName("TIMEOUT")));
    // The language pack's delta files are told by identity with the shared constant.
    assertTrue(PackFileManager.isLanguagePack(new PackFileName("en_US-7-aaa_bbb.langpack.delta")));
    // Without the .delta suffix, this name is not reported as a language pack.
    assertFalse(PackFileManager.isLanguagePack(new PackFileName("en_US-7-abc.langpack")));
    // The language pack lookup keeps a file without a type suffix by identity with MediaItemType.NONE.
    assertTrue(new PackFileName("en_US-7-abc.langpack").getFileType() == MediaItemType.NONE);
    // A name ending in a bare dot parses to version 0.
    assertEquals(0, new PackFileName("en_US-7-abc.langpack.").getVersion());
  }

  @Test
  public void aNumberTheCodeReadsReachesOnlyAResourcePinnedForIt() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // The duration stepper's plurals stand at the number its callback reads, and no other plurals.
    assertEquals("boost_duration_days", res.getResourceEntryName(2131689476));
    // Attributes and layouts stand under the type ids the code's numbers give them.
    assertEquals(0x7f04, R.attr.starRatingStarCount >>> 16);
    assertEquals(0x7f0c, R.layout.cover_artwork_litho_view >>> 16);
    // An unpinned resource would take the lowest free number of its type, which the code may read.
    java.util.Set<String> pinned = new java.util.HashSet<>();
    // Matches each type="…" name="…" pair in a public.xml pin file.
    java.util.regex.Pattern pin = java.util.regex.Pattern.compile("type=\"(\\w+)\" name=\"([\\w.]+)\"");
    // Scans every directory under the working directory for its own public.xml, so pins from all
    // modules are merged into one set.
    for (java.io.File part : new java.io.File(".").listFiles()) {
      java.io.File file = new java.io.File(part, "src/main/res/values/public.xml");
      if (file.isFile()) {
        java.util.regex.Matcher m = pin.matcher(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
        while (m.find()) {
          // Dots become underscores because generated R field names replace the dots of resource
          // names.
          pinned.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
        }
      }
    }
    // Every int field of every R nested class must be pinned. Styleable is skipped because its int
    // fields are attribute array indexes, not resource ids. The failure message names the unpinned
    // resource.
    for (Class<?> type : R.class.getClasses()) {
      for (java.lang.reflect.Field field : type.getFields()) {
        if (field.getType() == int.class && type != R.styleable.class) {
          assertTrue(type.getSimpleName() + "/" + field.getName(), pinned.contains(type.getSimpleName() + "/" + field.getName()));
        }
      }
    }
  }

  @Test
  public void thePushRegistrationTaskServicesTakeTheirTaskRunItsJobAndStop() {
    Context app = RuntimeEnvironment.getApplication();
    Intent ready = new Intent("com.google.android.gms.gcm.ACTION_TASK_READY").setPackage(app.getPackageName());
    java.util.Set<String> names = new java.util.HashSet<>();
    for (ResolveInfo info : app.getPackageManager().queryIntentServices(ready, 0)) {
      names.add(info.serviceInfo.name);
    }
    for (Class<? extends FbGcmTaskServiceCompat> type : java.util.Arrays.asList(FacebookPushServerRegistrarGCMService.class,
        FacebookPushServerFinishNotifiedGCMService.class, PushNegativeFeedbackGCMService.class,
        GetFcmTokenRegistrarGCMService.class)) {
      assertTrue(names.contains(type.getName()));
      // Each service gets job 3 and a one-off task addressed to its own class name, with a 0 to 0
      // window.
      Intent task = new Intent(ready).putExtra("job_id", 3)
          .putExtra("task", new OneoffTask(type.getName(), "t", new Bundle(), 0, 0));
      FbGcmTaskServiceCompat service = Robolectric.buildService(type, task).create().startCommand(0, 3).get();
      String worker = service.getGcmTaskWorker().getClass().getSimpleName();
      // The worker logs under its class's simple name. The first entry under that tag must report
      // that no push server is available for job 3.
      assertEquals("Job 3: no push server on this host", ShadowLog.getLogsForTag(worker).get(0).msg);
      assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }
  }

  @Test
  public void theCurrentContextOfAnActivitysInjectorIsThatActivity() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    // Resolving through a scope snapshot of the activity's injector must hand back the activity
    // itself, so the check uses identity, not equals.
    Object context = ServiceLocator.getService(1, 41360, new ScopeSnapshot(2, ServiceLocator.get(activity)));
    assertTrue(context == activity);
  }

  @Test
  public void aRangeMovedForwardLandsInOrderAtItsNewPlace() {
    // An adapter with no sections, used only as a target for the notifier's callbacks.
    SectionedAdapter2 adapter = new SectionedAdapter2(ImmutableList.of(), null, false);
    List<String> rows = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f"));
    adapter.registerCallback(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Ignores itemCount and applies each call as a move of one row.
        rows.add(toPosition, rows.remove(fromPosition));
      }
    });
    // Because each call moves one row, a,d,e,b,c,f only comes out if the range is reported as
    // single-row moves. For example, moving index 1 to 4 twice gives a,c,d,e,b,f and then
    // a,d,e,b,c,f.
    new AdapterNotifier(adapter).onItemRangeMoved(1, 3, 2);
    assertEquals(Arrays.asList("a", "d", "e", "b", "c", "f"), rows);
  }

  @Test
  public void anEntryPointWithoutANameIsUnknownEvenAfterATrayEntryPointIsMade() {
    // An instance is created first so the test checks that creating one leaves the null-name
    // lookup unchanged.
    new ComposerEntryPoint() {
    };
    assertEquals(ComposerEntryPoint.UNKNOWN, ComposerEntryPoint.forName(null));
  }

  @Test
  public void theFeedLoadersDebugLogPairsEachKeyWithItsValue() {
    CrfDebugLog log = new CrfDebugLog();
    log.logEvent("CRFDataLoaderImpl", "sendNewStoriesToUI", "NumOfStoriesToSend", 3, "fetchCause", "REFRESH");
    // Only the end is compared, so any prefix the log adds before the source name is ignored.
    // Extra arguments after the event name are paired as key=value.
    assertTrue(log.toString().endsWith(" CRFDataLoaderImpl sendNewStoriesToUI NumOfStoriesToSend=3 fetchCause=REFRESH"));
  }

  @Test
  public void aStoryPoolQueryTakesStoriesWithoutADataModelKey() {
    PoolQuery query = new PoolQuery();
    query.keys.add(new DataModelKey(null));
    // Two keys built from null must compare equal, so a query can hold and find a story that has
    // no data model key.
    assertTrue(query.keys.contains(new DataModelKey(null)));
  }

  @Test
  public void aLocationStickerEndsInsideThePhotosRightEdge() {
    ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
    int screenWidth = ScreenMetrics2.getInstance(injector).getScreenWidth();
    android.graphics.Rect photo = new android.graphics.Rect(0, 0, screenWidth, 1200);
    StickerParamsBuilder sticker = new LocationStickerFactory(injector).buildLocationSticker("Lisbon", "Alfama", photo, photo);
    // xOffset is a fraction of the screen width, so its product with the width gives the left edge
    // in pixels. Adding the sticker width gives the right edge, which must fall short of the
    // photo's right edge.
    assertTrue(sticker.xOffset * screenWidth + sticker.width < photo.right);
  }

  @Test
  public void theActivityBindingOfAnActivitysInjectorIsThatActivity() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    // Identity check: this binding of the activity's injector must be that exact activity.
    assertTrue(ServiceLocator.get(25862, ServiceLocator.get(activity)) == activity);
  }

  @Test
  public void aSpringMovesTowardItsEndValueAsFramesPass() {
    SpringSystem springSystem = new SpringSystem();
    Spring spring = springSystem.createSpring();
    spring.setEndValue(1.0d);
    springSystem.doFrame(0L);
    // Frame times are nanoseconds, so the second frame is 16 ms after the first. The value must
    // have left 0 on its way to 1.
    springSystem.doFrame(16_000_000L);
    assertTrue(spring.getCurrentValue() > 0.0d);
  }

  @Test
  public void theShowreelPluginStillHearsItsPlayerAfterTheVideoPlayed() {
    Context context = RuntimeEnvironment.getApplication();
    ShowreelNativeVideoPlugin plugin = new ShowreelNativeVideoPlugin(context);
    RichVideoPlayer videoPlayer = new RichVideoPlayer(context);
    // The fields are wired by hand, so the plugin's listeners reach this player and event bus
    // without running its normal setup.
    plugin.pluginEnabled = true;
    plugin.richVideoPlayer = videoPlayer;
    plugin.eventBus = new VideoPlayerEventBus();
    plugin.playerListener = new PlayerEventSubscriber3(plugin, plugin.sessionId);
    // The after-played event arrives first. The plugin must keep listening to its player after
    // this event.
    plugin.pauseListener.onEvent((Event) new AfterVideoPlayedEvent("video"));
    plugin.pendingAction = new PendingPlayAction(PlayReason.USER_INITIATED, 0);
    videoPlayer.play(PlayReason.USER_INITIATED);
    videoPlayer.pause(PlayReason.USER_INITIATED);
    // The pause after play must reach the plugin and clear the pending action.
    assertNull(plugin.pendingAction);
  }

  @Test
  public void anUnturnedStickerAtScaleOnePublishesItsOwnBounds() {
    StickerParamsBuilder sticker = new StickerParamsBuilder();
    sticker.stickerName = "star";
    sticker.width = 100;
    sticker.xOffset = 0.2f;
    sticker.yOffset = 0.3f;
    sticker.widthRatio = 0.5f;
    sticker.heightRatio = 0.4f;
    InspirationOverlayBuilder overlay = new InspirationOverlayBuilder();
    // The sticker sits at (0.2, 0.3) with ratios 0.5 by 0.4, unrotated and at scale 1.
    overlay.stickerParams = sticker.build();
    InspirationEditingDataBuilder editing = new InspirationEditingDataBuilder();
    editing.overlayParams = ImmutableList.of(overlay.build());
    String uri = "file:///sdcard/one.jpg";
    // Wraps a local photo file in a media item so the sticker overlay can be attached to it.
    ComposerMediaBuilder media = ComposerMediaBuilder.of(new com.facebook.ipc.media.MediaItem(new com.facebook.ipc.media.data.LocalMediaData(
        new com.facebook.ipc.media.data.MediaData(1000, uri, 0, 0, 0, null, MediaType.PHOTO, null, uri, 1000), 0, 0)));
    media.inspirationEditingData = new com.facebook.ipc.inspiration.model.InspirationEditingData(editing);
    media.videoUploadQuality = "standard";
    // The caption is an empty text built from a fresh builder.
    media.caption = GraphQLTextWithEntities.newBuilder().buildTextWithEntities();
    com.facebook.photos.creativeediting.model.rect.PersistableRect rect = MediaPostParamFactory.toMediaPostParam(
        media.build(), new CameraRollPhotoLogger(), FaceBoxSource.get(null)).cropRect;
    // With no rotation or scaling, the crop rect is offset plus ratio: left 0.2, top 0.3, right
    // 0.2 + 0.5 = 0.7, bottom 0.3 + 0.4 = 0.7.
    assertEquals(0.2f, rect.left, 1e-4f);
    assertEquals(0.3f, rect.top, 1e-4f);
    assertEquals(0.7f, rect.right, 1e-4f);
    assertEquals(0.7f, rect.bottom, 1e-4f);
  }

  @Test
  public void removingTheMusicStickerWithNoStickersStillCommitsTheModeChange() throws Exception {
    ComposerEditState state = new ComposerEditState();
    state.inspirationState = new InspirationStateBuilder().build();
    // Empty preregistered stickers, so no music sticker exists to remove.
    state.inspirationPreregisteredStickers = new com.facebook.inspiration.model.InspirationPreregisteredStickers(new InspirationPreregisteredStickersBuilder());
    int[] commits = {0};
    // commit only counts calls, so the edited draft stays readable through editor.draft.
    ComposerModelEditor editor = new ComposerModelEditor(new com.facebook.composer.system.model.ComposerModelImpl(state), new MainThreadExecutor2()) {
      @Override
      public void commit() {
        commits[0]++;
      }
    };
    // Any method of the transition factory returns the same editor, so each transition the
    // controller opens is this counted one.
    Object transitions = java.lang.reflect.Proxy.newProxyInstance(TransitionFactory.class.getClassLoader(),
        new Class<?>[] {TransitionFactory.class}, (proxy, method, args) -> editor);
    Object host = java.lang.reflect.Proxy.newProxyInstance(ComposerStateHolder.class.getClassLoader(),
        new Class<?>[] {ComposerStateHolder.class, ComposerModelHolder.class, ControllerSupplier.class},
        (proxy, method, args) -> method.getReturnType() == TransitionFactory.class ? transitions
            : "getComposerModel".equals(method.getName()) ? editor.model : null);
    MusicModeController controller = new MusicModeController(ServiceLocator.get(RuntimeEnvironment.getApplication()), (ComposerStateHolder) host, null, null, null, null);
    // The method is private, so it is reached by reflection.
    java.lang.reflect.Method removeMusicSticker = MusicModeController.class.getDeclaredMethod("removeMusicSticker");
    removeMusicSticker.setAccessible(true);
    removeMusicSticker.invoke(controller);
    // Exactly one commit, even with no sticker to remove, and the draft must be left in music
    // mode.
    assertEquals(1, commits[0]);
    assertEquals(ComposerMode.MUSIC_MODE, editor.draft.inspirationState.getEditingMode());
  }
}
