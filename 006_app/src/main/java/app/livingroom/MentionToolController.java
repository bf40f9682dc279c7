/*
 * Supplies the composer toolbar's mention tool: its label, the glyph bound into its item view, and
 * one click listener. The listener is built once in the constructor and switches the weakly held
 * host to sticker mode.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar's mention button: a tap opens the sticker tray, where a mention of a person is
 * picked.
 */
public final class MentionToolController extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.forClass(MentionToolController.class);
    public final ScopeSnapshot injector;
    public final WeakReference hostRef;
    private final ClickAction2 listener;

    public MentionToolController(InjectorContext injectorContext, ComposerStateHolder host) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(host);
        // The host is held weakly so the tool does not keep it alive. A click after the host is
        // collected fails the null check in the listener.
        this.hostRef = new WeakReference(host);
        this.listener = new ClickAction2() {
            @Override
            public void onClick() {
                Object current = MentionToolController.this.hostRef.get();
                Preconditions.checkNotNull(current);
                // The host is cast to ComposerHost2, so it must implement that type as well as
                // ComposerStateHolder.
                ComposerEventDispatcher.switchToMode((ComposerHost2) current, ComposerMode.STICKER, logger);
            }
        };
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(R.string.inspiration_tool_mention);
    }

    @Override
    public final void bindView(View view) {
        ((DraweeImageView) ViewFinder2.find(view, 2131297247)).setImageResource(R.drawable.add_member_glyph);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
