/*
 * Java side of a native Opus encoder in the speechopus library: the static block loads the
 * library, and each constructor creates the native state through initHybrid.
 */
package com.facebook.speech;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;

import java.nio.ByteBuffer;

public class SpeechOpusEncoder {

  static {
    NativeLoader.loadLibrary("speechopus");
  }

  private native HybridData initHybrid(int sampleRate);
  private HybridData mHybridData;

  public SpeechOpusEncoder() {
    // With no argument, 16000 is passed as the sample rate.
    this(16000);
  }

  public SpeechOpusEncoder(int sampleRate) {
    mHybridData = initHybrid(sampleRate);
  }

  private native int nativeEncode(ByteBuffer input, int length, ByteBuffer output);

  private native int nativeFlush(ByteBuffer output);
}
