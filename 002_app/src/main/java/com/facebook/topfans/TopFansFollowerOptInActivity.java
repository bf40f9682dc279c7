/*
 * On creation it reads the page id, page name and entry point from the intent and makes a new
 * logging session id. It builds a FollowerOptInController with this activity as the OptInListener
 * and runOnUiThread as its way to reach the UI thread. The click listener gets both views. The
 * controller's answer arrives in onOptInUpdated, which finishes with a result, or in onOptInError,
 * which lets the fan try again.
 */
package com.facebook.topfans;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import app.livingroom.CheckBoxView2;
import app.livingroom.CloseButton;
import app.livingroom.DonationLinkHandler;
import app.livingroom.FollowerOptInController;
import app.livingroom.OptInCheckedListener;
import app.livingroom.OptInClickListener;
import app.livingroom.OptInHelpListener;
import app.livingroom.OptInListener;
import app.livingroom.OptInResult;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.UUID;

/**
 * Asks a fan whether to show the top-fan badge on a page's comments. The checkbox holds the
 * choice and the button sends it; once the server takes an opt-in the screen finishes with the
 * response the upsell banner waits for.
 */
public class TopFansFollowerOptInActivity extends FbFragmentActivity implements OptInListener {
    public FollowerOptInController optInController;
    public DonationLinkHandler urlLauncher;
    public String pageId;
    public String pageName;
    public String entryPoint;
    public String loggingSessionId;
    public CloseButton optInButton;
    public CheckBoxView2 optInCheckbox;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        Intent intent = getIntent();
        this.pageId = intent.getStringExtra("page_id");
        this.pageName = intent.getStringExtra("page_name");
        this.entryPoint = intent.getStringExtra("entry_point");
        // A fresh random id is made each time the activity is created, so every send from one
        // showing shares it.
        this.loggingSessionId = UUID.randomUUID().toString();
        this.optInController = new FollowerOptInController(serviceLocator, this, this::runOnUiThread);
        this.urlLauncher = DonationLinkHandler.getInstance(serviceLocator);
        setContentView(R.layout.top_fans_follower_opt_in_activity);
        TextView title = lookupView(R.id.top_fans_opt_in_title);
        // A missing page name becomes an empty string, so the title still formats.
        title.setText(getString(R.string.top_fans_opt_in_title, this.pageName != null ? this.pageName : ""));
        this.optInButton = lookupView(R.id.top_fans_opt_in_button);
        this.optInCheckbox = lookupView(R.id.top_fans_opt_in_checkbox);
        // With no "opt_in_status" extra the box starts ticked.
        this.optInCheckbox.setChecked(intent.getBooleanExtra("opt_in_status", true));
        // setChecked runs before the listener is attached, so it triggers nothing. This call sets
        // the button text for that first state by hand.
        onOptInCheckedChanged(this, this.optInCheckbox.isChecked());
        this.optInCheckbox.setOnCheckedChangeListener(new OptInCheckedListener(this));
        this.optInButton.setOnClickListener(new OptInClickListener(this, this.optInButton, this.optInCheckbox));
        lookupView(R.id.top_fans_opt_in_help).setOnClickListener(new OptInHelpListener(this));
    }

    /** The button says what a tap will send: the badge when the box is ticked, else no badge. */
    public static void onOptInCheckedChanged(TopFansFollowerOptInActivity activity, boolean isChecked) {
        activity.optInButton.setText(isChecked ? R.string.top_fans_opt_in_button : R.string.top_fans_opt_out_button);
    }

    @Override
    public final void onOptInUpdated(OptInResult optInResult, boolean optedIn) {
        Intent data = new Intent();
        // An opt-out also finishes with RESULT_OK, but with an intent that lacks the extra, so the
        // caller tells the two cases apart by the extra alone.
        if (optedIn) {
            data.putExtra("opt_in_status_update_response", "opted_in_from_optin_activity");
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public final void onOptInError(OptInResult optInResult) {
        // Enabling both views again lets the fan change the choice and send once more; the screen
        // stays open.
        this.optInButton.setEnabled(true);
        this.optInCheckbox.setEnabled(true);
        Toast.makeText(this, R.string.top_fans_opt_in_failed, Toast.LENGTH_LONG).show();
    }
}
