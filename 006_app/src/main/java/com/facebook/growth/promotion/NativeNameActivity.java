/*
 * Shows a titled screen that hosts NativeNameFragment. The SMS retriever is started before the
 * fragment is placed into its container through a fragment transaction.
 */
package com.facebook.growth.promotion;

import androidx.fragment.app.FragmentTransaction;
import app.livingroom.NativeNameFragment;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.TitleBar;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public class NativeNameActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132215614);
        // Started once on each activity creation, before the title is set and the fragment is
        // added.
        SmsRetrieverStarter.start(this);
        ((TitleBar) getViewById(2131304626)).setTitle(2131832407);
        NativeNameFragment nativeNameFragment = new NativeNameFragment();
        FragmentTransaction transaction = BJ3().A0g();
        transaction.A08(2131302737, nativeNameFragment);
        transaction.A03();
    }
}
