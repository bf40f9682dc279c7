package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * What a suggested person's native template card acts with: the provider and data helper of the
 * unit's data, the listener that moves the list on, and the tracking codes its actions are logged with.
 */
public final class PersonCardItem {
    public final APAProviderShape0S0000000 unitDataProvider;
    public final UnitDataHelper unitDataHelper;
    public final TrackingListener trackingListener;
    public final ArrayNode trackingCodes;

    public PersonCardItem(APAProviderShape0S0000000 unitDataProvider, UnitDataHelper unitDataHelper, TrackingListener trackingListener, ArrayNode trackingCodes) {
        this.unitDataProvider = unitDataProvider;
        this.unitDataHelper = unitDataHelper;
        this.trackingListener = trackingListener;
        this.trackingCodes = trackingCodes;
    }
}
