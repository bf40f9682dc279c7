package com.facebook.messaging.professionalservices.getquote.fragment;

import app.livingroom.FormFragment;
import app.livingroom.FragmentFactory;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the get-quote form builder with the intent's extras as its arguments.
 */
public final class GetQuoteFormBuilderFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        FormFragment fragment = new FormFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
