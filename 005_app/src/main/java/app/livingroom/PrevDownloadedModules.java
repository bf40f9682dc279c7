/*
 * Reads the names of previously downloaded modules from the config store's
 * "AppModules::PrevDownload" section.
 */
package app.livingroom;

import com.facebook.voltron.metadata.VoltronModuleMetadata;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PrevDownloadedModules {
    private final ConfigStore2 store;
    public final boolean checkMetadata;
    public final boolean enabled;

    public final Set<String> getPrevDownloadedModules() {
        Map<String, ?> all = this.store.getSection("AppModules::PrevDownload").getAll();
        HashSet hashSet = new HashSet();
        for (String key : all.keySet()) {
            boolean downloaded = true;
            // A key is kept only if its stored value is Boolean true and the module metadata has
            // an index for it. For example, {"a": true, "b": false, "c": "yes"} yields {"a"} when
            // "a" has an index; a true entry whose index is -1 is dropped.
            if ((all.get(key) instanceof Boolean) && (Boolean) all.get(key)) {
                if (VoltronModuleMetadata.getModuleIndex(key) == -1) {
                    downloaded = false;
                }
            } else {
                downloaded = false;
            }
            if (downloaded) {
                hashSet.add(key);
            }
        }
        return hashSet;
    }

    /**
     * The one-argument form sets both flags to false.
     */
    public PrevDownloadedModules(ConfigStore2 configStore) {
        this.store = configStore;
        this.enabled = false;
        this.checkMetadata = false;
    }

    public PrevDownloadedModules(ConfigStore2 configStore, boolean enabled, boolean checkMetadata) {
        this.store = configStore;
        this.enabled = enabled;
        this.checkMetadata = checkMetadata;
    }
}
