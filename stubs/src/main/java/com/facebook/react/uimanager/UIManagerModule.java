// Stand-in for React Native's UIManagerModule: the native module through which JavaScript creates and
// lays out native views; a bridge hands it out among its native modules.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeModule;

public class UIManagerModule implements NativeModule {
}
