// Stand-in for fbjni's HybridData: the handle a Java object keeps on its native peer, valid until the peer is released.
package com.facebook.jni;

public class HybridData {
    private volatile boolean valid = true;

    public synchronized void resetNative() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }
}
