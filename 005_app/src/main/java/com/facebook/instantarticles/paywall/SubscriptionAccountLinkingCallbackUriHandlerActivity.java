/*
 * Receives the outcome of a subscription or account-linking flow, passes it on and closes.
 * onCreateContent reads the result extra, reduces it to one of five upper-case names or null,
 * posts a SubscriptionResultEvent and calls finish. When the base class calls onBeforeFinish, the
 * stored subscriptionState.result decides whether to send a close-browser action or open the
 * subscription URL. injectDependencies must run before both, since they use the helper, scope,
 * event bus and state it sets.
 */
package com.facebook.instantarticles.paywall;

import android.content.Intent;
import android.os.Bundle;

import app.livingroom.BrowserLiteIntentHelper;
import app.livingroom.EventBus2;
import app.livingroom.IntentLauncher;
import app.livingroom.PaywallEventBus;
import app.livingroom.PaywallSubscriptionState;
import app.livingroom.SaveLinkNavigator;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringResources2;
import app.livingroom.StringUtil;
import app.livingroom.SubscriptionResultEvent;
import app.livingroom.UriIntentResolver;
import app.livingroom.VisibilityState2;

import com.facebook.base.activity.FbFragmentActivity;

public final class SubscriptionAccountLinkingCallbackUriHandlerActivity extends FbFragmentActivity {
    public BrowserLiteIntentHelper linkingHelper;
    public ScopeSnapshot serviceHolder;
    public PaywallSubscriptionState subscriptionState;
    public PaywallEventBus eventBus;

    @Override
    public final void onBeforeFinish() {
        // The stored result, not the extra parsed in onCreateContent, picks the action taken
        // before finishing.
        Integer result = this.subscriptionState.result;

        // STATE_PRIMARY sends ACTION_CLOSE_BROWSER with the helper's extras and warm-up setting;
        // STATE_SECONDARY opens the intent resolved for SUBSCRIPTION_URL; any other value adds
        // nothing.
        if (result == VisibilityState2.STATE_PRIMARY) {
            BrowserLiteIntentHelper helper = this.linkingHelper;
            boolean warmUp = BrowserLiteIntentHelper.isWarmUpEnabled(helper);
            SaveLinkNavigator.navigate(this, "ACTION_CLOSE_BROWSER", BrowserLiteIntentHelper.buildExtras(helper), warmUp);
        } else if (result == VisibilityState2.STATE_SECONDARY) {
            UriIntentResolver resolver = (UriIntentResolver) ServiceLocator.lookup(0, 17378, serviceHolder);
            IntentLauncher.launch(resolver.getIntentForUri(this, StringResources2.SUBSCRIPTION_URL), this);
        }

        // super runs last, so the navigation above is started before the base class finishes its
        // own work.
        super.onBeforeFinish();
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        Intent intent = getIntent();
        String resultStr = intent.getStringExtra("result");
        String parsedResult = null;

        // Matching ignores case and always yields the canonical upper-case name. Example:
        // "unlocked" becomes "UNLOCKED", while a blank, missing or unknown value such as "expired"
        // leaves null.
        if (!StringUtil.isNullOrBlank(resultStr)) {
            if (resultStr.equalsIgnoreCase("ABANDONED")) {
                parsedResult = "ABANDONED";
            } else if (resultStr.equalsIgnoreCase("CANCELLED")) {
                parsedResult = "CANCELLED";
            } else if (resultStr.equalsIgnoreCase("FAILED")) {
                parsedResult = "FAILED";
            } else if (resultStr.equalsIgnoreCase("LOCKED")) {
                parsedResult = "LOCKED";
            } else if (resultStr.equalsIgnoreCase("UNLOCKED")) {
                parsedResult = "UNLOCKED";
            }
        }

        EventBus2 eventBus = (EventBus2) this.eventBus;
        // The event is posted even when parsedResult is null, so listeners always hear that the
        // flow returned.
        SubscriptionResultEvent eventObj = new SubscriptionResultEvent(parsedResult);
        eventBus.post(eventObj);

        finish();
    }

    @Override
    public final void injectDependencies(Bundle savedInstanceState) {
        super.injectDependencies(savedInstanceState);
        
        ServiceLocator locator = ServiceLocator.get(this);
        this.serviceHolder = new ScopeSnapshot(1, locator);
        this.eventBus = PaywallEventBus.from(locator);
        this.subscriptionState = PaywallSubscriptionState.from(locator);
        this.linkingHelper = BrowserLiteIntentHelper.getInstance(locator);
    }
}
