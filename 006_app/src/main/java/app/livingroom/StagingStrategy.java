package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * How a staging ground launch stages its picture: what it binds into the screen and what its
 * title bar's done button does. By default done hands the staged model to the launch's callback.
 */
public abstract class StagingStrategy {
    public final BaseFragment fragment;
    public final StagingGroundModel model;
    public final StagingGroundLaunchConfig launchConfig;
    public final CallbackFactory callbackFactory;
    public Set changedFields = new HashSet();

    protected StagingStrategy(BaseFragment fragment, StagingGroundModel model, StagingGroundLaunchConfig launchConfig, CallbackFactory callbackFactory) {
        this.fragment = fragment;
        this.model = model;
        this.launchConfig = launchConfig;
        this.callbackFactory = callbackFactory;
    }

    public ViewClickHandler createToolbarListener(final BaseFragment baseFragment, final StagingSession session) {
        return new ViewClickHandler() {
            @Override
            public void onViewClick(View view, TitleBarButtonSpec spec) {
                onDone(baseFragment, session);
            }
        };
    }

    /** The done button: the staged model goes back to whoever launched the staging ground. */
    public void onDone(BaseFragment baseFragment, StagingSession session) {
        if (callbackFactory != null) {
            callbackFactory.onStagingGroundDone(baseFragment, model);
        }
    }

    public void setChangedFields(Set fields) {
        this.changedFields = fields;
    }

    /** The model the caption field edits. */
    public StagingGroundModel getToolbarModel() {
        return model;
    }

    public void bindPanel(View root) {
    }

    public void bindFooter(View root) {
    }

    public void bindCaption(View root) {
    }

    public void refresh() {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
    }
}
