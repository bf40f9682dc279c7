/*
 * Hosts one PaymentPinFragment. createIntent stores the params under "payment_pin_params", and
 * onActivityCreate copies them into a new fragment's arguments and adds it over the content view.
 * onFragmentAttached hands each attached PaymentPinFragment a PinResultHandler bound to this
 * activity, which also covers a fragment the system restores after recreation.
 */
package com.facebook.payments.auth.pin.newpin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.livingroom.PaymentPinFragment;
import app.livingroom.PinResultHandler;

import com.facebook.base.activity.FbFragmentActivity;

/** Hosts the payment PIN flow run on the params passed in the intent. */
public class PaymentPinActivity extends FbFragmentActivity {
    public static Intent createIntent(Context context, PaymentPinParams params) {
        Intent intent = new Intent(context, PaymentPinActivity.class);
        // The key must match the one onActivityCreate reads.
        intent.putExtra("payment_pin_params", params);
        return intent;
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        super.onFragmentAttached(fragment);
        if (fragment instanceof PaymentPinFragment) {
            ((PaymentPinFragment) fragment).hostActivityHolder = new PinResultHandler(this);
        }
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // After recreation the fragment manager restores the fragment itself.
        if (bundle == null && getSupportFragmentManager().findFragmentByTag("payment_pin_fragment") == null) {
            Bundle args = new Bundle();
            // Passed on as found; if the intent lacks the extra, the fragment gets null under the
            // key.
            args.putParcelable("payment_pin_params", getIntent().getParcelableExtra("payment_pin_params"));
            PaymentPinFragment fragment = new PaymentPinFragment();
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag is what the check above uses to skip a second add.
            transaction.add(android.R.id.content, fragment, "payment_pin_fragment");
            transaction.commit();
        }
    }
}
