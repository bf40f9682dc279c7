package app.livingroom;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;

/**
 * Reports what the user did with a megaphone (for instance "DISMISSAL") through a service
 * operation, keyed by the megaphone's location.
 */
public final class MegaphoneLogger {
    public final ProviderFactory2 operationFactoryProvider;

    public MegaphoneLogger(ProviderFactory2 operationFactoryProvider) {
        this.operationFactoryProvider = operationFactoryProvider;
    }

    public final void log(GQLTypeModelWTreeShape6S0100000 megaphone, String action) {
        Bundle params = new Bundle();
        params.putString("megaphone_location", String.valueOf(megaphone.getMegaphoneLocation()));
        params.putString("megaphone_action", action);
        ((BlueServiceOperationFactory) this.operationFactoryProvider.get()).newInstance("megaphone_log_action", params).start();
    }
}
