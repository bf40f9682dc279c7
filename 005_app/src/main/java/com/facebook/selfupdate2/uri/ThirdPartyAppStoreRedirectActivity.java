package com.facebook.selfupdate2.uri;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Where the self-update link lands when the update goes through another app store. The link's
 * mapper has opened the store already (extra third_party_store_uri), so this closes at once.
 */
public class ThirdPartyAppStoreRedirectActivity extends FbFragmentActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        finish();
    }
}
