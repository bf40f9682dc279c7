package com.facebook.pages.app.booking.create;

import app.livingroom.CreateAppointmentFragment;
import app.livingroom.FragmentFactory;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the appointment creation screen with the intent's extras as its arguments.
 */
public final class CreateBookingAppointmentFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        CreateAppointmentFragment fragment = new CreateAppointmentFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
