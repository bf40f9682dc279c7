/*
 * Sets up the crowdsourcing compose screen. It wires dependencies from the ServiceLocator, forces
 * full screen and portrait, reads the entry point and page id from the launching intent, and
 * inflates a layout whose fragment_container gets one of two contents. When the entry point equals
 * ANDROID_FEATHER_SNACKBAR_POST_COMPOSE, a persistent snackbar prompt is shown over the container,
 * and its action, its dismissal callback and the root touch listener are all given this activity.
 * Otherwise ComposeFragment is placed there directly. Any touch that reaches the activity hides
 * the soft keyboard.
 */
package com.facebook.crowdsourcing.feather.activity;

import androidx.fragment.app.FragmentTransaction;
import X.Feather;
import X.ComposeFragment;
import X.ComposeSnackbarAction;
import X.ComposeSnackbarCallback;
import X.ComposeTouchListener;
import app.livingroom.FunnelLogger;
import app.livingroom.OrientationHelper;
import app.livingroom.R;
import app.livingroom.ScopeInitializer;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SnackbarBuilder;
import app.livingroom.StringUtil;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.funnellogger.FunnelLoggerImpl;

import java.util.Locale;

/**
 * Full-screen activity that shows either a snackbar prompt or the compose fragment.
 */
public class FeatherActivity extends FbFragmentActivity {

  public FunnelLogger funnelLogger;
  /**
   * Stays null when the activity starts without an intent; pageId does too.
   */
  public CrowdsourcingContext crowdsourcingContext;
  public String pageId;
  public Feather feather;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator injector = ServiceLocator.get(this);
    new ScopeSnapshot(1, injector);
    ScopeInitializer.initialize(injector);
    this.funnelLogger = FunnelLoggerImpl.get(injector);
    this.feather = Feather.get(injector);

    // make the activity full screen
    getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    OrientationHelper.setOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    if (getIntent() != null) {
      this.crowdsourcingContext = new CrowdsourcingContext(getIntent().getStringExtra("entry_point"), "android_feather");
      this.pageId = getIntent().getStringExtra("page_id");
    }
    setContentView(R.layout.compose_activity_layout);

    // manually handle Snackbar case
    if (getIntent() != null &&
          StringUtil.equals
          (getIntent().getStringExtra("entry_point"), "ANDROID_FEATHER_SNACKBAR_POST_COMPOSE")) {
      final View rootView = findViewById(R.id.fragment_container);
      final String text = getResources().getString(R.string.compose_snackbar_text);
      final String action = getResources().getString(R.string.compose_snackbar_action);
      final int duration = -2; // shown until dismissed
      SnackbarBuilder snackbarBuilder = SnackbarBuilder.make(rootView, text, duration);
      // Locale.US keeps the upper-casing independent of the device locale, so letters such as i
      // are not mapped by locale-specific rules.
      final String actionText = action.toUpperCase(Locale.US);

      snackbarBuilder.snackbar.setAction(actionText, new ComposeSnackbarAction(this));

      snackbarBuilder.setActionTextColor(Color.WHITE);
      snackbarBuilder.setMarginBottom(10);
      snackbarBuilder.setTextColor(Color.WHITE);

      ComposeSnackbarCallback callback = new ComposeSnackbarCallback(this);
      snackbarBuilder.callback = callback;
      snackbarBuilder.snackbar.addCallback(callback);
      snackbarBuilder.show();

      // The listener receives the builder, so it can reach the snackbar that was just shown.
      rootView.setOnTouchListener(new ComposeTouchListener(this, snackbarBuilder));
    } else {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      ComposeFragment fragment = new ComposeFragment();
      // replace clears any fragment the container already holds before adding the new one.
      fragmentTransaction.replace(R.id.fragment_container, fragment);
      fragmentTransaction.commit();
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Only touches not consumed by a child view reach this method; the keyboard is hidden using
    // the content view's window token, and the event then goes to the default handling.
    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
    return super.onTouchEvent(event);
  }
}
