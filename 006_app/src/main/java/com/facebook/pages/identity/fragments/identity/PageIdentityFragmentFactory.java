package com.facebook.pages.identity.fragments.identity;

import app.livingroom.FragmentFactory;

import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelUuid;

import androidx.fragment.app.Fragment;

import java.util.UUID;

/**
 * Makes the admin view of a page (target fragment 9), with the intent's extras as its arguments.
 * The page screen and its tabs share one uuid, made here when the intent carries none.
 */
public class PageIdentityFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        Bundle arguments = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        if (arguments.getParcelable("page_fragment_uuid") == null) {
            arguments.putParcelable("page_fragment_uuid", new ParcelUuid(UUID.randomUUID()));
        }
        Fragment fragment = new PageIdentityFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
