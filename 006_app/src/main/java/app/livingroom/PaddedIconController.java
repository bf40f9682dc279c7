/*
 * Backs a tool button whose icon is a padded, white-tinted factory drawable. bindView stores the
 * image view it finds, pads it equally on all sides and sets the icon. getListener creates a
 * PaddedIconClickAction on its first call and returns the same one after that. The composer model
 * holder is kept only through a weak reference, which is public for other classes to read.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class PaddedIconController extends BaseTool implements ComposerTool {
    /**
     * Set in bindView; null until a view has been bound.
     */
    private DraweeImageView button;
    private ClickAction2 listener;
    public ScopedProvider contextHolder;
    public final WeakReference<ComposerModelHolder> modelRef;

    public PaddedIconController(InjectorContext injectorContext, ComposerModelHolder session) {
        this.contextHolder = new ScopedProvider(3, injectorContext);
        // A null holder is rejected at construction.
        Preconditions.checkNotNull(session);
        this.modelRef = new WeakReference<>(session);
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(2131826990);
    }

    @Override
    public final void bindView(View view) {
        this.button = (DraweeImageView) ViewFinder2.find(view, 2131297247);
        // One pixel offset is used for all four sides; the Context comes from the scoped provider,
        // while the drawable below is built with the button's own Context.
        int dimensionPixelOffset = ((Context) ServiceLocator.get(2, 41360, this.contextHolder)).getResources().getDimensionPixelOffset(2132082688);
        this.button.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        Drawable drawable = ((DrawableFactory) ServiceLocator.get(0, 34075, this.contextHolder)).createDrawable(this.button.getContext(), ButtonStyle.PADDED_ICON, ButtonPlacement.SECONDARY, IconScale.STANDARD);
        // SRC_ATOP with -1 paints opaque white over the drawable's own pixels, tinting the
        // drawable rather than the view.
        drawable.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        this.button.setImageDrawable(drawable);
    }

    @Override
    public final ClickAction2 getListener() {
        if (this.listener == null) {
            this.listener = new PaddedIconClickAction(this);
        }
        return this.listener;
    }
}
