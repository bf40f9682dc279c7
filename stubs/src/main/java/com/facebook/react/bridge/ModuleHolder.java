// Stand-in for React Native's ModuleHolder: holds one native module of the bridge, either made
// already or still to be made by its provider, with the info the module was registered under.
package com.facebook.react.bridge;

import javax.inject.Provider;

public final class ModuleHolder {
    private final Object moduleInfo;
    private final Provider provider;
    private final NativeModule module;

    public ModuleHolder(NativeModule module) {
        this.moduleInfo = null;
        this.provider = null;
        this.module = module;
    }

    /** The module is not made here; the provider is kept for when it is first needed. */
    public ModuleHolder(Object moduleInfo, Provider provider) {
        this.moduleInfo = moduleInfo;
        this.provider = provider;
        this.module = null;
    }
}
