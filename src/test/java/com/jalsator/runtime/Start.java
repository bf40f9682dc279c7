package com.jalsator.runtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.livingroom.DialogFragmentCompat;
import com.facebook.base.activity.FragmentChromeHostActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start: Robolectric plays the host. It launches the activity that the intent
 * reaches (the launcher when none is given), brings it to resumed, follows the activities it
 * starts, and writes what the screen shows: the view tree (and a showing dialog's) on standard output and
 * target/screen.png. A fragment that no screen or route of the build opens (the program holds no
 * host for it) is hosted by Start itself: start.fragment names its class.
 *
 * <p>mvn -q test -Dtest=Start [-Dstart.action=A] [-Dstart.uri=U]
 * [-Dstart.extras=k=v,k:int=v,k:long=v,k:boolean=true]
 * [-Dstart.component=CLASS] [-Dstart.fragment=CLASS]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  @Test
  public void start() throws Exception {
    Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
    String uri = System.getProperty("start.uri", "");
    if (!uri.isEmpty()) {
      intent.setData(Uri.parse(uri));
    }
    for (String extra : System.getProperty("start.extras", "").split(",")) {
      int eq = extra.indexOf('=');
      if (eq > 0 && extra.substring(0, eq).endsWith(":int")) {
        intent.putExtra(extra.substring(0, eq - 4), Integer.parseInt(extra.substring(eq + 1)));
      } else if (eq > 0 && extra.substring(0, eq).endsWith(":long")) {
        intent.putExtra(extra.substring(0, eq - 5), Long.parseLong(extra.substring(eq + 1)));
      } else if (eq > 0 && extra.substring(0, eq).endsWith(":boolean")) {
        intent.putExtra(extra.substring(0, eq - 8), Boolean.parseBoolean(extra.substring(eq + 1)));
      } else if (eq > 0) {
        intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
      }
    }
    String component = System.getProperty("start.component", "");
    String fragment = System.getProperty("start.fragment", "");
    if (!fragment.isEmpty()) {
      intent.setClass(RuntimeEnvironment.getApplication(), FragmentHost.class).putExtra(FragmentHost.FRAGMENT, fragment);
    } else if (!component.isEmpty()) {
      intent.setClassName(RuntimeEnvironment.getApplication(), component);
    } else if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.getData() == null) {
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
    }
    // The user allows what the app asks for, as on a device.
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(
        app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    // The app's own package is signed, as an installed app is.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b0c")};
    Activity top = launch(intent);
    for (int i = 0; i < 5; i++) {
      Intent next = shadowOf(top).getNextStartedActivity();
      // A system screen that no package here answers (the permission prompt) leaves the app's on top.
      if (next == null || next.getComponent() == null
          && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null) {
        break;
      }
      top = launch(next);
    }
    View decor = top.getWindow().getDecorView();
    System.out.println("screen: " + top.getClass().getName() + (top.isFinishing() ? " (finished)" : ""));
    dump(decor, "");
    Bitmap bitmap = Bitmap.createBitmap(
        Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("dialog:");
      View window = dialog.getWindow().getDecorView();
      dump(window, "  ");
      // The dialog's window over the screen, where its gravity puts it, over the dimmed screen.
      WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
      if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
        canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
      }
      Rect place = new Rect();
      Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
          new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, place);
      canvas.translate(place.left, place.top);
      window.draw(canvas);
    }
    File png = new File("target/screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("picture: " + png.getAbsolutePath());
  }

  /**
   * Hosts the fragment of the class given, with the extras as its arguments, as start.fragment
   * does, and returns the host brought to resumed.
   */
  public static FragmentChromeHostActivity host(String fragment, Intent extras) throws Exception {
    Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), FragmentHost.class);
    return (FragmentChromeHostActivity) launch(intent.putExtra(FragmentHost.FRAGMENT, fragment));
  }

  /** Hosts a fragment that the app's own factory method has made, and returns the host. */
  public static FragmentChromeHostActivity host(Fragment fragment) throws Exception {
    FragmentHost.made = fragment;
    return host(fragment.getClass().getName(), new Intent());
  }

  /**
   * The app's fragment host, FragmentChromeHostActivity, given a fragment by its class instead of
   * a route: the fragment stands in its content, a dialog fragment shows over it.
   */
  public static class FragmentHost extends FragmentChromeHostActivity {
    static final String FRAGMENT = "start.fragment";
    static Fragment made;
    private boolean routing;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
      // The intent names no route, so the host would finish as it finds none.
      routing = true;
      super.onActivityCreate(savedInstanceState);
      routing = false;
      Fragment fragment = made != null ? made
          : Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
      made = null;
      // A carousel page stands in its container, as the carousel's pager holds it.
      if (fragment instanceof DialogFragmentCompat && !(fragment instanceof com.facebook.richdocument.view.carousel.PageableFragment)) {
        ((DialogFragmentCompat) fragment).show(getSupportFragmentManager(), FRAGMENT);
      } else {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
      }
    }

    @Override
    public void finish() {
      if (!routing) {
        super.finish();
      }
    }

    /** A fragment that brings its own title bar (the payment screens) stands without the chrome's. */
    @Override
    protected void onResume() {
      super.onResume();
      if (hasTitleBar(findViewById(android.R.id.content))) {
        findViewById(app.livingroom.R.id.titlebar).setVisibility(View.GONE);
      }
    }

    private static boolean hasTitleBar(View view) {
      if (view instanceof app.livingroom.TitleBarView) {
        return true;
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          if (hasTitleBar(((ViewGroup) view).getChildAt(i))) {
            return true;
          }
        }
      }
      return false;
    }
  }

  /** Resolves the intent as the host would and brings the activity it reaches to resumed. */
  @SuppressWarnings("unchecked")
  private static Activity launch(Intent intent) throws Exception {
    ComponentName component = intent.getComponent();
    if (component == null) {
      ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
          .resolveActivity(intent, 0);
      if (info == null) {
        throw new IllegalArgumentException("No activity takes " + intent);
      }
      component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
      intent.setComponent(component);
    }
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(component.getClassName());
    // Frames wait on the clock, as on a device, so a screen that asks for a layout after every
    // layout shows after a bounded stretch of frames instead of keeping the looper busy for good.
    ShadowChoreographer.setPaused(true);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
    // An activity that finishes in onCreate goes away without being started, as on a device.
    if (!controller.get().isFinishing()) {
      controller.start().postCreate(null).resume().visible().topActivityResumed(true);
    }
    for (int frame = 0; frame < 20; frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }
    return controller.get();
  }

  private static void dump(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID && view.getResources() != null) {
      String name;
      try {
        name = view.getResources().getResourceEntryName(view.getId());
      } catch (RuntimeException noName) {
        name = String.valueOf(view.getId());
      }
      line.append(" #").append(name);
    }
    if (view.getVisibility() != View.VISIBLE) {
      line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        dump(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
