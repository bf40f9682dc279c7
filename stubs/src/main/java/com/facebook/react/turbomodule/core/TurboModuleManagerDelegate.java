// Stand-in for React Native's TurboModuleManagerDelegate: the app's source of the native modules a TurboModuleManager installs.
package com.facebook.react.turbomodule.core;

public abstract class TurboModuleManagerDelegate {
}
