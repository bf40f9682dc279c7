package app.livingroom;

/**
 * The analytics upload settings (services 10203, 27383 and 49385): whether uploading runs at all and
 * whether upload jobs are instrumented.
 */
public interface UploadConfig {
    boolean isEnabled();

    boolean isInstrumented();

    /** The app's upload settings: the analytics upload scheduler's config. */
    static UploadConfig getInstance(InjectorContext injector) {
        return UploadSchedulerConfig.getInstance(injector);
    }
}
