/*
 * Backs the tag tool button: its label, an icon chosen by whether the composer has media, and a
 * TagStateAction click action built once in the constructor. taggingMode is mutable state that the
 * click action sets and then reads to decide which mode to enter; it starts null. The holder is
 * kept weakly, and the session logger strongly for the action to use.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class TagButtonController extends BaseTool implements ComposerTool {
    /**
     * TagStateAction uses this static logger as the key for fetching the model editor.
     */
    public static final Logger3 logger = Logger3.forClass(TagButtonController.class);
    private static final int insetPadding = DensityUtil2.dpToPx(6.0f);
    public ScopedProvider contextHolder;
    /**
     * Null until a click finds tagging allowed; neither this class nor TagStateAction resets it,
     * so later clicks reuse the value.
     */
    public ComposerMode taggingMode = null;
    private final ClickAction2 listener;
    public final WeakReference<ComposerModelHolder> modelRef;
    public final ComposerLogger sessionLogger;

    public TagButtonController(InjectorContext injectorContext, ComposerModelHolder session, ComposerLogger sessionTracker) {
        this.contextHolder = new ScopedProvider(2, injectorContext);
        Preconditions.checkNotNull(session);
        this.modelRef = new WeakReference<>(session);
        this.sessionLogger = sessionTracker;
        this.listener = new TagStateAction(this);
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(2131831721);
    }

    @Override
    public final void bindView(View view) {
        DraweeImageView button = (DraweeImageView) ViewFinder2.find(view, 2131297247);
        ComposerModelHolder session = this.modelRef.get();
        Preconditions.checkNotNull(session);
        // With media the icon is a resolved drawable inset by 6dp on each side; without media it
        // is a plain resource image.
        if (ComposerMediaUtils.hasMedia((ComposerModelImpl) session.getComposerModel())) {
            button.setImageDrawable(new InsetDrawable(ColorResolver.resolve((Context) ServiceLocator.get(1, 41360, this.contextHolder), 2131232743), insetPadding));
        } else {
            button.setImageResource(2131230895);
        }
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
