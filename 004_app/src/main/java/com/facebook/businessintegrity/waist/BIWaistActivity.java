package com.facebook.businessintegrity.waist;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The "why am I seeing this" screen of a feed unit, opened with the unit's client token and, for
 * an ad, the ad's id.
 */
public class BIWaistActivity extends FbFragmentActivity {
    public String clientToken;
    public String adId;

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        this.clientToken = getIntent().getStringExtra("waist_client_token");
        this.adId = getIntent().getStringExtra("waist_ad_id");
    }
}
