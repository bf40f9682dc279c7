/*
 * Builds a ConsumerBookAppointmentFragment straight from an intent. It copies the same booking
 * extras as ConsumerBookAppointmentActivity and also passes arg_page_vanity through from the
 * intent.
 */
package com.facebook.pages.common.requesttime.consumer;

import app.livingroom.ConsumerBookAppointmentFragment;
import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ConsumerBookAppointmentFragmentHostFactory implements FragmentFactory {
  /**
   * Nothing is kept from the context.
   */
  public final void attachContext(Context context) {
  }

  @Override
  public final Fragment createFragment(Intent intent) {
    String pageId = intent.getStringExtra("arg_page_id");
    String pageVanity = intent.getStringExtra("arg_page_vanity");
    String referrer = intent.getStringExtra("arg_referrer");
    String priorReferrer = intent.getStringExtra("arg_prior_referrer");
    String referrerSurface = intent.getStringExtra("arg_referrer_surface");
    String priorReferrerSurface = intent.getStringExtra("arg_prior_referrer_surface");
    String serviceId = intent.getStringExtra("arg_service_id");
    // Extras missing from the intent become null strings or zero numbers. arg_start_time is read
    // as a long, narrowed to int and stored with putInt, so readers must fetch it with getInt;
    // getLong would return its default for an int entry.
    int startTime = (int) intent.getLongExtra("arg_start_time", 0);
    long selectedDate = intent.getLongExtra("arg_selected_date", 0);
    String uri = intent.getStringExtra("key_uri");
    Fragment fragment = new ConsumerBookAppointmentFragment();
    Bundle args = new Bundle();
    args.putString("arg_page_id", pageId);
    args.putString("arg_page_vanity", pageVanity);
    args.putString("arg_referrer", referrer);
    args.putString("arg_prior_referrer", priorReferrer);
    args.putString("arg_referrer_surface", referrerSurface);
    args.putString("arg_prior_referrer_surface", priorReferrerSurface);
    args.putString("arg_service_id", serviceId);
    args.putInt("arg_start_time", startTime);
    args.putLong("arg_selected_date", selectedDate);
    args.putString("key_uri", uri);
    fragment.setArguments(args);
    return fragment;
  }
}
