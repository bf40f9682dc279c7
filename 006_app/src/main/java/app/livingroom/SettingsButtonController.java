/*
 * Backs the story settings tool button and picks one of three icon treatments from the composer
 * model each time a view is bound. When the inspiration entry gate is on and the camera flow is
 * inactive, it tints a factory settings icon white and sets it as the placeholder. Otherwise, with
 * media attached, it shows a resolved drawable, inset unless the camera flow is active with the
 * gate on; with no media, it loads an image request from a resource URI. The click action is
 * created lazily and reused, and the holder is held weakly.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class SettingsButtonController extends BaseTool implements ComposerTool, CallerContextable {
    /**
     * This caller context goes with the image request in the no-media branch.
     */
    private static final CallerContext callerContext = CallerContext.forClass(SettingsButtonController.class);
    public static final String __redex_internal_original_name = "com.facebook.inspiration.controller.InspirationStorySettingsButtonController";
    /**
     * 6dp in pixels, computed once when the class loads and used as the inset on every side.
     */
    private static final int paddingPx = DensityUtil2.dpToPx(6.0f);
    public ScopedProvider contextHolder;
    private ClickAction2 listener;
    public final WeakReference<ComposerModelHolder> modelRef;

    public SettingsButtonController(InjectorContext injectorContext, ComposerModelHolder holder) {
        this.contextHolder = new ScopedProvider(6, injectorContext);
        Preconditions.checkNotNull(holder);
        this.modelRef = new WeakReference<>(holder);
    }

    @Override
    public final ClickAction2 getListener() {
        if (this.listener == null) {
            this.listener = new SettingsClickAction(this);
        }
        return this.listener;
    }

    @Override
    public final String getLabel(Context context) {
        return context.getString(2131830882);
    }

    @Override
    public final void bindView(View view) {
        ComposerModelHolder holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        SessionIdProvider2 composerModel = (SessionIdProvider2) holder.getComposerModel();
        DraweeImageView button = (DraweeImageView) ViewFinder2.find(view, 2131297247);
        // The model is cast to SessionIdProvider2, ConfigurationSupplier and ComposerModelImpl, so
        // it must implement all three.
        if (((InspirationFeatureGate) ServiceLocator.get(4, 18118, this.contextHolder)).isInspirationEntryEnabled((ConfigurationSupplier) composerModel) && !ComposerEventDispatcher.isCameraFlowActive((ComposerModelImpl) composerModel)) {
            DraweeHierarchy hierarchy = button.getHierarchy();
            hierarchy.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
            hierarchy.setPlaceholderImage(((DrawableFactory) ServiceLocator.get(1, 34075, this.contextHolder)).createDrawable((Context) ServiceLocator.get(0, 41360, this.contextHolder), ButtonStyle.SETTINGS_ICON, ButtonPlacement.PRIMARY, IconScale.STANDARD), 1.0f, true);
        } else if (ComposerMediaUtils.hasMedia((ComposerModelImpl) composerModel)) {
            Drawable drawable = ColorResolver.resolve((Context) ServiceLocator.get(0, 41360, this.contextHolder), 2131233831);
            // This branch is reached only when the first test failed, so with the gate on the
            // camera flow must be active; that case shows the drawable without an inset.
            if (ComposerEventDispatcher.isCameraFlowActive((ComposerModelImpl) composerModel) && ((InspirationFeatureGate) ServiceLocator.get(4, 18118, this.contextHolder)).isInspirationEntryEnabled((ConfigurationSupplier) composerModel)) {
                button.setImageDrawable(drawable);
            } else {
                button.setImageDrawable(new InsetDrawable(drawable, paddingPx));
            }
        } else {
            // With neither gate-driven icon nor media, the icon is loaded through an image request
            // rather than set as a drawable.
            button.setImageRequest(ImageRequestBuilder3.of(UriParser2.fromResource(2131230909)).build(), callerContext);
        }
    }
}
