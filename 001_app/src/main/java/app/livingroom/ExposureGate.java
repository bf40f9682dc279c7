package app.livingroom;

/**
 * The inspiration camera's gate holder (service 18013): the injector that the capture, thumbnail
 * and post-capture code read their mobile config gates and numbers through.
 */
public final class ExposureGate {
    private static volatile ExposureGate instance;

    public final InjectorLike injector;
    /** The same injector, under the names other callers read it by. */
    public final InjectorLike context;
    public final InjectorLike scope;
    public final InjectorLike provider;

    public ExposureGate(InjectorLike injector) {
        this.injector = injector;
        this.context = injector;
        this.scope = injector;
        this.provider = injector;
    }

    // Placeholder ids of this gate's own, for no file gives them: off until the store holds them.
    private static final long EXPOSURE_TOOLBAR = 284782101533200L;
    private static final long EXPOSURE = 284782101533201L;
    private static final long FLAG_A = 284782101533202L;
    private static final long FLAG_B = 284782101533203L;
    private static final long FLAG_C = 284782101533204L;
    private static final long AUDIO_PANEL = 284782101533210L;
    private static final long MINI_GALLERY = 284782101533211L;
    private static final long MEDIA_THUMBNAIL = 284782101533205L;
    private static final long PROMPTS = 284782101533212L;

    /** The gallery pick may open in the exposure toolbar. */
    public final boolean isToolbarEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(EXPOSURE_TOOLBAR);
    }

    /** The exposure of a picked media may be changed. */
    public final boolean isExposureEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(EXPOSURE);
    }

    /** Gate A, answering defaultValue until the store holds it. */
    public final boolean isFlagA(boolean defaultValue) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBooleanOrDefault(FLAG_A, defaultValue);
    }

    /** Gate B, answering defaultValue until the store holds it. */
    public final boolean isFlagB(boolean defaultValue) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBooleanOrDefault(FLAG_B, defaultValue);
    }

    /** The no-effect item of the effects tray shows the picked media as its thumbnail. */
    public final boolean isMediaThumbnailEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(MEDIA_THUMBNAIL);
    }

    /** The effects tray lists the prompt effects first in its special categories. */
    public final boolean isPromptsEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(PROMPTS);
    }

    /** The post-capture tools offer their audio panel. */
    public final boolean isAvailable() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(AUDIO_PANEL);
    }

    /** The top bar offers its mini gallery button whatever the camera shows. */
    public final boolean isGated() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(MINI_GALLERY);
    }

    public final boolean isFlagC() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(FLAG_C);
    }

    public static final ExposureGate getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ExposureGate.class) {
                if (instance == null) {
                    instance = new ExposureGate(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
