package com.facebook.redex;

/**
 * Rebuilds the parcelables of the payments address form; the type, given by each class's CREATOR,
 * selects which one this creator produces.
 */
public class PCreatorEBaseShape84S0000000_84 extends ShippingAddressFormCreator {
    public PCreatorEBaseShape84S0000000_84(int type) {
        super(type);
    }
}
