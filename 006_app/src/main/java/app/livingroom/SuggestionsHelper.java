/*
 * Provides the suggestions tool for the composer toolbar: its label, its icon and a click listener
 * that asks the composer host to switch into suggested location sticker editing. The host is held
 * weakly, so the tool does not keep the composer alive, and a click after the host is gone fails
 * its null check.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar's suggestions button: a tap opens the suggested place sticker for editing.
 */
public final class SuggestionsHelper extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.forClass(SuggestionsHelper.class);
    public final ScopeSnapshot injector;
    public final WeakReference hostRef;
    private final ClickAction2 listener;

    public SuggestionsHelper(InjectorContext injectorContext, ComposerModelHolder host) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        // The host is checked before it is wrapped, so a null host fails here rather than at the
        // first click.
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        // One listener is made per helper, and getListener returns that same one each time.
        this.listener = new ClickAction2() {
            @Override
            public void onClick() {
                Object current = SuggestionsHelper.this.hostRef.get();
                Preconditions.checkNotNull(current);
                ComposerEventDispatcher.switchToMode((ComposerHost2) current, ComposerMode.SUGGESTION_LOCATION_STICKER_EDITING_REQUESTED, logger);
            }
        };
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(R.string.targeting_suggestions);
    }

    @Override
    public final void bindView(View view) {
        ((DraweeImageView) ViewFinder2.find(view, 2131297247)).setImageResource(R.drawable.bento_ic_logo_circle__24);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
