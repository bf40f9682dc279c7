package app.livingroom;

import javax.inject.Provider;

/**
 * A native module's name and the provider that makes it.
 */
public final class NativeModuleEntry {
    public final String name;
    public final Provider provider;

    public NativeModuleEntry(String name, Provider provider) {
        this.name = name;
        this.provider = provider;
    }
}
