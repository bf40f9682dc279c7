/*
 * Walks a NativeModuleList in list order and turns each entry into a ModuleHolder. The entry's
 * name selects a spec from the list's map. Without a spec, the module is built at once through the
 * entry's provider, between create-module start and end markers. With a spec, the spec and the
 * provider go to the holder, and the provider is not called here.
 */
package app.livingroom;

import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactMarker;

import java.util.Iterator;

public final class NativeModuleIterator implements Iterator {
    public final NativeModuleList modules;
    public int index = 0;

    public NativeModuleIterator(NativeModuleList nativeModuleList) {
        this.modules = nativeModuleList;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.modules.moduleInfos.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // hasNext is not consulted here, so a call past the end makes List.get throw; the index
        // moves before the lookup, so a failing provider still advances the cursor.
        NativeModuleEntry moduleInfo2 = (NativeModuleEntry) this.modules.moduleInfos.get(this.index);
        this.index++;
        String str = moduleInfo2.name;
        NativeModuleSpec nativeModuleSpec = (NativeModuleSpec) this.modules.moduleSpecs.get(str);
        if (nativeModuleSpec == null) {
            ReactMarker.logMarker(ReactMarkerConstants.CREATE_MODULE_START, str, 0);
            NativeModule module;
            try {
                module = (NativeModule) moduleInfo2.provider.get();
            } finally {
                ReactMarker.logMarker(ReactMarkerConstants.CREATE_MODULE_END);
            }
            return new ModuleHolder(module);
        }
        return new ModuleHolder(nativeModuleSpec, moduleInfo2.provider);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove native modules from the list");
    }
}
