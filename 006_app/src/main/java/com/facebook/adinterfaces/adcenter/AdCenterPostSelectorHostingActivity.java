/*
 * Hosts a React Native post list for choosing what to promote. onActivityCreate first turns the
 * intent's "product" extra into a localized title. It then builds the header: a Toolbar when the
 * resolved ActivityStatus is ACTIVE, an ActionBarContainer otherwise. Finally it copies page id,
 * source location and product into init props for a ReactNativeFragment routed to the promotions
 * hub post list. The injector set in injectDependencies is read during onActivityCreate, so that
 * call must come first.
 */
package com.facebook.adinterfaces.adcenter;

import app.livingroom.ActionBarContainer;
import app.livingroom.ActivityStatus;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.PostSelectorBackListener;
import app.livingroom.PostSelectorNavigationListener;
import app.livingroom.ReactNativeFragment;
import app.livingroom.RouteEntryResult;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.StringConstants2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

public final class AdCenterPostSelectorHostingActivity extends FbFragmentActivity {
    public Toolbar toolbar;
    public ScopeSnapshot injector;
    public ActionBarContainer actionBar;

    /**
     * Copied from the intent extras in onActivityCreate and passed on as the route's init props;
     * each is null when its extra is absent.
     */
    private String pageId;
    private String product;
    private String sourceLocation;

    /**
     * Assigned only when the route fragment is added.
     */
    private FragmentManager fragmentManager;

    @Override
    public final void injectDependencies(Bundle bundle) {
        super.injectDependencies(bundle);
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(this));
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132213800);
        String stringExtra;
        Intent intent = super.getIntent();
        // With no intent or no extras, the default title is used. A missing "product" extra
        // also falls through to the default title.
        if (intent == null || intent.getExtras() == null) {
            stringExtra = super.getResources().getString(2131821291);
        } else {
            stringExtra = intent.getStringExtra("product");
            int productIndex = -1;
            // Two-step string match: the outer switch compares hash codes, and a null product maps
            // to 0, which hits no case. equals then confirms the text, because different strings
            // can share a hash. Only a confirmed match sets productIndex; for example
            // "BOOSTED_EVENT" yields 1.
            switch (stringExtra == null ? 0 : stringExtra.hashCode()) {
                case 47020881:
                    if (stringExtra.equals(StringConstants2.getString(30))) {
                        productIndex = 3;
                    }
                    break;
                case 882128733:
                    if (stringExtra.equals("BOOSTED_POST")) {
                        productIndex = 0;
                    }
                    break;
                case 1261855807:
                    if (stringExtra.equals("BOOSTED_JOB_POST")) {
                        productIndex = 2;
                    }
                    break;
                case 1566223197:
                    if (stringExtra.equals("BOOSTED_EVENT")) {
                        productIndex = 1;
                    }
                    break;
                default:
                    break;
            }
            // The index picks the title resource. -1 covers an unknown product, a null one or a
            // hash match whose text differs, and it falls to the same default title used when
            // extras are missing.
            switch (productIndex) {
                case 0:
                    stringExtra = super.getResources().getString(2131820957);
                    break;
                case 1:
                    stringExtra = super.getResources().getString(2131820937);
                    break;
                case 2:
                    stringExtra = super.getResources().getString(2131820939);
                    break;
                case 3:
                    stringExtra = super.getResources().getString(2131820938);
                    break;
                default:
                    stringExtra = super.getResources().getString(2131821291);
                    break;
            }
        }
        // From here stringExtra holds the title, not the product, and serves as both title and
        // content description.
        if (((ActivityStatus) ServiceLocator.resolve(0, 25000, this.injector)) == ActivityStatus.ACTIVE) {
            this.toolbar = (Toolbar) getViewById(2131304635);
            this.toolbar.setVisibility(View.VISIBLE);
            this.toolbar.setTitle(stringExtra);
            this.toolbar.setNavigationIcon(2131231500);
            this.toolbar.setNavigationOnClickListener(new PostSelectorNavigationListener(this));
            this.toolbar.setContentDescription(stringExtra);
            this.toolbar.requestFocus();
        } else {
            SmsRetrieverStarter.start(this);
            this.actionBar = (ActionBarContainer) findViewById(2131304629);
            this.actionBar.setHasBackButton(true);
            this.actionBar.setBackButtonListener(new PostSelectorBackListener(this));
            this.actionBar.setTitle(stringExtra);
        }
        // The extras are read again because the product is needed in its raw form for the route,
        // while stringExtra was overwritten with the title.
        Intent originalIntent = super.getIntent();
        this.pageId = originalIntent.getStringExtra("page_id");
        this.sourceLocation = originalIntent.getStringExtra("source_location");
        this.product = originalIntent.getStringExtra("product");
        findViewById(2131302490);
        // The init props use the keys pageID, sourceLocation and product, which differ from the
        // intent's extra keys.
        Bundle bundle2 = new Bundle();
        bundle2.putString("pageID", this.pageId);
        bundle2.putString("sourceLocation", this.sourceLocation);
        bundle2.putString("product", this.product);
        String fragmentTag = "AdCenterPostSelectorHostingActivity";
        FragmentManager fragmentManagerBase = super.BJ3();
        // On a fresh create no fragment carries this tag, so the route fragment is added then.
        // Later runs add it only if no fragment carries this tag.
        if (fragmentManagerBase == null || fragmentManagerBase.findFragmentByTag(fragmentTag) == null) {
            this.fragmentManager = super.BJ3();
            // The route entry carries the uri and route name, with bundle2 nested under
            // "init_props". Its toBundle output is handed to the new fragment through A1M.
            RouteEntryResult routeEntryResult = new RouteEntryResult();
            routeEntryResult.bundle.putString("uri", "/promotions_hub_post_list");
            routeEntryResult.setRouteName("PromotionsHubPostListRoute");
            routeEntryResult.bundle.putBundle("init_props", bundle2);
            Bundle routeBundle = routeEntryResult.toBundle();
            Fragment reactNativeFragment = new ReactNativeFragment();
            reactNativeFragment.A1M(routeBundle);
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            // The tag given here is the one the check above looks for.
            transaction.A0B(2131302490, reactNativeFragment, fragmentTag);
            transaction.A04();
            this.fragmentManager.isStateSaved();
        }
    }
}
