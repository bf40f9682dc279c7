// Stand-in for React Native's TurboModule: marks a native module that JavaScript loads lazily, on first use.
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {
}
