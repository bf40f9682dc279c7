/*
 * Creates GroupEditSettingsFragment instances for intents and logs a settings-visit action to the
 * funnel each time. initialize must run before createFragment, because createFragment uses
 * funnelLogger and only initialize sets it.
 */
package com.facebook.groups.editsettings;

import app.livingroom.AnalyticsEvent5;

import app.livingroom.FunnelLogger;
import app.livingroom.ServiceLocator;
import app.livingroom.GroupEditSettingsFragment;
import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.funnellogger.FunnelLoggerImpl;

public class GroupEditSettingsFragmentFactory implements FragmentFactory {
    public FunnelLogger funnelLogger;

    @Override
    public final Fragment createFragment(Intent intent) {
        funnelLogger.appendAction(AnalyticsEvent5.GROUP_SETTINGS_FUNNEL, "group_settings_visit");
        GroupEditSettingsFragment groupEditSettingsFragment = new GroupEditSettingsFragment();
        // Passes the intent's extras to the new fragment through A1M, unchanged.
        groupEditSettingsFragment.A1M(intent.getExtras());
        return groupEditSettingsFragment;
    }

    @Override
    public final void initialize(Context context) {
        funnelLogger = FunnelLoggerImpl.getInstance(ServiceLocator.get(context));
    }
}
