package app.livingroom;

import android.content.Context;
import android.provider.Settings;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Service 33347: plays the app's UI sounds by key ("like_main", "comment", "live_comment", ...)
 * from the descriptors DescriptorCache holds, while the system's sound effects are on.
 */
@Singleton
public final class CountdownPresenter {
    private static volatile CountdownPresenter instance;

    public final Provider provider;
    private final Context context;

    private CountdownPresenter(final InjectorContext injector) {
        this.context = ContextProvider.getApplicationContext(injector);
        this.provider = () -> DescriptorCache.getInstance(injector);
    }

    public static final CountdownPresenter getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (CountdownPresenter.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new CountdownPresenter(injector.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Whether the device's touch sounds setting is on; sounds play only then.
     */
    public final boolean isEnabled() {
        return context == null
                || Settings.System.getInt(context.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1) != 0;
    }

    public final boolean playSound(String key) {
        if (!isEnabled()) {
            return false;
        }
        AssetDescriptor descriptor = ((DescriptorCache) provider.get()).getDescriptor(key);
        return descriptor instanceof LikeSoundPlayable && ((LikeSoundPlayable) descriptor).play();
    }

    /**
     * Stops the sound of previous, plays key and answers the task that stops it.
     */
    public final ProcessingTask play(ProcessingTask previous, String key) {
        if (previous != null) {
            previous.stop();
        }
        playSound(key);
        return new ProcessingTask(((DescriptorCache) provider.get()).getDescriptor(key));
    }
}
