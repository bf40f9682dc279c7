/*
 * Backs a tool button in the same way as the doodle button: a label, an icon chosen by the
 * inspiration entry gate, and a TapTextButtonAction built once in the constructor and returned by
 * getListener. The holder is kept weakly, but the constructor also casts it to ComposerStateHolder
 * for the action, so any holder passed in must implement that type.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ThemedIconController extends BaseTool implements ComposerTool {
    public static final Logger3 logger = Logger3.forClass(ThemedIconController.class);
    public ScopedProvider contextHolder;
    private final ClickAction2 listener;
    private final WeakReference<ComposerModelHolder> modelRef;

    public ThemedIconController(InjectorContext injectorContext, ComposerModelHolder session) {
        this.contextHolder = new ScopedProvider(6, injectorContext);
        Preconditions.checkNotNull(session);
        this.modelRef = new WeakReference<>(session);
        // The action gets the holder directly, as a ComposerStateHolder, so it does not go through
        // the weak reference.
        this.listener = new TapTextButtonAction(this, (ComposerStateHolder) session);
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(2131831787);
    }

    @Override
    public final void bindView(View view) {
        DraweeHierarchy hierarchy = ((DraweeImageView) ViewFinder2.find(view, 2131297247)).getHierarchy();
        InspirationFeatureGate featureGate = (InspirationFeatureGate) ServiceLocator.get(5, 18118, this.contextHolder);
        ComposerModelHolder session = this.modelRef.get();
        Preconditions.checkNotNull(session);
        Drawable drawable;
        // With the gate on, the icon is recolored white through SRC_IN and built by the factory in
        // THEMED_ICON style; otherwise a resolved drawable is used with no tint.
        if (featureGate.isInspirationEntryEnabled((ConfigurationSupplier) session.getComposerModel())) {
            hierarchy.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
            drawable = ((DrawableFactory) ServiceLocator.get(1, 34075, this.contextHolder)).createDrawable((Context) ServiceLocator.get(0, 41360, this.contextHolder), ButtonStyle.THEMED_ICON, ButtonPlacement.PRIMARY, IconScale.STANDARD);
        } else {
            drawable = ColorResolver.resolve((Context) ServiceLocator.get(0, 41360, this.contextHolder), 2131230915);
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
