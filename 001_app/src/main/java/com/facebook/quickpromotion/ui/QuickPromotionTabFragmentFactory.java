/*
 * Builds the quick promotion interstitial fragment for an intent, passing the intent on as the
 * fragment's arguments.
 */
package com.facebook.quickpromotion.ui;

import app.livingroom.FragmentArgs;
import app.livingroom.FragmentFactory;
import app.livingroom.QuickPromotionInterstitialFragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Creates the quick promotion interstitial for an incoming intent, which carries the promotion.
 */
public class QuickPromotionTabFragmentFactory implements FragmentFactory {
    /**
     * Needs no setup, so the context is ignored.
     */
    @Override
    public final void initialize(Context context) {
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new QuickPromotionInterstitialFragment();
        // FragmentArgs turns the intent into the arguments the fragment reads its promotion from.
        fragment.setArguments(FragmentArgs.fromIntent(intent));
        return fragment;
    }
}
