/*
 * Sets up the objects needed to fetch and store messaging audio. The constructor takes the
 * AudioManager from the injector, then lazily creates two process-wide singletons, AudioFetcher
 * and AudioStore, and keeps references to them. Each singleton uses a double-checked lock on its
 * class together with a ScopeGuard, and is built only from application-injector bindings. Because
 * of this, every FetchAudioExecutor shares the same fetcher and store, and only the first
 * construction pays the creation cost.
 */
package app.livingroom;

import android.media.AudioManager;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.http.common.FbHttpRequestProcessor;

import javax.inject.Singleton;

/** Fetches and stores audios for messaging. */
@Singleton
public final class FetchAudioExecutor implements CallerContextable {

    public static volatile FetchAudioExecutor instance;
    public static final String TAG = "com.facebook.messaging.audio.playback.FetchAudioExecutor";

    public final AudioFetcher audioClient;
    public final AudioManager audioManager;
    public final AudioStore audioStore;
    public ScopeSnapshot componentHolder;

    public FetchAudioExecutor(Injector il) {
        // Index 0 marks the snapshot's scope; the constructor itself resolves nothing from it.
        this.componentHolder = new ScopeSnapshot(0, il);
        this.audioManager = ResourcesProvider.getAudioManager(il);
        // The unlocked null check avoids taking the class lock once the fetcher exists. The check
        // inside begin and the lock keep two threads from both constructing it.
        if (AudioFetcher.instance == null) {
            synchronized (AudioFetcher.class) {
                ScopeGuard guard = ScopeGuard.begin(AudioFetcher.instance, il);
                // Construction happens only when begin returns a guard. The finally block ends the
                // guard even if the AudioFetcher constructor throws.
                if (guard != null) {
                    try {
                        // Dependencies come from the application injector rather than il, so the
                        // shared fetcher is tied to application-level bindings.
                        Injector applicationScope = il.getApplicationInjector();
                        AudioFetcher.instance = new AudioFetcher(
                            ContextProvider.get(applicationScope),
                            FbHttpRequestProcessor.get(
                                applicationScope
                            ),
                            WebRequestCounterStore.get(applicationScope),
                            AnalyticsClientModule.get(
                                applicationScope
                            ),
                            ProviderLookup.get(8270, applicationScope),
                            DownloaderCacheFactory.get(
                                applicationScope
                            ),
                            DownloaderSettings.get(applicationScope),
                            DownloaderExtras.get(
                                applicationScope
                            ),
                            MobileConfigProvider.get(
                                applicationScope
                            )
                        );
                    }
                    finally {
                        guard.end();
                    }
                }
            }
        }
        // Read after the lock; volatile on the static field guarantees that a fully constructed
        // fetcher is seen here.
        this.audioClient = AudioFetcher.instance;
        if (AudioStore.instance == null) {
            synchronized (AudioStore.class) {
                // Uses the same guarded pattern as the fetcher, locking on AudioStore.class.
                ScopeGuard guard = ScopeGuard.begin(AudioStore.instance, il);
                if (guard != null) {
                    try {
                        Injector applicationScope = il.getApplicationInjector();
                        // The store receives a background executor and a clock from the
                        // application injector.
                        AudioStore.instance = new AudioStore(
                            ExecutorProvider.getBackgroundExecutor(applicationScope),
                            ClockProvider.get(applicationScope)
                        );
                    }
                    finally {
                        guard.end();
                    }
                }
            }
        }
        // Both fields end up pointing to the same shared instances for every FetchAudioExecutor.
        this.audioStore = AudioStore.instance;
    }
}
