// Stand-in for React Native's ReactModuleWithSpec: marks a native module generated from a JavaScript spec.
package com.facebook.react.bridge;

public interface ReactModuleWithSpec {
}
