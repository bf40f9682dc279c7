/*
 * Hosts a single appointment-booking fragment inside a toolbar layout. On first creation it copies
 * booking extras from the intent into the fragment's arguments and adds the fragment to the
 * container; later creations reuse the fragment already there. As a TitleBarController it forwards
 * only title changes to the toolbar. Back presses go to the fragment first when it can handle
 * them.
 */
package com.facebook.pages.common.requesttime.consumer;

import app.livingroom.BackPressHandler2;
import app.livingroom.ConsumerBookAppointmentFragment;
import app.livingroom.ConsumerBookNavigationListener;
import app.livingroom.TitleBarController;
import app.livingroom.ViewClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class ConsumerBookAppointmentActivity extends FbFragmentActivity implements TitleBarController {
  public Toolbar toolbar;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(2132214192);
    this.toolbar = (Toolbar) findView(2131304635);
    // The navigation listener receives this activity, so toolbar navigation is handled outside
    // this class.
    this.toolbar.setNavigationOnClickListener(new ConsumerBookNavigationListener(this));
    FragmentManager fm = getSupportFragmentManager();
    // A fragment already in the container, such as one restored after recreation, is kept. The
    // extras are therefore read only on first creation, and no duplicate fragment is added.
    if (fm.findFragmentById(2131296992) == null) {
      Intent intent = getIntent();
      String pageId = intent.getStringExtra("arg_page_id");
      String referrer = intent.getStringExtra("arg_referrer");
      String priorReferrer = intent.getStringExtra("arg_prior_referrer");
      String referrerSurface = intent.getStringExtra("arg_referrer_surface");
      String priorReferrerSurface = intent.getStringExtra("arg_prior_referrer_surface");
      String serviceId = intent.getStringExtra("arg_service_id");
      // The start time is read as a long and narrowed to int. Missing time extras become 0, and
      // missing strings become null.
      int startTime = (int) intent.getLongExtra("arg_start_time", 0);
      long selectedDate = intent.getLongExtra("arg_selected_date", 0);
      String uri = intent.getStringExtra("key_uri");
      Fragment existing = new ConsumerBookAppointmentFragment();
      Bundle args = new Bundle();
      args.putString("arg_page_id", pageId);
      // The page vanity is always null on this path, whereas the host factory reads it from the
      // intent.
      args.putString("arg_page_vanity", null);
      args.putString("arg_referrer", referrer);
      args.putString("arg_prior_referrer", priorReferrer);
      args.putString("arg_referrer_surface", referrerSurface);
      args.putString("arg_prior_referrer_surface", priorReferrerSurface);
      args.putString("arg_service_id", serviceId);
      args.putInt("arg_start_time", startTime);
      args.putLong("arg_selected_date", selectedDate);
      args.putString("key_uri", uri);
      existing.setArguments(args);
      FragmentTransaction transaction = fm.beginTransaction();
      transaction.add(2131296992, existing);
      transaction.commit();
    }
  }

  /**
   * Button, back-button, divider and search calls are accepted and ignored. Only the two setTitle
   * overloads change the toolbar.
   */
  @Override
  public final void setOnToolbarButtonListener(ViewClickHandler spec) {
  }

  @Override
  public final void setHasBackButton(boolean expanded) {
  }

  @Override
  public final void clearButtonSpec() {
  }

  @Override
  public final void setButtonSpec(TitleBarButtonSpec spec) {
  }

  @Override
  public final void setTitle(int resId) {
    this.toolbar.setTitle(resId);
  }

  @Override
  public final void setBottomDividerVisibility(boolean isVisible) {
  }

  @Override
  public final void setSearchEnabled(boolean enabled) {
  }

  @Override
  public final void setTitle(CharSequence text) {
    // The text must be non-null, because toString is called on it.
    String title = text.toString();
    this.toolbar.setTitle(title);
  }

  public final void setTitleBarButton(TitleBarButtonSpec buttonSpec) {
  }

  public void setCustomTitle(View customTitle) {
  }

  @Override
  public final void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(2131296992);
    // The fragment gets the first chance to handle the press. Default handling runs when there is
    // no fragment, when it doesn't implement BackPressHandler2, or when its onBackPressed returns
    // false.
    if (!(fragment instanceof BackPressHandler2) || !((BackPressHandler2) fragment).onBackPressed()) {
      super.onBackPressed();
    }
  }
}
