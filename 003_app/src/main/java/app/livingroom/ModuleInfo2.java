package app.livingroom;

import javax.inject.Provider;

/**
 * A native module's name and the provider that makes it.
 */
public final class ModuleInfo2 {
    public final String name;
    public final Provider provider;

    public ModuleInfo2(String name, Provider provider) {
        this.name = name;
        this.provider = provider;
    }
}
