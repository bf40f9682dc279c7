/*
 * Starts account linking for a publisher and closes once the user comes back to it.
 * onCreateContent builds an AccountLinkingRequest from the intent extras with state STATE_PRIMARY
 * and submits it through a controller taken from serviceHolder, which injectDependencies must have
 * set first. onPause marks that the activity has been left. The next onResume then posts a
 * PaywallStateEvent if the subscription status reads 2, and finishes.
 */
package com.facebook.instantarticles.paywall;

import android.content.Intent;
import android.os.Bundle;

import app.livingroom.AccountLinkingController;
import app.livingroom.AccountLinkingRequest;
import app.livingroom.AccountLinkingRequestBuilder;
import app.livingroom.EventBus2;
import app.livingroom.PaywallEventBus;
import app.livingroom.PaywallStateEvent;
import app.livingroom.PaywallSubscriptionState;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.VisibilityState2;

import com.facebook.base.activity.FbFragmentActivity;

public final class StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity extends FbFragmentActivity {
    public ScopeSnapshot serviceHolder;
    public PaywallSubscriptionState accountLinkingState;
    public PaywallEventBus eventBus;

    /**
     * False until the first onPause. Example: create and resume leave the activity open; a pause
     * sets the flag; the following resume checks the state and finishes.
     */
    private boolean returnedFromBrowser;

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        Intent intent = getIntent();
        AccountLinkingController controller = (AccountLinkingController) ServiceLocator.lookup(0, 33553, serviceHolder);

        // publisher_id and account_linking_token go to the constructor; url and entrypoint are set
        // afterwards and are null when those extras are missing.
        AccountLinkingRequestBuilder builder = new AccountLinkingRequestBuilder(this, intent.getStringExtra("publisher_id"), intent.getStringExtra("account_linking_token"));
        builder.url = intent.getStringExtra("url");
        builder.entrypoint = intent.getStringExtra("entrypoint");
        builder.state = VisibilityState2.STATE_PRIMARY;

        AccountLinkingRequest request = new AccountLinkingRequest(builder);
        controller.submit(request);
    }

    @Override
    public final void injectDependencies(Bundle savedInstanceState) {
        super.injectDependencies(savedInstanceState);
        
        ServiceLocator locator = ServiceLocator.get(this);
        this.serviceHolder = new ScopeSnapshot(1, locator);
        this.accountLinkingState = PaywallSubscriptionState.from(locator);
        this.eventBus = PaywallEventBus.from(locator);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.returnedFromBrowser = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume, right after creation, returns here, so the activity stays open while
        // linking runs.
        if (!this.returnedFromBrowser) {
            return;
        }

        PaywallSubscriptionState state = accountLinkingState;
        // The event is posted only for status 2; the activity finishes on this path either way.
        boolean isLinked = state.status == 2;

        if (isLinked) {
            PaywallEventBus eventBus = this.eventBus;
            PaywallStateEvent event = new PaywallStateEvent(this);
            ((EventBus2) eventBus).post(event);
        }
        finish();
    }
}
