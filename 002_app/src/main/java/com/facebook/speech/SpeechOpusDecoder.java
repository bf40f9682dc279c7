/*
 * Declares JNI methods for an Opus decoder in the native speechopus library, which the static
 * block loads once when the class is first initialised, before any native method can run.
 */
package com.facebook.speech;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;

import java.nio.ByteBuffer;

public class SpeechOpusDecoder {

  static {
    NativeLoader.loadLibrary("speechopus");
  }

  private native HybridData initHybrid();
  private HybridData mHybridData;

  private native int nativeRead(ByteBuffer in, int len);

  private native int nativeDecode(ByteBuffer out, int len);

  private native int nativeGetBufferSize();

  private native boolean nativeInitialize(final int sampleRate, final int channels);
}
