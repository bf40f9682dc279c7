/*
 * Opens the instant-article screen by showing an InstantArticleFragment built from the intent's
 * extras, with the activity transition animation turned off.
 */
package com.facebook.instantarticles;

import app.livingroom.ArticleActivityListener;
import app.livingroom.OrientationHelper;
import app.livingroom.StringUtil;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;

public final class InstantArticleActivity extends FbFragmentActivity {

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        OrientationHelper.setOrientation(this, 1);
        // Passing zero for both animations disables the window transition.
        overridePendingTransition(0, 0);
        FragmentManager fragmentManager = BJ3();
        InstantArticleFragment instantArticleFragment = new InstantArticleFragment();
        Bundle extras = getIntent().getExtras();
        // The intent's data string becomes the click URL only when the extras don't already carry
        // one.
        if (!StringUtil.isEmpty(getIntent().getDataString()) && !extras.containsKey("extra_instant_articles_click_url")) {
            extras.putString("extra_instant_articles_click_url", getIntent().getDataString());
        }
        instantArticleFragment.A1M(extras);
        instantArticleFragment.show(fragmentManager, "InstantArticleFragment");
        // The host listener wrapping this activity is attached after show.
        instantArticleFragment.hostListener = new ArticleActivityListener(this);
    }
}
