/*
 * Hosts a tabbed media picker: a view pager of fragments supplied by a pager adapter, with a tab
 * strip kept in step with the pager. The launch config and any preselected thumbnails come from
 * the intent, and the selection seeds one picker handler that is handed to the adapter along with
 * the major life event type and subtype extras. The tab strip's colors are resolved from theme
 * color tokens.
 */
package com.facebook.timeline.newpicker.fragments;

import app.livingroom.ActionBarContainer;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.EmptyImmutableList;
import app.livingroom.Logger2;
import app.livingroom.NewPickerTabPagerAdapter;
import app.livingroom.NewPickerTabTitleBarListener;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.ThumbnailPickerHandler;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public class NewPickerTabActivity extends FbFragmentActivity {
  public APAProviderShape viewModelProvider;

  public ViewPager viewPager;
  public NewPickerLaunchConfig launchConfig;
  public ThumbnailPickerHandler pickerData;
  public NewPickerTabPagerAdapter pagerAdapter;

  public boolean isLoaded;
  public ActionBarContainer titleBar;
  public ImmutableList selectedThumbnails;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    this.viewModelProvider =
        new APAProviderShape(serviceLocator, 2127);
    setContentView(2132215174);
    this.launchConfig =
        getIntent().getParcelableExtra("new_picker_launch_config_key");
    if (this.launchConfig == null) {
      Logger2.logError(
          NewPickerActivity.class,
          "NewPickerLaunchConfig must be set");
      finish();
      return;
    }

    ArrayList selectedThumbnailsExtra;
    // The assignment inside the condition lets one check cover both a missing extra and a null
    // value, each of which yields an empty selection.
    if (this.getIntent().hasExtra("new_picker_selected_thumbnail")
        && (selectedThumbnailsExtra = getIntent().getParcelableArrayListExtra("new_picker_selected_thumbnail"))
        != null) {
      this.selectedThumbnails = ImmutableList.copyOf(selectedThumbnailsExtra);
    } else {
      this.selectedThumbnails = EmptyImmutableList.EMPTY;
    }

    this.pickerData = this.viewModelProvider.createPickerHandler(this.launchConfig, this);

    // The handler starts with the intent's selection before it is passed to the pager adapter.
    this.pickerData.selectedThumbnails.addAll(this.selectedThumbnails);

    SmsRetrieverStarter.start(this);

    titleBar = (ActionBarContainer) findView(2131304626);
    titleBar.setBackButtonListener(new NewPickerTabTitleBarListener(this));
    viewPager = (ViewPager) findView(2131301260);
    pagerAdapter = new NewPickerTabPagerAdapter(
        this,
        getSupportFragmentManager(),
        launchConfig,
        pickerData,
        getIntent().getStringExtra("major_life_event_type"),
        getIntent().getStringExtra("major_life_event_subtype"));
    viewPager.setAdapter(pagerAdapter);

    TabLayout tabLayout = (TabLayout) findView(2131301261);
    // setupWithViewPager takes the tab titles from the adapter and links tab taps to page changes.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    tabLayout.setBackgroundColor(ColorResolver2.resolveColor(this, ColorToken.BACKGROUND_COLOR));
    tabLayout.setTabTextColors(ColorResolver2.resolveColor(this, ColorToken.TAB_TEXT_NORMAL), ColorResolver2.resolveColor(this, ColorToken.TAB_TEXT_SELECTED));
    tabLayout.setSelectedTabIndicatorColor(ColorResolver2.resolveColor(this, ColorToken.TAB_INDICATOR));

    // Also forwards page swipes to the tab strip so the selected tab indicator follows the pager.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
  }
}
