// Stand-in for React Native's Fabric ReactNativeConfig: the config values the Fabric renderer
// reads by parameter name.
package com.facebook.react.fabric;

public interface ReactNativeConfig {
    boolean getBool(String param);

    double getDouble(String param);

    int getInt64(String param);

    String getString(String param);
}
