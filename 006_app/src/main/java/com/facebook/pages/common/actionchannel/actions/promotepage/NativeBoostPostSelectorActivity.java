/*
 * Hosts a boost-post selector screen under a title bar. On create it passes the launching intent's
 * extras to a new BoostPostSelectorFragment as its arguments, inflates the layout, sets up the
 * title bar when the layout has one, and adds the fragment to the container under a fixed tag.
 */
package com.facebook.pages.common.actionchannel.actions.promotepage;

import androidx.fragment.app.FragmentTransaction;
import app.livingroom.TitleBarView;
import app.livingroom.BoostPostSelectorFragment;
import app.livingroom.BoostPostSelectorBackListener;
import app.livingroom.ConstantStrings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

public final class NativeBoostPostSelectorActivity extends FbFragmentActivity {
    public TitleBarView titleBar;

    // Lets the title bar's back listener run the default back handling.
    public static void invokeSuperOnBackPressed(NativeBoostPostSelectorActivity activity) {
        activity.super$onBackPressed();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        Fragment fragment = new BoostPostSelectorFragment();
        // Set before the fragment is added, so the fragment's arguments already hold the intent
        // extras when it is created.
        fragment.setArguments(getIntent().getExtras());
        setContentView(2132213781);
        this.titleBar = (TitleBarView) findView(2131304626);
        // If the layout has no title bar, the title and back listener are skipped and the fragment
        // is still added.
        if (this.titleBar != null) {
            this.titleBar.setTitle(2131822000);
            this.titleBar.setBackButtonListener(new BoostPostSelectorBackListener(this));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(2131302835, fragment, ConstantStrings.$const$string(7));
        transaction.commit();
    }

    /**
     * A private bridge, because the static helper cannot call super.onBackPressed on another
     * instance directly.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
