package com.facebook.pages.identity.fragments.identity;

import app.livingroom.FragmentFactory;
import app.livingroom.ServicesSetupMenuFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes the host of a page's services menu (target fragment 134), its arguments the intent's
 * extras: the page's arg_page_id and whether the admin sees it.
 */
public class PageServiceFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new ServicesSetupMenuFragment();
        fragment.setArguments(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        return fragment;
    }
}
