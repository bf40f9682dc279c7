/*
 * Java handle for a native object. The class loads the cryptojni library when it is first
 * initialized. The constructor gets the native counterpart from initHybrid and keeps it in
 * mHybridData, and the three instance methods are implemented natively.
 */
package com.facebook.crypto.module;

import app.livingroom.JniLibraryLoader;

import com.facebook.cipher.jni.CipherHybrid;
import com.facebook.crypto.keychain.KeyChain;
import com.facebook.jni.HybridData;

public class LoggedInUserCryptoHybrid {

  public static LoggedInUserCryptoHybrid sInstance;
  private final HybridData mHybridData;

  static {
    JniLibraryLoader.loadLibrary("cryptojni");
  }

  private static native HybridData initHybrid();

  public native CipherHybrid createCipher();
  public native void setKeyChain(KeyChain keyChain);
  public native void unsetKeyChain();

  public LoggedInUserCryptoHybrid() {
    mHybridData = initHybrid();
  }

}
