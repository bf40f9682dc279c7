/*
 * Chooses which group creation fragment to open for an Intent. GroupCreationFragment is used when
 * the config flag is on and either the key_uri extra is the groups/create URL or the ref extra is
 * one of five listed entry points. Otherwise GroupCreateFragment is used. Either fragment receives
 * the Intent's extras as its arguments.
 */
package com.facebook.groups.creation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.livingroom.ExperimentConfig3;
import app.livingroom.GatekeeperStore;
import app.livingroom.GroupCreateFragment;
import app.livingroom.FragmentFactory;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.StringResources2;
import app.livingroom.StringUtil2;

import com.google.common.base.Strings;

public class GroupsCreationFragmentFactory implements FragmentFactory {
    public GatekeeperStore qeProvider;

    @Override
    public final Fragment createFragment(Intent intent) {
        boolean useCreationFragment;
        // An exact string match against BASE_URL joined with groups/create; a null or empty
        // key_uri gives false.
        if (Strings.isNullOrEmpty(intent.getStringExtra("key_uri")) || !intent.getStringExtra("key_uri").equals(StringUtil2.concat(StringResources2.BASE_URL, "groups/create"))) {
            useCreationFragment = false;
        } else {
            useCreationFragment = true;
        }
        // The config flag is checked last, so it is only queried when the URI or ref matched.
        // qeProvider must already have been set by initialize.
        if ((useCreationFragment || (!Strings.isNullOrEmpty(intent.getStringExtra("ref")) && ("CREATOR_PANEL_UPSELL".equals(intent.getStringExtra("ref")) || "GROUPS_HUB_TITLE_BAR".equals(intent.getStringExtra("ref")) || "GROUPS_TAB".equals(intent.getStringExtra("ref")) || "DISCOVER_GROUPS".equals(intent.getStringExtra("ref")) || "AYMT".equals(intent.getStringExtra("ref"))))) && ((ExperimentConfig3) this.qeProvider).isEnabled(286405599172918L)) {
            GroupCreationFragment groupCreationFragment = new GroupCreationFragment();
            groupCreationFragment.setArguments(intent.getExtras());
            return groupCreationFragment;
        }
        GroupCreateFragment groupCreateFragment = new GroupCreateFragment();
        groupCreateFragment.setArguments(intent.getExtras());
        return groupCreateFragment;
    }

    @Override
    public final void initialize(Context context) {
        this.qeProvider = MobileConfigProvider.getInstance(ServiceLocator.get(context));
    }
}
