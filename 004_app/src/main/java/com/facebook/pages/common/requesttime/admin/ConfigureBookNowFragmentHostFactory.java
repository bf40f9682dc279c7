package com.facebook.pages.common.requesttime.admin;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.BookNowSetupHostFragment;
import app.livingroom.FragmentFactory;

/** Makes the Book Now setup flow's host (target fragment 434), its arguments the intent's extras. */
public final class ConfigureBookNowFragmentHostFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        BookNowSetupHostFragment fragment = new BookNowSetupHostFragment();
        fragment.setArguments(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        return fragment;
    }
}
