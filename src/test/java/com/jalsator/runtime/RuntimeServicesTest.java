/*
 * Starts the runtime launcher before each test, after clearing its static load flags by
 * reflection, then drives the runtime's service classes one at a time. These cover network
 * reachability, URL and screen helpers, contact photos, accessibility, the edit menu popup, the
 * process and security services, codecs and the class loader. Robolectric shadows provide the
 * system services. For the native side, four shadow classes replace the native reply methods and
 * each appends a line to NATIVE, so one test can check the order and content of every reply.
 */
package com.jalsator.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.jalsator.runtime.security.ISecService;
import com.jalsator.runtime.security.SecService;
import com.jalsator.runtime.security.SecurityResult;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The services the runtime offers its program once the launcher has started it. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeServicesTest {
  private Context app;
  private Activity activity;

  /**
   * Both flags are cleared before building the launcher, so each test loads the application and
   * initializes the runtime again and starts with a current activity.
   */
  @Before
  public void startTheRuntime() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Field loaded = OMApplication.class.getDeclaredField("sApplicationLoaded");
    loaded.setAccessible(true);
    loaded.set(null, false);
    Field initialized = OMActivity.class.getDeclaredField("sInitialized");
    initialized.setAccessible(true);
    initialized.set(null, false);
    activity = Robolectric.buildActivity(OMActivity.class).setup().get();
  }

  @Test
  public void reachabilityFollowsTheActiveNetwork() {
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Each row pairs a network type with the code getConnectionType must return for it: wifi 2,
    // ethernet 3, mobile and VPN both 1.
    int[][] typeToStatus = {
      {ConnectivityManager.TYPE_WIFI, 2}, {ConnectivityManager.TYPE_ETHERNET, 3},
      {ConnectivityManager.TYPE_MOBILE, 1}, {ConnectivityManager.TYPE_VPN, 1}};
    for (int[] pair : typeToStatus) {
      shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
          NetworkInfo.DetailedState.CONNECTED, pair[0], 0, true, NetworkInfo.State.CONNECTED));
      assertEquals(pair[1], OMNetworkReachability.getConnectionType());
    }
    // No active network reads as 0.
    shadowOf(cm).setActiveNetworkInfo(null);
    assertEquals(0, OMNetworkReachability.getConnectionType());
    // With no proxy set there is nothing to report.
    assertNull(OMProxySupport.getHTTPProxyInfo());
  }

  @Test
  public void nativeUtilOpensUrlsAndKeepsTheScreenOn() {
    OMNativeUtil util = new OMNativeUtil();
    // openURL starts an ACTION_VIEW intent from the current activity and returns true; a null URL
    // returns false.
    assertTrue(util.openURL("https://example.com/page"));
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://example.com/page", view.getDataString());
    assertFalse(util.openURL(null));
    // A scheme that no installed activity handles cannot be opened.
    assertFalse(util.canOpenURL("nothing-handles-this:x"));

    util.setKeepScreenOn(true);
    // Idling runs any work posted to the main thread before the container's flag is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(OMActivityLifecycleHandler.getContainerView().getKeepScreenOn());

    // A known package maps to its data directory and an unknown one to null.
    assertEquals(app.getApplicationInfo().dataDir, util.dataPathForPackageKey(app.getPackageName()));
    assertNull(util.dataPathForPackageKey("no.such.package"));
    try {
      // The call must throw an IllegalStateException wrapping an ArithmeticException; fail()
      // catches a normal return.
      util.throwTestException();
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getCause() instanceof ArithmeticException);
    }
  }

  @Test
  public void contactPhotosAreReadFromTheContactsProvider() {
    // Registers the Contacts provider below under the contacts authority, so the helper's query
    // reaches it.
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    assertArrayEquals(new byte[] {7, 8, 9},
        OMContactPhotoHelper.getImageFromContact(app.getContentResolver(), 42, true));
    // Contact 43 has no photo row, so the helper returns null.
    assertNull(OMContactPhotoHelper.getImageFromContact(app.getContentResolver(), 43, true));
  }

  /** A contacts provider holding one photo, for raw contact 42. */
  public static class Contacts extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * Returns a cursor over the requested projection holding one row with the photo bytes only
     * when the first selection argument is "42" and the second is the photo MIME type. Any other
     * query gets an empty cursor, and args must hold at least two entries.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      if ("42".equals(args[0]) && ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE.equals(args[1])) {
        cursor.addRow(new Object[] {new byte[] {7, 8, 9}});
      }
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void accessibilitySettingsAndAnnouncementsReachTheSystem() {
    OMAccessibilityHandler handler = new OMAccessibilityHandler();
    // Reads the handler's own manager so the shadow configures the same instance the handler
    // checks.
    AccessibilityManager manager = handler.mAccessibilityManager;
    // Sent while accessibility is off; only one event is recorded below, so this one is dropped.
    handler.sendAccessibilityEvent("dropped", activity);
    shadowOf(manager).setEnabled(true);
    shadowOf(manager).setTouchExplorationEnabled(true);
    assertTrue(handler.isAccessibilityEnabled());
    handler.sendAccessibilityEvent("Level complete", activity);
    List<AccessibilityEvent> sent = shadowOf(manager).getSentAccessibilityEvents();
    assertEquals(1, sent.size());
    assertEquals(AccessibilityEvent.TYPE_ANNOUNCEMENT, sent.get(0).getEventType());
    // The announcement carries the given text as its first text item.
    assertEquals("Level complete", sent.get(0).getText().get(0).toString());

    assertFalse(handler.isColorInversionEnabled());
    // Color inversion follows this secure setting once it is 1.
    Settings.Secure.putInt(app.getContentResolver(), "accessibility_display_inversion_enabled", 1);
    assertTrue(handler.isColorInversionEnabled());
    // Grayscale needs the daltonizer both enabled and set to mode 0; enabling it alone, with no
    // mode written, reads false.
    Settings.Secure.putInt(app.getContentResolver(), "accessibility_display_daltonizer_enabled", 1);
    assertFalse(handler.isGrayscaleColorsEnabled());
    Settings.Secure.putInt(app.getContentResolver(), "accessibility_display_daltonizer", 0);
    assertTrue(handler.isGrayscaleColorsEnabled());
  }

  @Test
  public void theEditMenuShowsTheItemsItsControllerGivesAndReportsTheClickedOne() {
    final List<Integer> clicked = new ArrayList<>();
    OMMenuController controller = new OMMenuController() {
      // The text rectangle the popup places itself against: left 100, top 300, right 400, bottom
      // 340.
      @Override public void onGetContentRect(Rect outRect) { outRect.set(100, 300, 400, 340); }
      // Clears, then adds ids 1 and 2 in the order the popup lays out their buttons.
      @Override public void onPrepare(Menu menu) {
        menu.clear();
        menu.add(1, "Copy");
        menu.add(2, "Paste");
      }
      @Override public void onItemClicked(int itemId) { clicked.add(itemId); }
    };
    OMMenuControllerPopupWindow menu = new OMMenuControllerPopupWindow(activity, app, controller);
    menu.show(false);
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    // The popup's content holds a row with one button per menu item, in item order.
    LinearLayout row = (LinearLayout) ((android.view.ViewGroup) popup.getContentView()).getChildAt(0);
    assertEquals(2, row.getChildCount());
    Button paste = (Button) row.getChildAt(1);
    assertEquals("Paste", paste.getText().toString());
    paste.performClick();
    // Advancing the looper by 200 ms runs any delayed work from the click before checking that
    // only id 2 was reported.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    assertEquals(List.of(2), clicked);

    // Dismissing is checked after another 200 ms of looper time for the same reason.
    menu.finish(false);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    assertFalse(popup.isShowing());
  }

  @Test
  public void aSpawnWithNoNativeProgramEndsAndTellsItsCaller() throws Exception {
    OMProcessServiceHandler.onEvent(Robolectric.setupService(SecService.class), "preOnCreate", new Object[0]);
    OMIProcessService service =
        (OMIProcessService) OMProcessServiceHandler.onEvent(null, "onBind", new Object[] {new Intent()});
    CountDownLatch done = new CountDownLatch(1);
    OMIProcessServiceCallback callback = new OMIProcessServiceCallback.Stub() {
      @Override public void done() { done.countDown(); }
    };
    // The program reports its start; with no native program behind it, it ends at once.
    OMProcessServiceHandler.setCreationResult(true);
    // spawn answers with this process's pid, and the callback's done must fire within 5 s.
    assertEquals(android.os.Process.myPid(),
        service.spawn(callback, false, new ParcelFileDescriptor[] {null}, "{}".getBytes()));
    assertTrue(done.await(5, TimeUnit.SECONDS));
    // Its main thread ends right after, and the process may then be killed.
    for (int i = 0; i < 250 && !service.killable(); i++) {
      Thread.sleep(20);
    }
    assertTrue(service.killable());
  }

  @Test
  public void theProcessServiceAnswersItsLifecycleEvents() throws Exception {
    // onEvent dispatches by event name. onStartCommand answers START_NOT_STICKY, onBind answers
    // the service interface, onUnbind answers FALSE and an unknown name answers null.
    assertEquals(Service.START_NOT_STICKY,
        OMProcessServiceHandler.onEvent(null, "onStartCommand", new Object[] {new Intent(), 0, 1}));
    OMIProcessService service =
        (OMIProcessService) OMProcessServiceHandler.onEvent(null, "onBind", new Object[] {new Intent()});
    // With nothing spawned, the process reports that it can be killed.
    assertTrue(service.killable());
    assertEquals(Boolean.FALSE, OMProcessServiceHandler.onEvent(null, "onUnbind", new Object[] {new Intent()}));
    assertNull(OMProcessServiceHandler.onEvent(null, "onSomethingElse", new Object[0]));
  }

  @Test
  public void theSecurityServiceStoresFindsAndDeletesItemsOfItsCaller() {
    SecService secService = Robolectric.setupService(SecService.class);
    // Calls go through the ISecService interface obtained from the service's own binder.
    ISecService items = ISecService.Stub.asInterface(secService.onBind(new Intent(app, SecService.class)));
    Map<String, Object> item = new HashMap<>();
    item.put("class", "genp");
    item.put("svce", "game");
    item.put("acct", "player");
    // v_Data holds the bytes stored with the item's class, service and account attributes.
    item.put("v_Data", new byte[] {1, 2, 3});
    assertEquals(SecurityResult.SUCCESS, items.addItem(item));
    // Adding the same item again is refused as a duplicate.
    assertEquals(SecurityResult.DUPLICATE_ITEM, items.addItem(item));

    Map<String, Object> query = new HashMap<>();
    query.put("class", "genp");
    query.put("svce", "game");
    // r_Data set to true makes copyMatching return the stored bytes as a byte array.
    query.put("r_Data", true);
    assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) items.copyMatching(query));

    Map<String, Object> foreign = new HashMap<>(item);
    // An agrp naming another app is refused with MISSING_ENTITLEMENT.
    foreign.put("agrp", "another.app");
    assertEquals(SecurityResult.MISSING_ENTITLEMENT, items.addItem(foreign));
    Map<String, Object> noClass = new HashMap<>();
    // A query with no class attribute is a parameter error.
    assertEquals(SecurityResult.PARAM, items.delete(noClass));

    assertEquals(SecurityResult.SUCCESS, items.delete(query));
    // After the delete, the same query finds nothing and copyMatching returns ITEM_NOT_FOUND in
    // place of data.
    assertEquals(SecurityResult.ITEM_NOT_FOUND, items.copyMatching(query));
  }

  @Test
  public void servicesWithoutTheirPlatformPartReportIt() {
    // No user CA store, no codec of the type and no spell checker session: each says so.
    assertFalse(OMSecSystemCAStore.iterateUserCerts(0));
    // createCodec gives -1 for a MIME type with no codec, and appendInput on a handle that no
    // codec was created for gives 0.
    assertEquals(-1, OMSimpleCodec.createCodec("audio/none", 44100, 2, 2, false));
    assertEquals(0, OMSimpleCodec.appendInput(12345, new byte[4], 0, 4, 0, 0, 1));
    assertEquals(0, new OMSpellChecker().getAvailableLanguages().length);
  }

  /** What the runtime hands to the native program, which is not here. */
  static final List<String> NATIVE = new ArrayList<>();

  /**
   * Replaces the register reply with a line holding the error code and the service name.
   */
  @Implements(OMNetService.class)
  public static class NetReplies {
    @Implementation
    protected void nativeOnRegisterReply(long ptr, int error, String name, String type) {
      NATIVE.add("registered " + error + " " + name);
    }
  }

  /**
   * Replaces the suggestions reply with the misspelled flag and the suggestions joined by slashes.
   */
  @Implements(OMSpellChecker.class)
  public static class SpellReplies {
    @Implementation
    protected void nativeOnGetSuggestions(long ptr, String[] suggestions, boolean misspelled) {
      NATIVE.add("suggestions " + misspelled + " " + String.join("/", suggestions));
    }
  }

  /**
   * Replaces the remote-control reply with the key code and its pressed flag.
   */
  @Implements(OMMediaSessionManager.class)
  public static class MediaReplies {
    @Implementation
    protected void nativeOnRemoteControlEvent(long ptr, int keyCode, boolean pressed, long time) {
      NATIVE.add("key " + keyCode + " " + pressed);
    }
  }

  /**
   * Replaces the accessibility-state reply with the new enabled flag.
   */
  @Implements(OMAccessibilityHandler.class)
  public static class AccessibilityReplies {
    @Implementation
    protected void nativeOnAccessibilityStateChanged(long ptr, boolean enabled) {
      NATIVE.add("accessibility " + enabled);
    }
  }

  @Test
  @Config(shadows = {NetReplies.class, SpellReplies.class, MediaReplies.class, AccessibilityReplies.class})
  public void eachServiceHandsItsReplyToTheNativeProgram() {
    // The list is static and would otherwise keep lines from an earlier run.
    NATIVE.clear();
    OMNetService net = new OMNetService();
    assertTrue(net.registerService("game", "_game._tcp", 7777));
    // The registration listener is busy until stop(), so a second registration is refused.
    assertFalse(net.registerService("game", "_game._tcp", 7777));

    OMSpellChecker spelling = new OMSpellChecker();
    // A single-word lookup is answered as not misspelled with no suggestions, which is the line
    // "suggestions false " with nothing after the space.
    spelling.getSuggestionsForWord("helo", "en", 3);
    // A sentence result whose one entry looks like a typo passes its two suggestions on as
    // "hello/help".
    spelling.onGetSentenceSuggestions(new SentenceSuggestionsInfo[] {new SentenceSuggestionsInfo(
        new SuggestionsInfo[] {new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO,
            new String[] {"hello", "help"})}, new int[] {0}, new int[] {4})});

    OMMediaSessionManager media = new OMMediaSessionManager();
    media.activate();
    // A key-up for play reaches the native side with pressed false, between activate and
    // deactivate.
    new OMMediaSessionManager.MediaButtonActionHandler().onReceive(null, app,
        new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
            new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY)));
    media.deactivate();

    new OMAccessibilityHandler().onAccessibilityStateChanged(true);

    // Idling delivers replies posted to the main thread before the comparison; the expected order
    // matches the order of the calls above.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("registered 0 game", "suggestions false ", "suggestions true hello/help",
        "key " + KeyEvent.KEYCODE_MEDIA_PLAY + " false", "accessibility true"), NATIVE);
  }

  @Test
  public void aResumedActivityGetsItsOwnContainerBackFromTheOneThatClosedOverIt() {
    // Replays a second launcher closing over the first in the framework's order: pause the second,
    // resume the first, then stop and destroy the second. The first must own the container at the
    // end, so the second's late destroy must not take it away.
    ActivityController<OMActivity> first = Robolectric.buildActivity(OMActivity.class).setup().pause();
    ActivityController<OMActivity> second = Robolectric.buildActivity(OMActivity.class).setup();
    // The second closes: the first resumes before the second is destroyed.
    second.pause();
    first.resume();
    second.stop().destroy();
    android.view.ViewGroup content = first.get().findViewById(android.R.id.content);
    assertSame(content.getChildAt(0), OMActivityLifecycleHandler.getContainerView());
  }

  @Test
  public void settingsOpenedWithNoCurrentActivityAnswerFalse() {
    // After the only launcher is destroyed there is no current activity, so both settings calls
    // return false.
    Robolectric.buildActivity(OMActivity.class).setup().pause().stop().destroy();
    OMNativeUtil util = new OMNativeUtil();
    assertFalse(util.openAppSystemSettings());
    assertFalse(util.openSystemSettings());
  }

  @Test
  public void theEditMenuGoesBelowTextTooNearTheTopForItToFitAbove() {
    final Rect frame = new Rect();
    // frame is the window's visible area; the text sits 20 to 60 pixels below its top, too near
    // the top for the popup to fit above it.
    activity.findViewById(android.R.id.content).getWindowVisibleDisplayFrame(frame);
    OMMenuController controller = new OMMenuController() {
      @Override public void onGetContentRect(Rect outRect) { outRect.set(100, frame.top + 20, 400, frame.top + 60); }
      @Override public void onPrepare(Menu menu) {
        menu.clear();
        menu.add(1, "Copy");
      }
      @Override public void onItemClicked(int itemId) { }
    };
    new OMMenuControllerPopupWindow(activity, app, controller).show(false);
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    android.view.WindowManager.LayoutParams params =
        (android.view.WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
    // Placed below, y is the text's bottom plus an 8 dp gap: at density 1 with frame.top 0, that
    // gives 60 + 8 = 68.
    assertEquals(frame.top + 60 + (int) (8 * app.getResources().getDisplayMetrics().density), params.y);
  }

  @Test
  public void aDecodersBitRateReadsAsZero() {
    String type = MediaFormat.MIMETYPE_AUDIO_AAC;
    // Adds an AAC decoder to the shadow codec list.
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createAudioFormat(type, 44100, 2)).build())
        .build());
    // The codec list is read once, when the class loads.
    OMSimpleCodec.supportedDecoders.add(type);
    long decoder = OMSimpleCodec.createCodec(type, 44100, 2, 2, false);
    assertEquals(0, OMSimpleCodec.getBitRate(decoder));
    // Destroys the handle so the codec does not outlive the test.
    OMSimpleCodec.destroyCodec(decoder);
  }

  @Test
  public void aRuntimePackageIsLoadedOnlyWhenSignedAsTheAppIs() {
    android.content.pm.PackageInfo wrapped = new android.content.pm.PackageInfo();
    wrapped.packageName = "com.example.wrapped";
    // The runtime package is first given a signature that differs from this one.
    wrapped.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b")};
    android.content.pm.PackageInfo runtime = new android.content.pm.PackageInfo();
    runtime.packageName = OMClassLoader.JALSATOR_RUNTIME_ID;
    runtime.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0c0d")};
    shadowOf(app.getPackageManager()).installPackage(wrapped);
    shadowOf(app.getPackageManager()).installPackage(runtime);
    // An app that bundles no runtime: its own class loader has no OMApplication.
    Context unbundled = new android.content.ContextWrapper(app) {
      // A class loader with no parent and no classes, so OMApplication cannot come from the app
      // and OMClassLoader must use the installed runtime package.
      @Override public ClassLoader getClassLoader() { return new ClassLoader(null) { }; }
      @Override public String getPackageName() { return "com.example.wrapped"; }
    };
    try {
      // The runtime's signatures differ from the app's, so construction must throw
      // IllegalStateException.
      new OMClassLoader(unbundled);
      fail("a runtime signed by another key must not be loaded");
    } catch (IllegalStateException expected) {
    }
    // Giving the runtime the app's signatures and reinstalling it makes it acceptable.
    runtime.signatures = wrapped.signatures;
    shadowOf(app.getPackageManager()).installPackage(runtime);
    assertEquals(OMClassLoader.JALSATOR_RUNTIME_ID, new OMClassLoader(unbundled).getRuntimePackageName());
  }
}
