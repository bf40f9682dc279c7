/*
 * Reads the page id and settings model from its arguments when created. saveSettings starts a
 * named save task on the data manager's runner and then finishes the host activity at once,
 * without waiting for the task; preference and note go in as they stand at that moment.
 */
package com.facebook.pages.common.requesttime.admin;

import android.os.Bundle;

import app.livingroom.BaseFragment;
import app.livingroom.BookNowDataManager;
import app.livingroom.BookNowSaveTask;
import app.livingroom.LocalModel;
import app.livingroom.ServiceLocator;

/**
 * Edits a page's appointment settings. Its arguments name the page ("arg_page_id") and carry the
 * settings ("arg_local_model"); saving sends them and closes the screen.
 */
public class FBAppointmentSettingFragmentHost extends BaseFragment {
    public String pageId;
    public LocalModel config;
    public String validationSource = "appointment_settings";
    public String preference;
    public String note;
    public BookNowDataManager dataManager;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // dataManager is created here, so saveSettings must not be called before onFragmentCreate.
        this.dataManager = new BookNowDataManager(ServiceLocator.get(getContext()));
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.pageId = arguments.getString("arg_page_id");
            this.config = (LocalModel) arguments.getSerializable("arg_local_model");
        }
    }

    public static void saveSettings(FBAppointmentSettingFragmentHost host) {
        // config must already be set from the arguments; its availability flag is passed to the
        // task separately from the model.
        LocalModel config = host.config;
        host.dataManager.gqlRunner.startTask("admin_save_fb_appointment_settings",
                new BookNowSaveTask(host.dataManager, config, config.mAvailabilityOn, host.pageId, host.preference, host.note), null);
        // The activity finishes right after the task starts, so this screen never shows the save's
        // outcome.
        host.getHostActivity().finish();
    }
}
