/*
 * A composer tool whose label, icon and click listener the toolbar reads through getLabel,
 * bindView and getListener. The listener is made once in the constructor, and every getListener
 * call returns that same object. On a tap it switches the host into sticker-editing mode.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar's promote button: a tap opens the call to action the post is promoted with, as a
 * sticker to edit.
 */
public final class PromotionController extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.forClass(PromotionController.class);
    public final ScopeSnapshot injector;
    public final WeakReference hostRef;
    private final ClickAction2 listener;

    public PromotionController(InjectorContext injectorContext, ComposerStateHolder host) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(host);
        // The host is held weakly, so this tool does not keep it alive. It is checked non-null
        // here and again on each tap, so a tap after the host is gone throws.
        this.hostRef = new WeakReference(host);
        this.listener = new ClickAction2() {
            @Override
            public void onClick() {
                Object current = PromotionController.this.hostRef.get();
                Preconditions.checkNotNull(current);
                // The cast assumes that the host given to the constructor is also a ComposerHost2;
                // if it is not, the tap throws ClassCastException.
                ComposerEventDispatcher.switchToMode((ComposerHost2) current, ComposerMode.STICKER_EDITING_REQUESTED, logger);
            }
        };
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(R.string.promote_title);
    }

    @Override
    public final void bindView(View view) {
        ((DraweeImageView) ViewFinder2.find(view, 2131297247)).setImageResource(R.drawable.star_rating_glyph);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
