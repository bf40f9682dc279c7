package app.livingroom;

import java.security.KeyStore;

public final class KeyStoreSocketFactory {
    public final KeyStore trustStore;

    public KeyStoreSocketFactory(KeyStore trustStore) {
        this.trustStore = trustStore;
    }
}
