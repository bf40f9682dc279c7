/*
 * Decides whether localized React Native strings are needed for the current locale and starts
 * fetching them. getServerLocale turns the override locale, or else the app locale, into a
 * qualifier such as raw-fr-rFR. It returns null for Locale.US and Locale.ENGLISH, which makes the
 * other methods skip their work. Depending on a gatekeeper, downloadLanguagePack either asks an
 * on-demand fetcher or runs a StringsDownloadTask on a background executor with results reported
 * through downloadFuture. getLanguageFilePath and isReady look for a cached localizable.json.
 */
package com.facebook.fbreact.autoupdater.fbhttp;

import com.google.common.util.concurrent.MoreExecutors;
import app.livingroom.FutureCallbacks;

import app.livingroom.BackgroundExecutor;
import app.livingroom.FbtConfig;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorContext;
import app.livingroom.LocaleFilter;
import app.livingroom.LocaleProvider;
import app.livingroom.OnDemandResourceFetcher;
import app.livingroom.ReactNativeResourcesLoader;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConcat;
import app.livingroom.StringsDownloadCallback;
import app.livingroom.StringsDownloadTask;
import app.livingroom.StringsRequestConfig;
import app.livingroom.TraceSection;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

@Singleton
public final class ReactNativeResourcesImpl
implements ReactNativeResourcesLoader {
    public volatile boolean stringsDownloaded;
    /**
     * When non-null, this locale takes precedence over the app locale in getLocale.
     */
    public AtomicReference localeOverride = new AtomicReference<>();
    public ScopeSnapshot injector;
    /**
     * This is null until the first executor-path download. It is replaced only when absent or
     * done, so callers that arrive during an in-flight download get the same future.
     */
    public SettableFuture downloadFuture;
    /**
     * The field is volatile so the unlocked first check in getInstance sees a fully built instance
     * written by another thread.
     */
    private static volatile ReactNativeResourcesImpl instance;

    private ReactNativeResourcesImpl(InjectorContext insiderInjector) {
        this.injector = new ScopeSnapshot(10, insiderInjector);
    }

    public static final ReactNativeResourcesImpl getInstance(InjectorContext insiderInjector) {
        // This uses double-checked locking on the class. If ScopeGuard.enter returns null, nothing
        // is built and the current value, possibly still null, is returned. The instance is built
        // with the application injector, not the caller's.
        if (instance == null) {
            Class class_ = ReactNativeResourcesImpl.class;
            synchronized (class_) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, insiderInjector);
                if (scopeGuard != null) {
                    try {
                        InjectorContext injectorContext = insiderInjector.getApplicationInjector();
                        instance = new ReactNativeResourcesImpl(injectorContext);
                    }
                    finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    // Returns the resource qualifier for the current locale, or null for US or plain English.
    private String getServerLocale() {
        TraceSection.beginSection("ReactNativeResourcesImpl.getServerReactNativeLocale");
        try {
            String localeName;
            Locale locale = this.getLocale();
            // Some traces: Locale.US and Locale.ENGLISH give null, Locale("fr", "FR") gives
            // "raw-fr-rFR", Locale("de") gives "raw-de", and Locale("en", "GB") gives
            // "raw-en-rGB", because only the exact US and plain-English locales are excluded.
            if (!locale.equals(Locale.US)) {
                if (locale.equals(Locale.ENGLISH)) {
                    return null;
                }
                localeName = locale.getLanguage();
                String country = locale.getCountry();
                String suffix = country.isEmpty() ? "" : StringConcat.concat("-r", country);
                localeName = StringConcat.concat("raw-", localeName, suffix);
            } else {
                return null;
            }
            String result = localeName;
            return result;
        }
        finally {
            TraceSection.endSection();
        }
    }

    private Locale getLocale() {
        Locale locale = (Locale)this.localeOverride.get();
        return locale != null ? locale : ((LocaleProvider)ServiceLocator.lookup(2, 17613, this.injector)).getAppLocale();
    }

    @Override
    public final synchronized void downloadStringsIfNeeded() {
        TraceSection.beginSection("ReactNativeResourcesImpl.downloadStringsIfNeeded");
        try {
            // A download is started only when a qualifier exists, and the request type comes from
            // StringsRequestConfig.
            if (!Strings.isNullOrEmpty(this.getServerLocale())) {
                this.downloadLanguagePack(((StringsRequestConfig)ServiceLocator.lookup(9, 41402, this.injector)).getRequestType());
            }
        }
        finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final synchronized void downloadLanguagePack(int requestType) {
        TraceSection.beginSection("ReactNativeResourcesImpl.downloadStringsIfNeeded");
        try {
            String locale = this.getServerLocale();
            if (!Strings.isNullOrEmpty(locale)) {
                String fileName = "localizable.json";
                // In language-pack mode, the file changes and the locale becomes Locale.toString,
                // so fr-FR is sent as "fr_FR" rather than the "raw-fr-rFR" qualifier.
                if (((FbtConfig)ServiceLocator.lookup(4, 33913, this.injector)).useLanguagePack()) {
                    fileName = "fbt_language_pack.bin";
                    locale = this.getLocale().toString();
                }
                if (((GatekeeperStore)ServiceLocator.lookup(6, 49377, this.injector)).get(735, false)) {
                    OnDemandResourceFetcher onDemandResourceFetcher = (OnDemandResourceFetcher)ServiceLocator.lookup(8, 41401, this.injector);
                    onDemandResourceFetcher.requestDownload(requestType, fileName, locale);
                } else {
                    synchronized (this) {
                        // The method already holds this monitor, and the inner block takes it
                        // again, which Java allows for the same thread.
                        if (this.downloadFuture == null || this.downloadFuture.isDone()) {
                            this.downloadFuture = SettableFuture.create();
                        }
                    }
                    StringsDownloadTask task = new StringsDownloadTask(this, requestType, fileName, locale);
                    StringsDownloadCallback callback = new StringsDownloadCallback(this);
                    // With directExecutor, the callback runs on whichever thread completes the
                    // submitted task's future.
                    FutureCallbacks.addCallback(((BackgroundExecutor)ServiceLocator.lookup(7, 33939, this.injector)).submit(task), callback, MoreExecutors.directExecutor());
                }
            }
        }
        finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final String getLanguageFilePath() {
        TraceSection.beginSection("ReactNativeResourcesImpl.getLanguageFilePath");
        try {
            String locale = this.getServerLocale();
            // This returns null when no qualifier is needed. Otherwise it returns the fetcher's
            // cached localizable.json path, or null when the file is not cached yet.
            if (Strings.isNullOrEmpty(locale)) {
                return null;
            }
            OnDemandResourceFetcher onDemandResourceFetcher = (OnDemandResourceFetcher)ServiceLocator.lookup(8, 41401, this.injector);
            File file = onDemandResourceFetcher.fetchCachedOptionalFile("localizable.json", locale);
            return file != null ? file.getAbsolutePath() : null;
        }
        finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final boolean isReady() {
        TraceSection.beginSection("ReactNativeResourcesImpl.isReady");
        try {
            // The checks run in order and stop at the first true one. The strings count as ready
            // when the LocaleFilter is enabled, when no qualifier is needed, or when a cached file
            // exists. getServerLocale can run twice here, once directly and once inside
            // getLanguageFilePath.
            if (((Boolean)((LocaleFilter)ServiceLocator.lookup(1, 33677, this.injector)).enabled.get()).booleanValue() || Strings.isNullOrEmpty(this.getServerLocale()) || this.getLanguageFilePath() != null) {
                return true;
            }
            return false;
        }
        finally {
            TraceSection.endSection();
        }
    }

    @Override
    public final synchronized ListenableFuture getDownloadFuture() {
        // This may return null when no executor-path download has started yet.
        return this.downloadFuture;
    }
}
