package com.facebook.payments.auth.pin.newpinv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.livingroom.PaymentPinV2Fragment;
import app.livingroom.PinResultHandler;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/** Hosts the second-generation payment PIN flow, run on the params passed in the intent. */
public class PaymentPinV2Activity extends FbFragmentActivity {
    /** Set when the flow ran into a locked PIN and sent the user on to another flow. */
    public boolean pinLocked;

    /** Opens the PIN flow of the params; its fragment is added under the given tag. */
    public static void start(Activity activity, PaymentPinParams params, String fragmentTag) {
        Intent intent = new Intent(activity, PaymentPinV2Activity.class);
        intent.putExtra("payment_pin_params", params);
        intent.putExtra("fragment_tag", fragmentTag);
        activity.startActivity(intent);
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        super.onFragmentAttached(fragment);
        if (fragment instanceof PaymentPinV2Fragment) {
            ((PaymentPinV2Fragment) fragment).resultHandler = new PinResultHandler(this);
        }
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        String tag = getIntent().getStringExtra("fragment_tag");
        // After recreation the fragment manager restores the fragment itself.
        if (bundle == null && getSupportFragmentManager().findFragmentByTag(tag) == null) {
            Bundle args = new Bundle();
            args.putParcelable("payment_pin_params", getIntent().getParcelableExtra("payment_pin_params"));
            PaymentPinV2Fragment fragment = new PaymentPinV2Fragment();
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(android.R.id.content, fragment, tag);
            transaction.commit();
        }
    }
}
