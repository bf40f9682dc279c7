/*
 * Exercises the runtime's launcher activity and the screens it opens before the app may start: the
 * expansion-file screen, started with request code 1, and the library decompression screen,
 * started with code 2. It also covers the media button broadcast registry and the content
 * provider. setUp clears static flags by reflection so each test begins with an uninitialized
 * runtime, and tearDown restores the application's sourceDir, which some tests point at a zip they
 * write. Helpers write one-entry zips, turn on the expansion-files metadata flag and run a screen
 * until it finishes, returning its result code.
 */
package com.jalsator.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import com.google.android.vending.expansion.downloader.Helpers;
import com.jalsator.runtime.decompression.OMBrotliDecompressionActivity;
import com.jalsator.runtime.expansion.OMExpansionActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import android.content.ComponentName;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.widget.TextView;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.jalsator.runtime.expansion.OMExpansionDownloaderService;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OMActivityTest {
  /** Brotli for "hello lib". */
  private static final byte[] HELLO_LIB_BR = {
    0x0f, 0x04, (byte) 0x80, 0x68, 0x65, 0x6c, 0x6c, 0x6f, 0x20, 0x6c, 0x69, 0x62, 0x03
  };

  private Application app;
  /**
   * The application's sourceDir as it stood at setUp, put back in tearDown.
   */
  private String sourceDir;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    sourceDir = app.getApplicationInfo().sourceDir;
    // The runtime keeps its setup in statics, once per process; each test is a fresh start.
    setStatic(OMActivity.class, "sInitialized", false);
    setStatic(OMExpansionActivity.class, "sExpansionFiles", null);
  }

  @After
  public void tearDown() {
    // Without this, later tests would read the zip an earlier test wrote in place of the app's
    // APK.
    app.getApplicationInfo().sourceDir = sourceDir;
  }

  @Test
  public void launchShowsTheHandlersContainer() {
    ActivityController<OMActivity> controller = Robolectric.buildActivity(OMActivity.class).setup();
    OMActivity activity = controller.get();

    // The lifecycle handler holds the current activity and its container view statically; the
    // container must be the first child of the content frame.
    assertSame(activity, OMActivityLifecycleHandler.getActivity());
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertSame(content.getChildAt(0), OMActivityLifecycleHandler.getContainerView());
    // The launcher keeps the framework's action bar, with its content below it.
    assertNotNull(activity.getActionBar());
    // With neither expansion files nor compressed libraries configured, no other screen is
    // started.
    assertNull(shadowOf(activity).getNextStartedActivity());

    controller.pause().stop().destroy();
    assertNull(OMActivityLifecycleHandler.getActivity());
  }

  @Test
  public void missingExpansionFileOpensTheExpansionScreen() throws Exception {
    // Turns the expansion-files flag on with no file on disk, so the launcher must ask for one.
    useExpansionFiles();

    OMActivity activity = Robolectric.buildActivity(OMActivity.class).setup().get();

    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(OMExpansionActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(1, started.requestCode);
    // While the expansion screen is pending, no container has been built.
    assertNull(OMActivityLifecycleHandler.getContainerView());

    // A screen that ends without the files opens again.
    shadowOf(activity).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
    started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(OMExpansionActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(1, started.requestCode);

    // A screen that ends with the files in place restarts the launcher in a fresh task.
    shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, null);
    Intent restart = shadowOf(activity).getNextStartedActivity();
    assertEquals(OMActivity.class.getName(), restart.getComponent().getClassName());
    // FLAG_ACTIVITY_CLEAR_TASK makes the new launcher start in a fresh task, dropping the old one.
    assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
  }

  @Test
  public void deliveredExpansionFileLetsTheAppStart() throws Exception {
    useExpansionFiles();
    // The path comes from the downloader Helpers for the main expansion file (true) at version
    // code 0.
    File obb = new File(Helpers.generateSaveFileName(app, Helpers.getExpansionAPKFileName(app, true, 0)));
    obb.getParentFile().mkdirs();
    // Writes a one-entry zip at that path so the file exists before the launcher starts.
    writeZip(obb, "data.bin", new byte[] {1, 2, 3});

    OMActivity activity = Robolectric.buildActivity(OMActivity.class).setup().get();

    // With the file present, no screen is started and the launcher becomes the current activity.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertSame(activity, OMActivityLifecycleHandler.getActivity());
  }

  @Test
  public void compressedLibrariesAreDecompressedBeforeTheAppStarts() throws Exception {
    File apk = new File(app.getCacheDir(), "runtime.apk");
    // The zip has one .br entry under assets/brotli; pointing sourceDir at it gives the launcher
    // one compressed library to unpack.
    writeZip(apk, "assets/brotli/libx.so.br", HELLO_LIB_BR);
    app.getApplicationInfo().sourceDir = apk.getPath();

    OMActivity activity = Robolectric.buildActivity(OMActivity.class).setup().get();
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(OMBrotliDecompressionActivity.class.getName(), started.intent.getComponent().getClassName());
    // Decompression results come back under request code 2, apart from code 1 used by the
    // expansion screen.
    assertEquals(2, started.requestCode);
    // A cancelled decompression with the libraries still compressed opens it again.
    shadowOf(activity).callOnActivityResult(2, Activity.RESULT_CANCELED, null);
    started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(OMBrotliDecompressionActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(2, started.requestCode);

    // Runs the decompression screen to its end in this process; it must finish with RESULT_OK.
    assertEquals(Activity.RESULT_OK, runToFinish(OMBrotliDecompressionActivity.class));
    File library = new File(OMBrotliDecompressionActivity.getLibrariesDirectory(app), "libx.so");
    // 9 is the byte length of "hello lib"; the output file keeps the entry name without its .br
    // suffix.
    assertEquals(9, library.length());
    assertTrue(OMBrotliDecompressionActivity.isLibrariesDecompressionRequired(app) == false);
  }

  @Test
  public void corruptLibraryCancelsTheDecompression() throws Exception {
    File apk = new File(app.getCacheDir(), "broken.apk");
    // An entry whose bytes do not decompress, so the screen must finish cancelled and the
    // libraries stay marked as needing decompression.
    writeZip(apk, "assets/brotli/liby.so.br", new byte[] {0x7f, 0x00, 0x11});
    app.getApplicationInfo().sourceDir = apk.getPath();

    assertEquals(Activity.RESULT_CANCELED, runToFinish(OMBrotliDecompressionActivity.class));
    assertTrue(OMBrotliDecompressionActivity.isLibrariesDecompressionRequired(app));
  }

  /**
   * Sets the activity up and polls up to 500 times at 10 ms, about 5 s, idling the main looper so
   * work posted from background threads runs. It then asserts the activity is finishing and
   * returns the result code it set.
   */
  private int runToFinish(Class<? extends Activity> type) throws InterruptedException {
    Activity activity = Robolectric.buildActivity(type).setup().get();
    for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(activity.isFinishing());
    return shadowOf(activity).getResultCode();
  }

  private void useExpansionFiles() throws Exception {
    PackageManager pm = app.getPackageManager();
    ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
    info.metaData.putBoolean("com.jalsator.runtime.ExpansionFiles", true);
    PackageInfo packageInfo = pm.getPackageInfo(app.getPackageName(), 0);
    packageInfo.applicationInfo = info;
    // Reinstalling the package with the changed ApplicationInfo makes later metadata reads see the
    // flag.
    shadowOf(pm).installPackage(packageInfo);
  }

  /**
   * try-with-resources closes the stream, which completes the zip so readers can open it.
   */
  private static void writeZip(File file, String entry, byte[] data) throws Exception {
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
      zip.putNextEntry(new ZipEntry(entry));
      zip.write(data);
      zip.closeEntry();
    }
  }

  /**
   * The null target is what makes this a write to a static field; setAccessible lets it reach
   * private ones.
   */
  private static void setStatic(Class<?> type, String name, Object value) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  @Test
  public void theExpansionScreenStartsTheDownloaderAndShowsItsUnlicensedAnswer() throws Exception {
    useExpansionFiles();
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Creates the downloader service directly and registers its binder for this intent, so the
    // screen's bindService connects to this instance.
    Intent download = new Intent(app, OMExpansionDownloaderService.class);
    OMExpansionDownloaderService service =
        Robolectric.buildService(OMExpansionDownloaderService.class, download).create().get();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        download, new ComponentName(app, OMExpansionDownloaderService.class), service.onBind(download));

    OMExpansionActivity activity = Robolectric.buildActivity(OMExpansionActivity.class).setup().get();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(OMExpansionDownloaderService.class.getName(), started.getComponent().getClassName());
    // Robolectric only records the start request, so the test delivers it to the service by hand.
    service.onStartCommand(started, 0, 1);
    shadowOf(Looper.getMainLooper()).idle();

    TextView status = activity.findViewById(com.android.vending.expansion.downloader.R.id.statusText);
    // The status text must be the downloader's message for STATE_FAILED_UNLICENSED, and the screen
    // stays open showing it.
    assertEquals(activity.getString(Helpers.getDownloaderStringResourceIDFromState(
        IDownloaderClient.STATE_FAILED_UNLICENSED)), status.getText().toString());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void aMediaButtonBroadcastReachesTheHandlersRegisteredForIt() throws Exception {
    // Resetting sApplicationLoaded makes this launcher start load the application again.
    setStatic(OMApplication.class, "sApplicationLoaded", false);
    // The launcher start loads the application, whose context the media button intent is built in.
    Robolectric.buildActivity(OMActivity.class).setup().pause().stop().destroy();
    List<Intent> received = new ArrayList<>();
    OMBroadcastReceiverHandler handler = new OMBroadcastReceiverHandler() {
      @Override
      public void onReceive(android.content.BroadcastReceiver receiver, android.content.Context context, Intent intent) {
        received.add(intent);
      }
    };
    // The same handler is registered twice, yet only one intent is received below, so a repeated
    // registration does not deliver twice.
    OMBroadcastReceiverRegistry.registerInstance(Intent.ACTION_MEDIA_BUTTON, handler);
    OMBroadcastReceiverRegistry.registerInstance(Intent.ACTION_MEDIA_BUTTON, handler);
    try {
      OMMediaSessionManager.buildMediaButtonPendingIntent(KeyEvent.KEYCODE_MEDIA_PLAY).send();
      shadowOf(Looper.getMainLooper()).idle();
    } finally {
      // A single unregister stops delivery even after two registrations, since the later send adds
      // nothing to received.
      OMBroadcastReceiverRegistry.unregisterInstance(Intent.ACTION_MEDIA_BUTTON, handler);
    }
    // An unregistered handler hears no more.
    OMMediaSessionManager.buildMediaButtonPendingIntent(KeyEvent.KEYCODE_MEDIA_PLAY).send();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, received.size());
    // The delivered intent carries the key event built for the play key code.
    KeyEvent key = received.get(0).getParcelableExtra(Intent.EXTRA_KEY_EVENT);
    assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, key.getKeyCode());
  }

  @Test
  public void theContentProviderServesTheFilesItsUrisMap() throws Exception {
    // Clears the static mappings so none from earlier tests remain.
    setStatic(OMContentProviderFileUriMapper.class, "sMappings", null);
    // Registers the provider under the runtime's authority so the mapper's content URIs resolve to
    // it.
    Robolectric.setupContentProvider(OMContentProvider.class, "com.jalsator.runtime");
    File file = new File(app.getFilesDir(), "note.txt");
    java.nio.file.Files.write(file.toPath(), "hello".getBytes("UTF-8"));
    Uri uri = OMContentProviderFileUriMapper.getContentUriForFilePath(file.getCanonicalPath(), app);
    assertEquals("text/plain", app.getContentResolver().getType(uri));
    try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals("note.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
      // SIZE is the file's byte count: "hello" in UTF-8 is 5 bytes.
      assertEquals(5, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
    }
  }
}
