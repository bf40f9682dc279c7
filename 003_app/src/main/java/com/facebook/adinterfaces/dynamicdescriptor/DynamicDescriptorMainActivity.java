package com.facebook.adinterfaces.dynamicdescriptor;

import android.os.Bundle;
import android.os.Parcelable;

import app.livingroom.AuthConfirmDescriptorFragment;
import app.livingroom.DynamicDescriptorCloseListener;
import app.livingroom.DynamicDescriptorStepFragment;
import app.livingroom.FinalNoticeDescriptorFragment;
import app.livingroom.InitialNoticeDescriptorFragment;
import app.livingroom.InputCodeFragment;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts one step of the dynamic descriptor flow, which confirms an ad's charge: the initial
 * notice, the code input, the confirmation or the final notice, named by the "step" extra. The
 * header's button closes the flow.
 */
public class DynamicDescriptorMainActivity extends FbFragmentActivity {
    public static final String EXTRA_STEP = "step";
    public ScopeSnapshot scopeSnapshot;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.scopeSnapshot = new ScopeSnapshot(5, ServiceLocator.get(this));
        setContentView(R.layout.livingroom_dynamic_descriptor_activity);
        findViewById(R.id.livingroom_dynamic_descriptor_close).setOnClickListener(new DynamicDescriptorCloseListener(this));
        // A recreated activity gets its step back from the fragment manager.
        if (savedInstanceState == null) {
            DynamicDescriptorStepFragment step = createStep(getIntent().getStringExtra(EXTRA_STEP));
            Bundle args = new Bundle();
            args.putParcelable("Params_Key", getIntent().getParcelableExtra("Params_Key"));
            args.putBoolean("attempts_exhausted", getIntent().getBooleanExtra("attempts_exhausted", false));
            step.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.livingroom_dynamic_descriptor_step, step).commit();
        }
    }

    private static DynamicDescriptorStepFragment createStep(String step) {
        if ("input_code".equals(step)) {
            return new InputCodeFragment();
        }
        if ("auth_confirm".equals(step)) {
            return new AuthConfirmDescriptorFragment();
        }
        if ("final_notice".equals(step)) {
            return new FinalNoticeDescriptorFragment();
        }
        return new InitialNoticeDescriptorFragment();
    }
}
