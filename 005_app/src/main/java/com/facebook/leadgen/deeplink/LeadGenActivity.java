package com.facebook.leadgen.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import app.livingroom.LeadGenUserInputFormFragment;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Shows a lead-gen form full screen, for a form opened outside a popover. The intent carries the
 * form's data id and props; the status bar is hidden when it asks for that.
 */
public final class LeadGenActivity extends FbFragmentActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("lead_gen_should_hide_status_bar", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // A recreated activity keeps the form fragment it already shows.
        if (savedInstanceState != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("lead_gen_data_id", intent.getStringExtra("lead_gen_data_id"));
        bundle.putString("lead_gen_props", intent.getStringExtra("props"));
        bundle.putBoolean("lead_gen_auto_logged", intent.getBooleanExtra("lead_gen_auto_logged", false));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, LeadGenUserInputFormFragment.newInstance(bundle, null, null))
                .commitAllowingStateLoss();
    }
}
