/*
 * Opens two live alert subscriptions for one video, a general one and one scoped to the current
 * user, and routes their results to the callback given to subscribe. Each alert comes back through
 * LiveInteractiveAlertCallback or LiveTargetedAlertCallback. These post a runnable to the executor
 * that turns the model into a CueModel and calls this fetcher's callback. Callers set videoId and
 * darkTheme before subscribing, and subscribe proceeds only after unsubscribe has set
 * rebindPending. unsubscribe also clears videoId and darkTheme, so they must be set again for each
 * new subscription.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;

public final class FacecastLiveCueFetcher implements FetcherSubscription {
    public SubscriptionHandle interactiveAlertSubscription;
    public SubscriptionHandle targetedAlertSubscription;
    public ResultCallback6 callback;
    public String videoId;
    public boolean darkTheme;
    // Whether the video the cues are fetched for is eligible for them.
    public boolean isEligible;
    // Must be true (set again by unsubscribe) before a new subscription is made.
    public boolean rebindPending;
    public ScopeSnapshot services;
    public final Provider userIdProvider;

    private FacecastLiveCueFetcher(InjectorContext context) {
        this.services = new ScopeSnapshot(4, context);
        this.userIdProvider = UserIdProvider.create(context);
    }

    public static final FacecastLiveCueFetcher create(InjectorContext context) {
        return new FacecastLiveCueFetcher(context);
    }

    @Override
    public final void subscribe(ResultCallback6 callback) {
        // Guard for the call order: rebindPending starts false, so a first subscribe with no prior
        // unsubscribe is reported and ignored. An empty videoId or a null callback is handled the
        // same way; nothing is subscribed and the callback is not stored.
        if (!rebindPending || TextUtils.isEmpty(videoId) || callback == null) {
            ((ErrorReporter7) ServiceLocator.get(1, 16967, services)).report("FacecastLiveCueFetcher", "Not subscribing since already subscribed or rebind not called first");
            return;
        }
        this.callback = callback;
        // Cleared before connecting, so a second subscribe is rejected until unsubscribe runs
        // again.
        this.rebindPending = false;

        try {
            String videoId = this.videoId;
            boolean darkTheme = this.darkTheme;
            // Each handle is created only when it is null, so a leftover subscription is kept
            // rather than duplicated.
            if (interactiveAlertSubscription == null) {
                InteractiveAlertRequestFactory factory = (InteractiveAlertRequestFactory) ServiceLocator.get(3, 24897, services);
                GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(20);
                input.A0D(videoId, 7);
                // The flag picks the theme string: darkTheme true sends "DARK_THEME", false sends
                // "LIGHT_THEME".
                input.A0D(darkTheme ? "DARK_THEME" : "LIGHT_THEME", 6);
                InteractiveAlertSubscription subscription = InteractiveAlertRequestFactory.buildInput(factory, input);
                interactiveAlertSubscription = ((GraphQLSubscriptionConnector) ServiceLocator.get(2, 33618, services)).subscribe(subscription, new LiveInteractiveAlertCallback(this, videoId));
            }

            String videoId2 = this.videoId;
            boolean darkTheme2 = this.darkTheme;
            if (targetedAlertSubscription == null) {
                InteractiveAlertRequestFactory factory = (InteractiveAlertRequestFactory) ServiceLocator.get(3, 24897, services);
                String userId = (String) userIdProvider.get();
                GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(20);
                input.A0D(videoId2, 7);
                // This request differs from the first one only by the current user's id under
                // "user_id".
                input.putString("user_id", userId);
                input.A0D(darkTheme2 ? "DARK_THEME" : "LIGHT_THEME", 6);
                InteractiveAlertSubscription subscription = InteractiveAlertRequestFactory.buildInput(factory, input);
                targetedAlertSubscription = ((GraphQLSubscriptionConnector) ServiceLocator.get(2, 33618, services)).subscribe(subscription, new LiveTargetedAlertCallback(this, videoId2));
            }
        } catch (SubscriptionException e) {
            ((ErrorReporter7) ServiceLocator.get(1, 16967, services)).report("FacecastLiveCueFetcher", StringUtil2.concat("Unable to connect for video id: ", videoId));
            // The callback is non-null here because the guard checked it. unsubscribe then drops
            // whichever handle was already made and sets rebindPending, so a retry is accepted
            // once videoId is assigned again.
            this.callback.onFailure(e);
            unsubscribe();
        }
    }

    @Override
    public final void unsubscribe() {
        if (interactiveAlertSubscription != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.get(2, 33618, services)).unsubscribeAll(Collections.singleton(interactiveAlertSubscription));
            interactiveAlertSubscription = null;
        }

        if (targetedAlertSubscription != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.get(2, 33618, services)).unsubscribeAll(Collections.singleton(targetedAlertSubscription));
            targetedAlertSubscription = null;
        }

        // With videoId reset, the guard in subscribe rejects the next call until a caller assigns
        // it again.
        videoId = null;
        darkTheme = false;
        rebindPending = true;
    }
}
