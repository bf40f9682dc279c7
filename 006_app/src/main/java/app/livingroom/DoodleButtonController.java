/*
 * Backs the doodle tool button: supplies its label, styles its icon from the current composer
 * model, and hands out one click action created in the constructor. bindView chooses between a
 * white-tinted factory icon and a resolved drawable, depending on whether the inspiration entry
 * gate is on for the model. The model holder is held only weakly, so bindView fails fast through
 * checkNotNull if it is gone.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class DoodleButtonController extends BaseTool implements ComposerTool {
    /**
     * DoodleTapAction uses this static logger as the key for fetching the model editor from the
     * holder's controllers.
     */
    public static final Logger3 logger = Logger3.forClass(DoodleButtonController.class);
    public ScopedProvider contextHolder;
    private final ClickAction2 listener;
    private final WeakReference<ComposerModelHolder> modelRef;

    public DoodleButtonController(InjectorContext injectorContext, ComposerModelHolder holder, ComposerLogger sessionTracker) {
        this.contextHolder = new ScopedProvider(4, injectorContext);
        Preconditions.checkNotNull(holder);
        this.modelRef = new WeakReference<>(holder);
        // The click action keeps its own strong reference to the holder, next to the weak one held
        // here.
        this.listener = new DoodleTapAction(this, sessionTracker, holder);
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(2131823654);
    }

    @Override
    public final void bindView(View view) {
        DraweeHierarchy hierarchy = ((DraweeImageView) ViewFinder2.find(view, 2131297247)).getHierarchy();
        InspirationFeatureGate featureGate = (InspirationFeatureGate) ServiceLocator.get(3, 18118, this.contextHolder);
        ComposerModelHolder holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        Drawable drawable;
        if (featureGate.isInspirationEntryEnabled((ConfigurationSupplier) holder.getComposerModel())) {
            // A color of -1 is opaque white, and SRC_IN paints every opaque pixel of the icon
            // white.
            hierarchy.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
            drawable = ((DrawableFactory) ServiceLocator.get(1, 34075, this.contextHolder)).createDrawable((Context) ServiceLocator.get(0, 41360, this.contextHolder), ButtonStyle.DOODLE_ICON, ButtonPlacement.PRIMARY, IconScale.STANDARD);
        } else {
            drawable = ColorResolver.resolve((Context) ServiceLocator.get(0, 41360, this.contextHolder), 2131230910);
        }
        // Both branches must yield a drawable; a null one fails here before reaching the
        // hierarchy.
        Preconditions.checkNotNull(drawable);
        hierarchy.setPlaceholderImage(drawable, 1.0f, true);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
