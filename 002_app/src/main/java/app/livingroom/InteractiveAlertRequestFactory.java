/*
 * Builds InteractiveAlertSubscription requests from an input the caller supplies, adding the
 * nt_context value from the provider created with the factory.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;

public final class InteractiveAlertRequestFactory {
    private final NtContextProvider ntContextProvider;

    private InteractiveAlertRequestFactory(InjectorContext context) {
        this.ntContextProvider = NtContextProvider.create(context);
    }

    public static InteractiveAlertSubscription buildInput(InteractiveAlertRequestFactory factory, GQLCallInputCInputShape2S0000000 inputShape) {
        // Mutates the caller's input object, giving it a new random client subscription id on
        // every build.
        inputShape.setClientSubscriptionId(UuidGenerator.generate().toString());
        InteractiveAlertSubscription subscription = new InteractiveAlertSubscription();
        GraphQlCallInput ntContext = factory.ntContextProvider.get();
        subscription.putParameter("input", inputShape);
        subscription.putParameter("nt_context", ntContext);
        return subscription;
    }

    public static final InteractiveAlertRequestFactory create(InjectorContext context) {
        return new InteractiveAlertRequestFactory(context);
    }
}
