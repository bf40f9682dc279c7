/*
 * Defers an additional-data request so any executor that accepts a Callable can run it: call()
 * asks the stored provider to build the request for the stored dialog state.
 */
package app.livingroom;

import com.facebook.rapidreporting.model.DialogStateData;

import java.util.concurrent.Callable;

public final class AdditionalDataCallable implements Callable {
    public final AdditionalDataRequestProvider provider;
    public final DialogStateData data;

    public AdditionalDataCallable(AdditionalDataRequestProvider additionalDataRequestProvider, DialogStateData dialogStateData) {
        this.provider = additionalDataRequestProvider;
        this.data = dialogStateData;
    }

    @Override
    public final Object call() {
        return this.provider.getAdditionalDataRequest(this.data);
    }
}
