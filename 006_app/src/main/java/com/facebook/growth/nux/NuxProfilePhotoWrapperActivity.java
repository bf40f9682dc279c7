/*
 * Hosts NUXProfilePhotoFragment in an activity that has a modal title bar. When the launching
 * intent carries a non-empty external_photo_source, that value is passed on to the fragment in a
 * new bundle. The fragment is also given a holder pointing back to this activity, then added
 * through a fragment transaction.
 */
package com.facebook.growth.nux;

import androidx.fragment.app.FragmentTransaction;
import app.livingroom.NuxPhotoActivityHolder;
import app.livingroom.NUXProfilePhotoFragment;
import app.livingroom.StringUtil;
import app.livingroom.TitleBar;
import app.livingroom.TitleBarModalListener;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public class NuxProfilePhotoWrapperActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        String stringExtra;
        super.onActivityCreate(bundle);
        setContentView(2132215582);
        TitleBar titleBar = (TitleBar) getViewById(2131304626);
        titleBar.setTitle(2131832413);
        titleBar.setTitlebarAsModal(new TitleBarModalListener(this));
        NUXProfilePhotoFragment profilePhotoFragment = new NUXProfilePhotoFragment();
        Intent intent = getIntent();
        // Guards against a missing intent, so the lookup below never runs on null.
        if (intent != null) {
            stringExtra = intent.getStringExtra("external_photo_source");
        } else {
            stringExtra = null;
        }
        // Null and empty sources both skip this step, so the fragment gets no bundle from here at
        // all.
        if (!StringUtil.isNullOrEmpty(stringExtra)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("external_photo_source", stringExtra);
            profilePhotoFragment.A1M(bundle2);
        }
        // Set before the transaction, so the fragment already has its link to this activity when
        // it is added.
        profilePhotoFragment.activityHolder = new NuxPhotoActivityHolder(this);
        FragmentTransaction transaction = BJ3().A0g();
        transaction.A08(2131301382, profilePhotoFragment);
        // Runs the transaction that places the fragment into container 2131301382.
        transaction.A03();
    }
}
