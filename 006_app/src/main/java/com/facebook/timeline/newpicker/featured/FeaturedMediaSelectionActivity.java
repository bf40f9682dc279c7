/*
 * Hosts the featured media selection fragment, passing it the launch config, the uploads media set
 * id and the featured-album flag from the intent. The title bar shows the config's custom title
 * when one is set and the default title otherwise. A picker handler built from the config serves
 * as both the fragment's picker and thumbnail handler and is kept in pickerData, while any
 * selection passed in the intent becomes the fragment's initial list.
 */
package com.facebook.timeline.newpicker.featured;

import app.livingroom.ActionBarContainer;
import app.livingroom.EmptyImmutableList;
import app.livingroom.FeaturedMediaSelectionFragment;
import app.livingroom.FeaturedTitleBarListener;
import app.livingroom.Logger2;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.StringConstants5;
import app.livingroom.StringUtil;
import app.livingroom.ThumbnailPickerHandler;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.facebook.timeline.newpicker.expandedcard.NewPickerMediaSetActivity;
import com.google.common.collect.ImmutableList;

public class FeaturedMediaSelectionActivity extends FbFragmentActivity {

  public APAProviderShape viewModelProvider;
  public NewPickerLaunchConfig launchConfig;
  public ActionBarContainer titleBar;
  public ThumbnailPickerHandler pickerData;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    this.viewModelProvider =
        new APAProviderShape(serviceLocator, 2127);
    setContentView(2132214526);
    this.launchConfig =
        getIntent().getParcelableExtra("new_picker_launch_config_key");
    // A missing config ends the activity before the title bar or fragment is touched.
    if (this.launchConfig == null) {
      Logger2.logError(
          NewPickerMediaSetActivity.class,
          "NewPickerLaunchConfig must be set");
      finish();
      return;
    }

    SmsRetrieverStarter.start(this);

    titleBar = (ActionBarContainer) findView(2131304626);
    // Null and empty custom titles both fall back to getTitle().
    if (StringUtil.isNullOrEmpty(this.launchConfig.customTitle)) {
      titleBar.setTitle(this.launchConfig.getTitle());
    } else {
      titleBar.setTitle(this.launchConfig.customTitle);
    }
    titleBar.setBackButtonListener(new FeaturedTitleBarListener(this));

    NewPickerLaunchConfig launchConfig = this.launchConfig;
    String uploadsMediaSetId = getIntent().getStringExtra("featured_uploads_media_set_id");
    boolean isFeaturedAlbum = getIntent().getBooleanExtra("is_featured_album", false);
    FeaturedMediaSelectionFragment featuredMediaSelectionFragment =
        new FeaturedMediaSelectionFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable("launch_config_key", launchConfig);
    arguments.putString("uploads_media_set_id", uploadsMediaSetId);
    featuredMediaSelectionFragment.setArguments(arguments);
    // This flag is static on the fragment class rather than an argument, so it is set before
    // commit and holds for every instance of that fragment.
    FeaturedMediaSelectionFragment.isFeaturedAlbum = isFeaturedAlbum;

    this.pickerData = this.viewModelProvider.createPickerHandler(this.launchConfig, this);
    featuredMediaSelectionFragment.pickerHandler = pickerData;
    featuredMediaSelectionFragment.thumbnailHandler = pickerData;


    ImmutableList selectedMediaThumbnails;
    Intent intent = getIntent();
    // The extra key comes from a shared string table; when the extra is absent the fragment starts
    // with an empty selection.
    String selectedItemsKey = StringConstants5.$const$string(87);
    if (intent.hasExtra(selectedItemsKey)) {
      selectedMediaThumbnails = ImmutableList.copyOf(
          getIntent().getParcelableArrayListExtra(selectedItemsKey));
    } else {
      selectedMediaThumbnails = EmptyImmutableList.EMPTY;
    }

    featuredMediaSelectionFragment.selectedThumbnails = selectedMediaThumbnails;

    // insert the fragment into the view port
    FragmentTransaction fragmentTransaction =
        getSupportFragmentManager().beginTransaction();
    // replace drops any fragment already in the container before adding this one.
    fragmentTransaction.replace(2131299085, featuredMediaSelectionFragment);
    fragmentTransaction.commit();
  }
}
