// Stand-in for React Native's NativeModule: a Java module exposed to JavaScript, as a native module
// provider hands it out.
package com.facebook.react.bridge;

public interface NativeModule {
}
