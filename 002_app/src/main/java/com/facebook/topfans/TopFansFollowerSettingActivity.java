/*
 * Reads the page id, page name and entry point from the intent and makes a logging session id. It
 * builds a FollowerOptInController whose callbacks go to a TopFansSettingListener that holds this
 * activity. Each flip of the switch calls submitOptIn with the switch's new state.
 */
package com.facebook.topfans;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.livingroom.CheckBoxView2;
import app.livingroom.EventTopFanLogger;
import app.livingroom.FollowerOptInController;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.TopFansSettingListener;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.UUID;

/**
 * The top-fan badge setting of one page: a switch that sends each change at once. The last
 * change the server took goes back to the upsell banner as the result.
 */
public class TopFansFollowerSettingActivity extends FbFragmentActivity {
    public FollowerOptInController optInController;
    public EventTopFanLogger topFanLogger;
    public String pageId;
    public String pageName;
    public String entryPoint;
    public String loggingSessionId;
    public CheckBoxView2 optInSwitch;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        Intent intent = getIntent();
        this.pageId = intent.getStringExtra("page_id");
        this.pageName = intent.getStringExtra("page_name");
        this.entryPoint = intent.getStringExtra("entry_point");
        this.loggingSessionId = UUID.randomUUID().toString();
        // Without a page id no logger is made, and topFanLogger stays null.
        if (this.pageId != null) {
            this.topFanLogger = new EventTopFanLogger(serviceLocator, this.pageId);
        }
        this.optInController = new FollowerOptInController(serviceLocator, new TopFansSettingListener(this), this::runOnUiThread);
        setContentView(R.layout.top_fans_follower_setting_activity);
        TextView title = lookupView(R.id.top_fans_setting_title);
        title.setText(getString(R.string.top_fans_setting_title, this.pageName != null ? this.pageName : ""));
        this.optInSwitch = lookupView(R.id.top_fans_setting_switch);
        // The switch takes its starting state before the listener is attached, so showing the
        // screen sends nothing. With no extra, the switch starts on.
        this.optInSwitch.setChecked(intent.getBooleanExtra("opt_in_status", true));
        // Every flip sends its own request with the same page id, entry point and session id, so
        // flipping twice quickly sends two requests.
        this.optInSwitch.setOnCheckedChangeListener((button, isChecked) -> this.optInController.submitOptIn(isChecked, this.pageId, this.entryPoint, this.loggingSessionId));
    }
}
