package com.facebook.commerce.storefront.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.livingroom.FragmentArgs;
import app.livingroom.FragmentFactory;
import app.livingroom.StorefrontReactNativeFragment;

/**
 * Creates a page's storefront screen, with the intent's extras (the page id, the product to open,
 * the product's referrer) as its arguments.
 */
public class StorefrontFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        StorefrontReactNativeFragment storefrontFragment = new StorefrontReactNativeFragment();
        storefrontFragment.setArguments(FragmentArgs.fromIntent(intent));
        return storefrontFragment;
    }
}
