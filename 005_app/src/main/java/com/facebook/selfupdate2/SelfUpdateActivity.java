package com.facebook.selfupdate2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.livingroom.DownloadProgressFragment;
import app.livingroom.FlagUtils;
import app.livingroom.JsonUtil;
import app.livingroom.ReleaseInfoChecker;
import app.livingroom.SelfUpdateActivityListener;
import app.livingroom.SelfUpdateFragment;
import app.livingroom.ServiceLocator;
import app.livingroom.UpdateAnalytics;
import app.livingroom.UpdateOperation;
import app.livingroom.UpdateOperationHandle;
import app.livingroom.VisibilityState2;

import com.facebook.appupdate.ReleaseInfo;
import com.facebook.base.activity.FbFragmentActivity;

import org.json.JSONObject;

/**
 * Offers the stored release (extra use_release_info) and runs its update operation: the release
 * screen, then the download screen, finishing when the download is done or cancelled. With
 * skip_download_screen the download starts at once. Without a valid stored release it finishes.
 */
public class SelfUpdateActivity extends FbFragmentActivity {
    public View rootView;
    public UpdateOperationHandle operationHandle;
    public UpdateAnalytics analytics;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        this.analytics = (UpdateAnalytics) ServiceLocator.get(34052, injector);
        this.rootView = findViewById(android.R.id.content);

        ReleaseInfo releaseInfo = null;
        if (getIntent().getBooleanExtra("use_release_info", false)) {
            ReleaseInfoChecker checker = ReleaseInfoChecker.create(injector);
            releaseInfo = ReleaseInfoChecker.getStoredReleaseInfo(checker, false);
            if (releaseInfo != null && !checker.isReleaseInfoUpToDate(releaseInfo, false)) {
                releaseInfo = null;
            }
        }
        if (releaseInfo == null) {
            this.analytics.logEvent("selfupdate2_activity_no_release_info", null);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        this.operationHandle = new UpdateOperationHandle(this, UpdateOperation.create(releaseInfo));
        this.operationHandle.addListener(new SelfUpdateActivityListener(this));
        JSONObject start = this.operationHandle.operation.toJson();
        JsonUtil.putStringOrNull(start, "update_referrer", getIntent().getStringExtra("update_referrer"));
        this.analytics.logEvent("selfupdate2_activity_start", start);

        if (getIntent().getBooleanExtra("skip_download_screen", false)) {
            startDownload();
        } else {
            updateUi(this, this.operationHandle.operation, false);
        }
    }

    public void startDownload() {
        this.operationHandle.startDownload();
    }

    /**
     * Shows the screen for state: the download screen while downloading, the release screen
     * before the download and after a failed one; a cancelled operation ends the activity.
     * fromOperation is true when a state change of the running operation asks for it.
     */
    public static void updateUi(SelfUpdateActivity activity, UpdateOperation state, boolean fromOperation) {
        if (activity.isFinishing()) {
            return;
        }
        if (fromOperation) {
            activity.analytics.logEvent("selfupdate2_operation_state_changed", state.toJson());
        }
        if (FlagUtils.hasFlag(state.operationState, UpdateOperation.STATE_CANCELLED)) {
            activity.reportResult(state, VisibilityState2.CANCELLED);
            activity.operationHandle.release();
            activity.finish();
            return;
        }
        if (FlagUtils.hasFlag(state.operationState, UpdateOperation.STATE_DOWNLOADING)) {
            activity.showFragment(DownloadProgressFragment.class);
        } else {
            activity.showFragment(SelfUpdateFragment.class);
        }
    }

    private void showFragment(Class<? extends Fragment> fragmentClass) {
        Fragment current = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (current != null && current.getClass() == fragmentClass) {
            return;
        }
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragmentClass.newInstance())
                    .commitAllowingStateLoss();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the activity's part in the operation: the result names the operation and its state,
     * and is RESULT_OK for the DEFAULT outcome (the release is downloaded and ready to install).
     */
    public void reportResult(UpdateOperation state, Integer outcome) {
        Intent data = new Intent();
        data.putExtra("operation_uuid", state.operationUuid);
        data.putExtra("operation_state", state.operationState);
        setResult(outcome == VisibilityState2.DEFAULT ? RESULT_OK : RESULT_CANCELED, data);
        this.analytics.logEvent(outcome == VisibilityState2.DEFAULT
                ? "selfupdate2_activity_download_complete" : "selfupdate2_activity_cancelled", state.toJson());
    }

    @Override
    public void onActivityDestroy() {
        if (this.operationHandle != null) {
            this.operationHandle.release();
        }
        super.onActivityDestroy();
    }
}
