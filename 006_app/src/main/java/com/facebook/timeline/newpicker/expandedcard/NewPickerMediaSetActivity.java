/*
 * Shows one media set's thumbnails in a fragment, configured from the launch config and extras
 * that the picker passes in the intent. The set id and the config's video, multi-select and
 * thumbnail-shape values go into the fragment's arguments, while the picker handler and the
 * initial selection are assigned straight to fragment fields. A successful result with request
 * code 4 is forwarded unchanged to whoever started this screen, and the screen then finishes.
 */
package com.facebook.timeline.newpicker.expandedcard;

import app.livingroom.ActionBarContainer;
import app.livingroom.EmptyImmutableList;
import app.livingroom.Logger2;
import app.livingroom.MediaSetTitleBarListener;
import app.livingroom.NewPickerMediaSetFragment;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.ThumbnailPickerHandler;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Activity that shows the thumbnails of a single media set in the new media picker.
 */
public class NewPickerMediaSetActivity extends FbFragmentActivity {

  public APAProviderShape viewModelProvider;
  public NewPickerLaunchConfig launchConfig;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    this.viewModelProvider =
        new APAProviderShape(serviceLocator, 2127);
    setContentView(2132215172);
    this.launchConfig =
        getIntent().getParcelableExtra("new_picker_launch_config_key");
    // Without a config the activity finishes before any view or fragment is set up.
    if (this.launchConfig == null) {
      Logger2.logError(
          NewPickerMediaSetActivity.class,
          "NewPickerLaunchConfig must be set");
      finish();
      return;
    }

    SmsRetrieverStarter.start(this);

    ActionBarContainer actionBarContainer =
        (ActionBarContainer) findView(2131304626);
    actionBarContainer.setBackButtonListener(new MediaSetTitleBarListener(this));

    // Null when the extra is absent; it is stored in the arguments as is.
    String mediaSetId = getIntent().getStringExtra("new_picker_media_set_id");
    NewPickerLaunchConfig launchConfig = this.launchConfig;
    boolean containsVideos = launchConfig.containsVideos;
    boolean allowMultiSelect = launchConfig.allowMultiSelect;
    int thumbnailShape = launchConfig.thumbnailShape;
    // passing data via the mediaset->fragment handoff
    Bundle arguments = new Bundle();
    arguments.putString("mediaset_id_key", mediaSetId);
    arguments.putBoolean(
        "contains_videos_key",
        containsVideos);
    arguments.putBoolean(
        "allow_multi_select_key",
        allowMultiSelect);
    arguments.putInt(
        "thumbnail_shape_key",
        thumbnailShape);

    // A fresh fragment is created on every create, and replace swaps out any fragment already in
    // the container.
    NewPickerMediaSetFragment newPickerMediaSetFragment = new NewPickerMediaSetFragment();
    newPickerMediaSetFragment.setArguments(arguments);

    // One handler fills both the picker and thumbnail roles, so the fragment works with a single
    // shared selection.
    ThumbnailPickerHandler pickerHandler =
        this.viewModelProvider.createPickerHandler(this.launchConfig, this);
    newPickerMediaSetFragment.pickerHandler = pickerHandler;
    newPickerMediaSetFragment.thumbnailHandler = pickerHandler;

    ImmutableList selectedMediaThumbnails;
    Intent intentData = getIntent();
    // Falls back to an empty list both when the extra is missing and when it is present but null.
    if (intentData.hasExtra("new_picker_selected_thumbnail")) {
      ArrayList selectedThumbnailsExtra = intentData.getParcelableArrayListExtra(
          "new_picker_selected_thumbnail");
      selectedMediaThumbnails = selectedThumbnailsExtra == null
          ? EmptyImmutableList.EMPTY
          : ImmutableList.copyOf(selectedThumbnailsExtra);
    } else {
      selectedMediaThumbnails = EmptyImmutableList.EMPTY;
    }
    newPickerMediaSetFragment.selectedThumbnails = selectedMediaThumbnails;

    // insert the fragment into the view port
    FragmentTransaction fragmentTransaction =
        getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(2131301259, newPickerMediaSetFragment);
    fragmentTransaction.commit();
  }

  /** Passes a successful result back to the caller. */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Other request codes and non-OK results are ignored, and the screen stays open.
    if (resultCode == RESULT_OK && requestCode == 4) {
      setResult(RESULT_OK, data);
      finish();
    }
  }
}
