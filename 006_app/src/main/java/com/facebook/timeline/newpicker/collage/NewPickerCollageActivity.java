/*
 * Shows a collage picker screen in a single fragment, driven by a launch config that either comes
 * from the intent or, when the source_qp flag is set, is built here for profile picture editing.
 * onActivityCreate resolves the config, sets up the title bar and shows the collage with no
 * selection. When a media set screen returns with request code 11, the activity records the chosen
 * set's id and title and rebuilds the fragment, carrying the current selection over into a fresh
 * picker handler. The handler fills both the fragment's picker and thumbnail roles, so both see
 * one selection list.
 */
package com.facebook.timeline.newpicker.collage;

import app.livingroom.ActionBarContainer;
import app.livingroom.CollageFragment;
import app.livingroom.CollageTitleBarListener;
import app.livingroom.EmptyImmutableList;
import app.livingroom.Logger2;
import app.livingroom.NewPickerLaunchConfigBuilder;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.StagingGroundLaunchConfigBuilder;
import app.livingroom.StringConstants5;
import app.livingroom.ThumbnailPickerHandler;
import app.livingroom.UuidGenerator;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.timeline.newpicker.expandedcard.NewPickerMediaSetActivity;
import com.google.common.collect.ImmutableList;

public class NewPickerCollageActivity extends FbFragmentActivity {
  /**
   * Default media set id, used until a result with request code 11 replaces it.
   */
  private static final String MEDIA_SET_CAMERA_ROLL = "camera_roll";

  public APAProviderShape viewModelProvider;

  public CollageFragment collageFragment;
  public ActionBarContainer titleBar;
  public ThumbnailPickerHandler pickerData;

  public NewPickerLaunchConfig launchConfig;

  private String mediaSetId = MEDIA_SET_CAMERA_ROLL;
  private String mediaSetTitle = "";

  /**
   * Builds a new fragment and a new picker handler on every call, replacing the previous ones; the
   * given thumbnails become the new handler's initial selection, and the media set id and title
   * are read from the current fields, so those must be updated before calling.
   */
  private void showCollageFragment(ImmutableList mediaSetThumbnails) {
    NewPickerLaunchConfig launchConfig = this.launchConfig;

    CollageFragment newPickerCollageFragment = new CollageFragment();

    // passing data via the activity->fragment handoff
    Bundle arguments = new Bundle();
    arguments.putParcelable("launch_config_key", launchConfig);

    newPickerCollageFragment.setArguments(arguments);

    this.collageFragment = newPickerCollageFragment;

    // make the pickerData in this activity
    this.pickerData = this.viewModelProvider.createPickerHandler(this.launchConfig, this);

    // add the selected mediaSetThumbnails to pickerData
    this.pickerData.selectedThumbnails.addAll(mediaSetThumbnails);

    // add things to the new fragment
    this.collageFragment.pickerHandler = this.pickerData;
    this.collageFragment.thumbnailHandler = this.pickerData;
    this.collageFragment.mediaSetId = this.mediaSetId;
    this.collageFragment.mediaSetTitle = this.mediaSetTitle;
    // A snapshot copy, so later changes to the handler's list do not show up in this field.
    this.collageFragment.selectedThumbnails = ImmutableList.copyOf(this.pickerData.selectedThumbnails);

    // insert the fragment into the view port
    FragmentTransaction fragmentTransaction =
        getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(2131301256, collageFragment);
    fragmentTransaction.commit();
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    this.viewModelProvider =
        new APAProviderShape(serviceLocator, 2127);

    setContentView(2132215170);

    // With source_qp set, any config in the intent is ignored and a profile-picture edit config is
    // built with camera and videos enabled and a fresh random session id.
    if (getIntent().getBooleanExtra("source_qp", false)) {
      NewPickerLaunchConfigBuilder newPickerLaunchConfigBuilder = new NewPickerLaunchConfigBuilder();
      newPickerLaunchConfigBuilder.showCamera = true;

      newPickerLaunchConfigBuilder.title = StringConstants5.$const$string(162);
      newPickerLaunchConfigBuilder.editMode = "edit_mode_profile_picture_edit";
      newPickerLaunchConfigBuilder.allowVideos = true;

      // the title resource is marked as explicitly set
      newPickerLaunchConfigBuilder.titleResId = 2131828181;
      newPickerLaunchConfigBuilder.fieldNames.add("titleResId");

      // the staging ground config only needs a unique session id
      StagingGroundLaunchConfigBuilder stagingGroundLaunchConfigBuilder =
          new StagingGroundLaunchConfigBuilder();
      stagingGroundLaunchConfigBuilder.setSessionId(UuidGenerator.generate().toString());
      stagingGroundLaunchConfigBuilder.photoCaption = "timeline_new_picker";
      newPickerLaunchConfigBuilder.stagingGroundLaunchConfig = new StagingGroundLaunchConfig(stagingGroundLaunchConfigBuilder);

      this.launchConfig = new NewPickerLaunchConfig(newPickerLaunchConfigBuilder);
    } else {
      this.launchConfig =
          getIntent().getParcelableExtra("new_picker_launch_config_key");
    }

    // Only the intent path can leave this null; finishing and returning skips all view and
    // fragment setup.
    if (this.launchConfig == null) {
      Logger2.logError(
          NewPickerMediaSetActivity.class,
          "NewPickerLaunchConfig must be set");
      finish();
      return;
    }

    SmsRetrieverStarter.start(this);

    this.titleBar = (ActionBarContainer) findView(2131304626);
    titleBar.setTitle(this.launchConfig.getTitle());
    titleBar.setBackButtonListener(new CollageTitleBarListener(this));
    showCollageFragment(EmptyImmutableList.EMPTY);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Show the collage again after a media set was selected
    if (resultCode == RESULT_OK && requestCode == 11) {
      this.mediaSetId = data.getStringExtra("new_picker_media_set_id");
      this.mediaSetTitle = data.getStringExtra(StringConstants5.$const$string(906));
      // The copy is taken from the old handler before showCollageFragment replaces it, so the
      // selection survives the rebuild.
      showCollageFragment(ImmutableList.copyOf(this.pickerData.selectedThumbnails));
    }
  }
}
