/*
 * A composer toolbar tool: its label is the edit string, its icon is set when the view is bound,
 * and its one listener switches the composer host into trimming mode.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar's video editing button: a tap opens the trimming of the composer's video.
 */
public final class VideoEditingHelper extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.forClass(VideoEditingHelper.class);
    public final ScopeSnapshot injector;
    /**
     * Held weakly, so this tool does not keep the host alive.
     */
    public final WeakReference hostRef;
    public final InspirationLogger2 inspirationLogger;
    private final ClickAction2 listener;

    public VideoEditingHelper(InjectorContext injectorContext, ComposerStateHolder host, InspirationLogger2 inspirationLogger) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        // Rejects a null host at construction, not at the first tap.
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.inspirationLogger = inspirationLogger;
        // Built once; getListener returns this same instance every time.
        this.listener = new ClickAction2() {
            @Override
            public void onClick() {
                Object current = VideoEditingHelper.this.hostRef.get();
                // Throws if the host has been collected since the tool was made.
                Preconditions.checkNotNull(current);
                // The held host must also be a ComposerHost2, or this cast fails.
                ComposerEventDispatcher.switchToMode((ComposerHost2) current, ComposerMode.TRIMMING_MODE, logger);
            }
        };
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(R.string.edit);
    }

    @Override
    public final void bindView(View view) {
        ((DraweeImageView) ViewFinder2.find(view, 2131297247)).setImageResource(R.drawable.fb_ic_play_16);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
