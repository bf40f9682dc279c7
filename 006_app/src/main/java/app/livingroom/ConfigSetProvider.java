/*
 * Keeps a set of topic strings read from one comma-separated gatekeeper string. init loads it and
 * refreshConfig reloads it on a config change, each time replacing the whole set under the
 * object's lock.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class ConfigSetProvider implements DelayedWorkerRegistrar, ConfigListener {
    public static volatile ConfigSetProvider instance;
    /**
     * Null until init or refreshConfig has run.
     */
    public Set<String> topics = null;
    public final GatekeeperStore config;
    
    public ConfigSetProvider(final InjectorContext injector) {
        this.config = ConfigProvider.get(injector);
    }
    
    /**
     * Duplicates collapse and spaces are kept: "a, b,a" gives {"a", " b"}, and a trailing comma
     * adds no entry.
     */
    private synchronized void parseTopics(final String csv) {
        this.topics = new HashSet<String>(Arrays.asList(csv.split(",")));
    }
    
    @Override
    public final int getMinVersion() {
        return 559;
    }
    
    @Override
    public final void refreshConfig(final int n) {
        // The refresh argument is unused, and this read passes a default that the read in init
        // does not.
        this.parseTopics(((Gatekeeper)this.config).getString(846825816916278L, ConfigDefaults.DEFAULT));
    }
    
    public final void init() {
        this.parseTopics(((Gatekeeper)this.config).getString(846825816916278L));
    }
}
