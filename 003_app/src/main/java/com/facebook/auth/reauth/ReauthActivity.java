package com.facebook.auth.reauth;

import android.app.AlertDialog;
import android.os.Bundle;

import app.livingroom.MainThreadExecutor;
import app.livingroom.R;
import app.livingroom.ReauthFragment;
import app.livingroom.ReauthListener;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Asks the signed-in user for their password again. It shows the reauth screen, with the intent's
 * extras as its arguments ("message" is the text above the field), and hands the password typed
 * to the auth_reauth operation: a confirmed password ends the screen with RESULT_OK, a refused one
 * is said in a dialog and the screen stays.
 */
public class ReauthActivity extends FbFragmentActivity implements ReauthListener {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ReauthFragment fragment = new ReauthFragment();
            Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras != null ? extras : new Bundle());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void onContinueClicked(String password) {
        Bundle params = new Bundle();
        params.putString("password", password);
        BlueServiceOperationFactory operations = (BlueServiceOperationFactory) ServiceLocator.get(33613, ServiceLocator.get(this));
        Futures.addCallback(operations.newInstance("auth_reauth", params).start(), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Throwable failure) {
                new AlertDialog.Builder(ReauthActivity.this)
                        .setMessage(R.string.reauth_refused)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }, MainThreadExecutor.getInstance());
    }
}
