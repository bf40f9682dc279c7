// Stand-in for Conceal's CipherHybrid: the native cipher object that encrypts and decrypts with a key chain's keys.
package com.facebook.cipher.jni;

import com.facebook.jni.HybridData;

public class CipherHybrid {
    private final HybridData mHybridData = new HybridData();
}
