package app.livingroom;

/**
 * The page and group surfaces' settings (service 16398): the mobile config their gates are read
 * from, and the flags set while a page's header and composer are built: whether the viewer admins
 * the page, which composer extras it allows and whether posts may be cross-posted.
 */
public final class ConfigHolder6 {
    private static volatile ConfigHolder6 instance;

    public final MobileConfig config;
    public boolean enabled;
    public boolean musicEnabled;
    public boolean mentionEnabled;
    public boolean crossPostEnabled;
    public boolean storyCrossPostEnabled;

    public ConfigHolder6(MobileConfig config) {
        this.config = config;
    }

    public static ConfigHolder6 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ConfigHolder6.class) {
                if (instance == null) {
                    instance = new ConfigHolder6(MobileConfigProvider.get(injector));
                }
            }
        }
        return instance;
    }
}
