package app.livingroom;

/**
 * The analytics upload settings (services 10203, 27383 and 49385): whether uploading runs at all and
 * whether upload jobs are instrumented.
 */
public interface UploadConfig {
    boolean isEnabled();

    boolean isInstrumented();
}
