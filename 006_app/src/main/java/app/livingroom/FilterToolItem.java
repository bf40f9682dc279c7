/*
 * Composer tool button whose icon depends on an experiment check. With inspiration entry enabled,
 * it uses a white-tinted DrawableFactory icon in the primary placement; otherwise it uses a
 * drawable resource resolved from the Context. Clicks go to a VideoTrimmingEntryAction created on
 * the first request and given this item.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;


public final class FilterToolItem extends BaseTool implements ComposerTool {
    private final WeakReference composerRef;
    private ClickAction2 clickAction;
    public final TrimmingControllerHolder toolListener;
    /**
     * Scope snapshot passed to every ServiceLocator lookup in bindView.
     */
    private ScopeSnapshot injector;

    public FilterToolItem(InjectorContext injector, ComposerModelHolder host, TrimmingControllerHolder listener) {

        this.injector = new ScopeSnapshot(3, injector);

        Preconditions.checkNotNull(host);
        this.composerRef = new WeakReference(host);
        toolListener = listener;
    }

    @Override
    public final void bindView(View view) {
        DraweeImageView imageView = (DraweeImageView) ViewFinder2.findView(view, 2131297247);

        ImageHierarchy hierarchy = imageView.getHierarchy();
        InspirationExperiments experiments = (InspirationExperiments) ServiceLocator.getService(2, 18118, this.injector);
        Object model = this.composerRef.get();
        Preconditions.checkNotNull(model);
        Drawable drawable;

        // The model is read through the weak host reference, so a collected host throws
        // NullPointerException before the icon is chosen.
        if (experiments.isInspirationEntryEnabled((ConfigurationSupplier) ((ComposerModelHolder) model).getComposerModel())) {

            // -1 is opaque white; SRC_IN recolors the icon's visible pixels white.
            hierarchy.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
            drawable = ((DrawableFactory) ServiceLocator.getService(1, 34075, this.injector))
                .createDrawable((Context) ServiceLocator.getService(0, 41360, this.injector),
                    ButtonStyle.FILTER, ButtonPlacement.PRIMARY, IconScale.DEFAULT);

        }
        else {
            drawable = ColorResolver.getDrawable((Context) ServiceLocator.getService(0, 41360, this.injector), 2131230908);
        }

        // Both branches must yield a drawable; a null one fails here, before the hierarchy is
        // changed.
        Preconditions.checkNotNull(drawable);
        hierarchy.setImage(drawable, 1.0F, true);
    }

    @Override
    public final ClickAction2 getListener() {
        // Built once on first request; later calls return the same action.
        if (this.clickAction == null) {
            this.clickAction = new VideoTrimmingEntryAction(this);
        }

        return this.clickAction;
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(2131832574);
    }
}
