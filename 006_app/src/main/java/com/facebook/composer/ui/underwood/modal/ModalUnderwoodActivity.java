package com.facebook.composer.ui.underwood.modal;

import app.livingroom.ModalUnderwoodFragment;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts the modal attachment editor of the composer. The editor's input comes in the intent's
 * extras, which the fragment takes as its arguments.
 */
public final class ModalUnderwoodActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            ModalUnderwoodFragment fragment = new ModalUnderwoodFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
