package com.facebook.pages.identity.fragments.identity;

import app.livingroom.FragmentFactory;
import app.livingroom.VideoPlaylistPermalinkFragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the permalink of one of a page's video lists (target fragment 129), with the intent's
 * extras, its video_list_id and page_id, as its arguments.
 */
public class PageVideoListFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new VideoPlaylistPermalinkFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
