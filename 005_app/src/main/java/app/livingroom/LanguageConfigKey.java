package app.livingroom;

import android.content.res.Resources;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The language the app's strings are shown in, and the string sources downloaded for it, which
 * are asked before the strings the app ships with. The future completes once the sources are in.
 */
public final class LanguageConfigKey {
    /** The checksum of the language pack in use, the pref the pack requests start from. */
    public static final PrefKey LANGUAGE_TAG = PrefKeys.ROOT.extend("i18n/language_pack_checksum");
    private static volatile LanguageConfigKey instance;

    public final InjectorLike injector;
    public final ListenableFuture<List<DownloadedStringSource>> future;
    /** Whether a change of the app's locale reloads the strings. */
    public volatile boolean languageUpdatesEnabled = true;
    /** The locale the strings were last loaded for; null until first checked. */
    public final AtomicReference<Locale> currentLocale = new AtomicReference<>();
    private final List<DownloadedStringSource> sources = new ArrayList<>();

    public LanguageConfigKey(InjectorLike injector) {
        this.injector = injector;
        this.future = Futures.immediateFuture(Collections.unmodifiableList(sources));
    }

    public static LanguageConfigKey get(InjectorLike injector) {
        if (instance == null) {
            synchronized (LanguageConfigKey.class) {
                if (instance == null) {
                    instance = new LanguageConfigKey(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** The sources to ask for the resource, in order. */
    public static List getSources(LanguageConfigKey key, int id) {
        synchronized (key.sources) {
            return new ArrayList<>(key.sources);
        }
    }

    /** The text the app ships with for id. */
    public final CharSequence getText(int id) {
        return ((Resources) ServiceLocator.getService(1, 27279, injector)).getText(id);
    }

    public final Locale getLocale() {
        return LocaleProvider.get(injector).getLocale();
    }

    /** The app's locale changed: the strings downloaded for the old one are dropped. */
    public static void onLocaleChanged(LanguageConfigKey key) {
        synchronized (key.sources) {
            key.sources.clear();
        }
    }

    /** Whether the downloaded strings wait ready to be read. */
    public final boolean isWaiting() {
        return this.future.isDone();
    }
}
