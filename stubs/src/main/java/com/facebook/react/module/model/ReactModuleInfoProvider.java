// Stand-in for React Native's ReactModuleInfoProvider: a package's table of its native modules, by name.
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
    Map getReactModuleInfos();
}
