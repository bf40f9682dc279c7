/*
 * Hosts the ad center screen in a fragment activity. createIntent packs page id, mode and source
 * location into extras. onActivityCreate picks a Toolbar or an ActionBarContainer as the header
 * from the resolved ActivityStatus, then reads the extras back and adds an AdCenterFragment built
 * from them. onActivityCreate reads the injector, so it depends on injectDependencies having set
 * it.
 */
package com.facebook.adinterfaces.adcenter;

import app.livingroom.ActionBarContainer;
import app.livingroom.ActivityStatus;
import app.livingroom.AdCenterFragment;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.HostingBackListener;
import app.livingroom.HostingNavigationListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

public final class AdCenterHostingActivity extends FbFragmentActivity {
    public Toolbar toolbar;
    public ScopeSnapshot injector;
    public ActionBarContainer actionBar;

    public static Intent createIntent(Context context, String str, String str2, String str3) {
        // A null source location becomes "UNKNOWN"; page id and mode are stored as given, null
        // included.
        if (str3 == null) {
            str3 = "UNKNOWN";
        }
        Intent intent = new Intent(context, AdCenterHostingActivity.class);
        intent.putExtra("page_id", str);
        intent.putExtra("mode", str2);
        intent.putExtra("source_location", str3);

        return intent;
    }

    @Override
    public final void injectDependencies(Bundle bundle) {
        super.injectDependencies(bundle);
        // The snapshot built here is what onActivityCreate resolves the ActivityStatus from.
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(this));
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);

        setContentView(2132213798);

        // When the status resolved from the injector is ACTIVE, the Toolbar is shown and given its
        // title, icon and navigation listener. Any other status uses the ActionBarContainer with a
        // back button instead, so only one of the two fields is set.
        if (((ActivityStatus) ServiceLocator.resolve(0, 25000, this.injector)) == ActivityStatus.ACTIVE) {
            this.toolbar = (Toolbar) getViewById(2131304635);
            this.toolbar.setVisibility(View.VISIBLE);
            this.toolbar.setTitle(2131820886);
            this.toolbar.setNavigationIcon(2131231500);
            this.toolbar.setNavigationOnClickListener(new HostingNavigationListener(this));

            this.toolbar.setContentDescription(getResources().getString(2131820886));
            this.toolbar.requestFocus();
        } else {
            SmsRetrieverStarter.start(this);

            this.actionBar = (ActionBarContainer) findViewById(2131304629);
            this.actionBar.setHasBackButton(true);
            this.actionBar.setBackButtonListener(new HostingBackListener(this));

            this.actionBar.setTitle(2131820886);
        }

        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("page_id");
        String stringExtra2 = intent.getStringExtra("source_location");
        String stringExtra3 = intent.getStringExtra("mode");
        FragmentTransaction transaction = super.BJ3().beginTransaction();
        // The extras go in as page id, mode, source location, the keys that createIntent writes.
        Fragment newInstance = AdCenterFragment.newInstance(stringExtra, stringExtra3, stringExtra2, 0, true);
        transaction.A09(2131296368, newInstance);
        transaction.A03();
    }
}
