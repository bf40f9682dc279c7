/*
 * Keeps one process-wide bundle of sessionless config, all taken from the application injector.
 * The bundle holds the shared preferences, two Sets built from IdTables.idTable130 and idTable129,
 * and a gatekeeper store from GkSessionlessModule. The fields are final and set once in the
 * private constructor, and get is the only way to obtain the bundle.
 */
package app.livingroom;

import com.facebook.gk.sessionless.GkSessionlessModule;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class SessionlessConfigHolder {
    private static volatile SessionlessConfigHolder instance;
    public final FbSharedPreferences preferences0;
    public final Set apiSet1;
    public final Set gateSet2;
    public final GatekeeperStore2 gatekeeperStore3;

    public static final SessionlessConfigHolder get(InjectorContext ctx) {
        if (instance == null) {
            synchronized (SessionlessConfigHolder.class) {
                // If acquire yields null, nothing is built and get returns the field as it stands,
                // which can still be null.
                ScopeGuard guard = ScopeGuard.acquire(instance, ctx);
                if (guard != null) {
                    try {
                        InjectorContext app = ctx.getApplicationInjector();
                        // Argument order matters here: idTable130's Set lands in apiSet1 and
                        // idTable129's lands in gateSet2, so swapping the tables swaps the fields.
                        instance = new SessionlessConfigHolder(PrefsProvider.get(app), new ListenerSetFactory(app, IdTables.idTable130), new ListenerSetFactory(app, IdTables.idTable129), GkSessionlessModule.A00(app));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    private SessionlessConfigHolder(FbSharedPreferences fbSharedPreferences, Set set, Set set2, GatekeeperStore2 gatekeeperStore2) {
        this.preferences0 = fbSharedPreferences;
        this.apiSet1 = set;
        this.gateSet2 = set2;
        this.gatekeeperStore3 = gatekeeperStore2;
    }
}
