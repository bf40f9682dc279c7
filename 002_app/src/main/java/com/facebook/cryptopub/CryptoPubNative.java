/*
 * Wrapper over a native library that is loaded when the class is first initialized; encrypt passes
 * its four arguments unchanged to encryptNative and returns the resulting bytes.
 */
package com.facebook.cryptopub;

import app.livingroom.JniLibraryLoader;

/**
 * Bridge to the native cryptopub library; loads it on first use.
 */
public class CryptoPubNative {
  static {
    JniLibraryLoader.loadLibrary("cryptopub-jni");
  }

  /**
   * version, keyAlias and the IV pair are interpreted only on the native side.
   */
  public byte[] encrypt(
      final int version,
      final String keyAlias,
      final String plainIvPair,
      final String plainText) {
    return encryptNative(version, keyAlias, plainIvPair, plainText);
  }

  private native String decryptNative(
      final int version,
      final String keyAlias,
      final String saltIvPair,
      final String cipherText,
      final String auth);

  private native byte[] encryptNative(
      final int version,
      final String keyAlias,
      final String plainIvPair,
      final String plainText);
}
