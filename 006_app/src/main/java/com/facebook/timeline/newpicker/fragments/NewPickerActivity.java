/*
 * Runs the main media picker screen: it reads the launch config from the intent, hosts a single
 * picker fragment and wires it to one picker handler and three listeners held as fields. Opening a
 * media set launches the expanded media set screen for a result, and each successful result with a
 * handled request code is passed back to this activity's caller before it finishes. Back press
 * clears the local selection, logs cancel events through three loggers and returns a cancelled
 * result. The loggers are looked up from componentHolder, which onActivityCreate creates first, so
 * it must exist before any result or back-press handling.
 */
package com.facebook.timeline.newpicker.fragments;

import app.livingroom.ActionBarContainer;
import app.livingroom.AnalyticsFactory;
import app.livingroom.AnalyticsLogger9;
import app.livingroom.AnalyticsParams;
import app.livingroom.ColorResolver;
import app.livingroom.IntentLauncher;
import app.livingroom.Logger2;
import app.livingroom.NewPickerCameraListener;
import app.livingroom.NewPickerFragment;
import app.livingroom.NewPickerLogger;
import app.livingroom.NewPickerMediaListener;
import app.livingroom.NewPickerSelectionListener;
import app.livingroom.NewPickerTitleBarListener;
import app.livingroom.NewPickerToolbarListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.ThumbnailPickerHandler;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.VideoPlayerHost3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Media picker activity. Hosts the picker fragment and the title bar.
 */
public class NewPickerActivity extends FbFragmentActivity implements VideoPlayerHost3 {

  public APAProviderShape viewModelProvider;
  /**
   * Sent to the media set screen as its initial selection and cleared on back press.
   */
  private final ArrayList selectedThumbnails = new ArrayList<>();

  public NewPickerLaunchConfig launchConfig;

  public ScopeSnapshot componentHolder;

  public ActionBarContainer titleBar;

  public NewPickerFragment pickerFragment;

  public ThumbnailPickerHandler pickerData;
  /**
   * The listeners are built once per activity and handed to the fragment on every create.
   */
  public final NewPickerMediaListener mediaListener = new NewPickerMediaListener(this);
  public final NewPickerSelectionListener selectionListener = new NewPickerSelectionListener(this);
  public final NewPickerCameraListener cameraListener = new NewPickerCameraListener(this);

  /**
   * Creates the fragment lazily and caches it on the activity, so repeated calls return the same
   * instance; it throws if the launch config is null, since the config is the fragment's only
   * argument.
   */
  public static NewPickerFragment getPickerFragment(NewPickerActivity activity) {
    if (activity.pickerFragment == null) {
      NewPickerLaunchConfig launchConfig = activity.launchConfig;
      Preconditions.checkNotNull(launchConfig);
      // passing data via the activity->fragment handoff
      Bundle arguments = new Bundle();
      arguments.putParcelable("launch_config_key", launchConfig);

      NewPickerFragment pickerFragment = new NewPickerFragment();
      pickerFragment.setArguments(arguments);

      activity.pickerFragment = pickerFragment;
    }

    return activity.pickerFragment;
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    // The logger services used in onActivityResult and onBackPressed are fetched from this scope,
    // so it must be created before those callbacks can run.
    this.componentHolder = new ScopeSnapshot(5, serviceLocator);
    this.viewModelProvider =
        new APAProviderShape(serviceLocator, 2127);
    setContentView(2132215169);

    this.launchConfig =
        getIntent().getParcelableExtra("new_picker_launch_config_key");

    if (this.launchConfig == null) {
      Logger2.logError(
          NewPickerActivity.class,
          "NewPickerLaunchConfig must be set");
      finish();
      return;
    }

    pickerData = this.viewModelProvider.createPickerHandler(this.launchConfig, this);

    NewPickerFragment newPickerFragment;
    // On a fresh start the fragment is created and added; after recreation the fragment manager
    // has already restored it, so it is looked up by container id instead of being added twice.
    if (savedInstanceState == null) {
      newPickerFragment = getPickerFragment(this);
      // insert the fragment into the view port
      FragmentTransaction fragmentTransaction =
          getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(
          2131301257,
          newPickerFragment);
      fragmentTransaction.commit();
    } else {
      newPickerFragment =
          (NewPickerFragment) getSupportFragmentManager()
              .findFragmentById(2131301257);
    }

    ThumbnailPickerHandler pickerHandler = pickerData;
    NewPickerMediaListener mediaListener = this.mediaListener;
    NewPickerSelectionListener newPickerSelectionListener = this.selectionListener;
    NewPickerCameraListener cameraListener = this.cameraListener;

    // These are plain fields rather than arguments, so they are set on both the new and the
    // restored fragment after each create.
    newPickerFragment.pickerHandler = pickerHandler;
    newPickerFragment.mediaListener = mediaListener;
    newPickerFragment.thumbnailHandler = pickerHandler;
    newPickerFragment.feedbackSelectionListener = newPickerSelectionListener;
    newPickerFragment.cameraListener = cameraListener;

    SmsRetrieverStarter.start(this);

    titleBar = (ActionBarContainer) findView(2131304626);
    titleBar.setTitle(launchConfig.getTitle());
    titleBar.setBackButtonListener(new NewPickerTitleBarListener(this));
    // The title bar gets one button, whose taps go to the toolbar listener set below.
    TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.newBuilder();
    titleBarButtonSpecBuilder.icon = ColorResolver.resolveDrawable(this, 2131231934);
    String expandButtonDesc = getResources().getString(2131820770);
    titleBarButtonSpecBuilder.contentDescription = expandButtonDesc;

    ImmutableList titleBarButtons =
        ImmutableList.of(titleBarButtonSpecBuilder.build());
    titleBar.setButtonSpecs(titleBarButtons);

    titleBar.setOnToolbarButtonListener(new NewPickerToolbarListener(this));
  }

