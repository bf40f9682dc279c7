package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The simple picker's state shared by the adapters of one scope.
 */
public final class PickerSessionState {
    public static ScopedInstanceHolder singletonHolder;
    public final PickerStateStore store;
    public final APAProviderShape0S0000000 provider;

    public PickerSessionState(PickerStateStore store, APAProviderShape0S0000000 provider) {
        this.store = store;
        this.provider = provider;
    }
}
