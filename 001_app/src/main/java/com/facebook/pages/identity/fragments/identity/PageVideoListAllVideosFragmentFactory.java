package com.facebook.pages.identity.fragments.identity;

import app.livingroom.FragmentFactory;
import app.livingroom.PagesVideosTabFragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the flat list of all of a page's videos (target fragment 130) for the page whose id the
 * intent carries, outside the page's surface tabs.
 */
public class PageVideoListAllVideosFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        return PagesVideosTabFragment.newInstance(intent.getLongExtra("com.facebook.katana.profile.id", 0L), true, false);
    }
}