  /** Launches a new activity with the media set displayed expanded. */
  public final void openMediaSet(String mediaSetId) {

    NewPickerLaunchConfig launchConfig = this.launchConfig;
    ArrayList selectedThumbnails = this.selectedThumbnails;

    Intent intent = new Intent()
        .setComponent(new ComponentName(this, "com.facebook.timeline.newpicker.expandedcard.NewPickerMediaSetActivity"))
        .putExtra("new_picker_media_set_id", mediaSetId)
        .putParcelableArrayListExtra("new_picker_selected_thumbnail", selectedThumbnails)
        .putExtra("new_picker_launch_config_key", launchConfig);

    int requestCode;

    // Request code 12 or 13 records whether multi-select was on; onActivityResult treats both the
    // same way, forwarding the result and finishing.
    if (this.launchConfig.allowMultiSelect) {
      requestCode = 13;
    } else {
      requestCode = 12;
    }
    IntentLauncher.launchForResult(intent, requestCode, this);
  }

  /** Passes successful results back to the caller; camera results are logged first. */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Request code 2 first annotates the performance marker and logs the camera tap, then
        // falls through to forward the result like the other codes.
        case 2:
          NewPickerLogger pickerLogger =
              (NewPickerLogger) ServiceLocator.getService(1, 17418, this.componentHolder);
          AnalyticsParams analyticsParams = AnalyticsParams.create();
          String takePhotoKey = "media_picker_camera_button_key";
          String takePhotoValue = "media_picker_camera_take_button";
          pickerLogger.performanceLogger.markerAnnotate(33423363, takePhotoKey, takePhotoValue);
          analyticsParams.put(takePhotoKey, takePhotoValue);
          NewPickerLogger.logEvent(pickerLogger, "profile_picture_media_picker_camera", "media_picker_camera_tap", analyticsParams);
          // fall-through
        case 4:
        case 9:
        case 12:
        case 13:
        case 3125:
          // Unlisted request codes and non-OK results leave the activity open with no result set.
          setResult(RESULT_OK, data);
          finish();
      }
    }
  }

  @Override
  public final void onBackPressed() {
    // Clears the selection that openMediaSet would otherwise pass on.
    selectedThumbnails.clear();
    USLEBaseShape analyticsEventBuilder = AnalyticsFactory.newEvent(
        (AnalyticsFactory) ServiceLocator.getService(0, 8447, this.componentHolder),
        launchConfig.analyticsSource);
    // newEvent may return null, in which case only the other two loggers record the cancel.
    if (analyticsEventBuilder != null) {
      analyticsEventBuilder.withString("new_picker_cancel_click", 231);
      analyticsEventBuilder.log();
    }
    NewPickerLogger newPickerLogger = (NewPickerLogger) ServiceLocator.getService(1, 17418, this.componentHolder);
    newPickerLogger.logButtonClick(null, "media_picker_cancel_button");
    AnalyticsLogger9 analyticsLogger = (AnalyticsLogger9) ServiceLocator.getService(2, 17327, this.componentHolder);
    analyticsLogger.log(null, "media_picker_cancel_button");
    // The cancelled result is set before super.onBackPressed() so it is in place when the activity
    // closes.
    setResult(RESULT_CANCELED);
    super.onBackPressed();
  }

  public final String getAnalyticsTag() {
    return "profile_favorite_media_picker";
  }
}
