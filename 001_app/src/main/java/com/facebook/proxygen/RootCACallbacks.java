package com.facebook.proxygen;

/**
 * Hands the network stack the root certificates it trusts, in DER form.
 */
public interface RootCACallbacks {
    byte[][] getSystemRootCAs();
}
