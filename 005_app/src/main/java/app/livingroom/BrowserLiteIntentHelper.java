/*
 * Sends browser actions through SaveLinkNavigator.dispatch: a warm-up, extraction of an HTML
 * resource from a prefetch cache entry, and saving a URL. One lazily built instance holds the
 * context, a config reader, a tri-state flag provider and a throttling runnable that calls warmUp.
 * buildExtras turns the flag into an optional logcat extra. isWarmUpEnabled needs API 26 and a
 * config switch, and it is computed anew for each dispatch. lastWarmUpMillis is shared with
 * WarmUpThrottleTask, which reads and updates it.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebSettings;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.common.util.TriState;

import javax.inject.Singleton;

@Singleton
public final class
        BrowserLiteIntentHelper
{

    /**
     * Volatile so the unlocked null check in getInstance sees a fully published instance.
     */
    private static volatile
    BrowserLiteIntentHelper
            instance;
    public final
    ExperimentConfig
            mobileConfig;
    private final
    Context
            context;
    private final
    DependencyProvider
            loggingFlagProvider;
    /**
     * Built with this helper, so each run throttles calls to warmUp through lastWarmUpMillis.
     */
    public final
    Runnable
            warmUpRunnable;
    /**
     * Uptime in milliseconds of the last warm-up accepted by WarmUpThrottleTask; 0 until the first
     * one.
     */
    public
    long
            lastWarmUpMillis = 0L;

    private
    BrowserLiteIntentHelper
            (InjectorContext _context)
    {
        this.context = ContextProvider.
                get( _context );
        this.loggingFlagProvider = ProviderFactory2.
                get( 17117, _context );
        this.mobileConfig = MobileConfigProvider.
                get( _context );
        this.warmUpRunnable = new WarmUpThrottleTask( this );
    }

    /**
     * Returns null instead of an empty bundle when the flag is off, so callers must accept a null
     * extras bundle.
     */
    public static
    Bundle
            buildExtras
            (BrowserLiteIntentHelper _helper)
    {
        Bundle
                extras = new Bundle();
        TriState
                enabled = (TriState) _helper.loggingFlagProvider.get();

        if( enabled.asBoolean( false ) )
            extras.putBoolean( "BrowserLiteIntent.EXTRA_LOGCAT", true );

        return extras.isEmpty() ? null : extras;
    }

    public static final
    BrowserLiteIntentHelper
            getInstance
            (InjectorContext _context)
    {
        if( instance == null )
            synchronized( BrowserLiteIntentHelper.class )
            {
                ScopeGuard
                        stackFrame = ScopeGuard.enter( instance, _context );

                // The instance is built only when ScopeGuard.enter gives a frame; otherwise
                // instance is left as it was and may be returned as null.
                if( stackFrame != null )
                    try
                    {
                        // The helper is built from the application-level injector, not from the
                        // caller's.
                        InjectorContext
                                context = _context.getApplicationInjector();

                        instance = new BrowserLiteIntentHelper( context );
                    }
                    finally
                    {
                        // Closed in finally so the guard frame ends even if the constructor
                        // throws.
                        stackFrame.close();
                    }
            }

        return instance;
    }

    public static final
    boolean
            isWarmUpEnabled
            (BrowserLiteIntentHelper _helper)
    {
        // The API check comes first, so the config value is read only on API 26 and up.
        return Build.VERSION.SDK_INT >= 26 &&
                _helper.mobileConfig.getBoolean
                        ( 287586715180481L );
    }

    public final
    void
            warmUp
            ()
    {
        // True only when warm-up is enabled and the caller is not on the main thread.
        boolean
                isOnBackgroundThread = isWarmUpEnabled( this ) &&
                Looper.getMainLooper().getThread() != Thread.currentThread();

        boolean
                preCacheUserAgent = isOnBackgroundThread &&
                        this.mobileConfig.getBoolean
                                ( 281754152534584L );

        // The returned user agent is discarded; the call is made only for its effect, and only off
        // the main thread.
        if(preCacheUserAgent)
        {
            WebSettings
                    .getDefaultUserAgent( context );
        }

        {
            Context
                    context = this.context;
            boolean
                    isWarmUpOrPrefetch = isWarmUpEnabled( this );
            Bundle
                    extras = buildExtras( this );

            // Dispatch happens only when isWarmUpEnabled is false, so the flag passed here is
            // always false.
            if(!isWarmUpOrPrefetch)
                SaveLinkNavigator
                        .dispatch( context, "ACTION_WARM_UP", extras, isWarmUpOrPrefetch );
        }

    }

    public final
    void
            extractHtmlResource
            (Context _context, PrefetchCacheEntry _prefetchCacheEntry)
    {
        boolean
                isWarmUp = isWarmUpEnabled( this );
        Bundle
                extras = buildExtras( this );
        Bundle
                bundle = new Bundle();

        bundle.putParcelable
                ("BrowserLiteIntent.EXTRA_PREFETCH_INFO", _prefetchCacheEntry);
        // The prefetch entry is put first and the optional extras are merged after it; a null
        // extras bundle adds nothing.
        if( extras != null )
            bundle.putAll( extras );

        SaveLinkNavigator
                .dispatch
                        (_context, "ACTION_EXTRACT_HTML_RESOURCE", bundle, isWarmUp);
    }

    public final
    void
            saveLink
            (Context _context, String _url, boolean _isAsync)
    {
        Bundle
                extras = new Bundle();

        // Both keys come from the shared string table by index.
        extras.putBoolean
                (ConstantStrings.$const$string( 248 ), _isAsync);
        extras.putString
                (ConstantStrings.$const$string( 247 ), _url);

        // The warm-up flag is read again here rather than cached.
        SaveLinkNavigator
                .dispatch
                        (_context, "ACTION_SAVE_LINK", extras, isWarmUpEnabled( this ));
    }

}
