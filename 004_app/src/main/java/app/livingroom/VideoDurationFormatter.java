/*
 * Formats a video duration as a bullet-prefixed minute count followed by a localized unit string.
 * One instance is kept per injection context scope.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class VideoDurationFormatter {
    private static ContextScopedInjection sScope;

    /**
     * Under the class lock, a new instance is built only when enter reports a fresh scope;
     * otherwise the stored value is returned. release runs even if construction throws.
     */
    public static final VideoDurationFormatter getInstance(InjectorContext injectorContext) {
        VideoDurationFormatter result;
        synchronized (VideoDurationFormatter.class) {
            sScope = ContextScopedInjection.obtain(sScope);
            try {
                if (sScope.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) sScope.getScopeAwareInjector();
                    sScope.value = new VideoDurationFormatter(scopedInjector);
                }
                result = (VideoDurationFormatter) sScope.value;
            } finally {
                sScope.release();
            }
        }
        return result;
    }


    private VideoDurationFormatter(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
    }

    public final String formatDuration(int durationInSeconds) {
        // Durations under a minute are shown as one minute.
        int numberOfMinutes = durationInSeconds / 60;
        // Integer division truncates, so 59 seconds gives 0, which is raised to 1, and 125 gives
        // 2. Negative input also becomes 1.
        if (numberOfMinutes < 1) {
            numberOfMinutes = 1;
        }
        // Produces text such as " • 2 " followed by the unit string.
        return StringUtil2.concat(" \u2022 ", numberOfMinutes, " ", this.context.getString(2131830417));
    }

    private final Context context;
}
