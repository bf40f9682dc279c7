package com.facebook.growth.contactimporter;

import android.os.Bundle;
import android.widget.ListView;

import app.livingroom.CiFlow;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.growth.contactimporter.invitableadapter.InvitableContactMap;

/**
 * The invite step after the friend finder: lists the contacts the user may invite, given by the
 * invitee_credentials extra, for the flow in ci_flow. Leaving it returns RESULT_OK to the caller.
 */
public class StepInviteActivity extends FbFragmentActivity {
    public CiFlow ciFlow;
    public InvitableContactMap invitees;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.ciFlow = (CiFlow) getIntent().getSerializableExtra("ci_flow");
        this.invitees = (InvitableContactMap) getIntent().getParcelableExtra("invitee_credentials");
        setContentView(new ListView(this));
        setResult(-1);
    }
}
