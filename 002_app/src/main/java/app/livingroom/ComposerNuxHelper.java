/*
 * Gathers what the composer's NUX needs: a main-thread Handler, shared preferences, a
 * FacecastGodzillaNuxController that ShowNuxRunnable2 calls showIfReady on, and an analytics
 * logger holder, all resolved in the constructor. Its four NuxDialogListener callbacks are empty,
 * so dialog events have no effect on it.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ComposerNuxHelper implements NuxDialogListener {
    /**
     * A static preference key built once from the factory root with the path segments
     * live_composer/nux/ and intro.
     */
    public static final PrefKey2 INTRO_PREF = ((PrefKey2) ((PrefKey2) ((PrefKeyFactory) CacheRoot.KEY_FACTORY).withPath("live_composer/nux/")).withPath("intro"));
    public GodzillaNuxView controller;
    public final Handler handler;
    public ScopeSnapshot injector;
    public final AnalyticsLoggerHolder2 loggerHolder;
    public final FacecastGodzillaNuxController nuxStarter;
    public final FbSharedPreferences prefs;
    /** The composer's own NUX: how its view is laid out, and the view while it shows. */
    public Object nuxViewParams;
    public NuxView nuxView;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onShow() {
    }

    public ComposerNuxHelper(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
        this.prefs = PrefsProvider.get(injector);
        this.nuxStarter = new FacecastGodzillaNuxController(injector);
        this.loggerHolder = new AnalyticsLoggerHolder2(injector);
        this.handler = MainHandlerModule.provideMainHandler();
    }
}
