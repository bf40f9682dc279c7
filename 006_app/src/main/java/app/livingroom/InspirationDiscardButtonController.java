/*
 * Drives the inspiration composer's discard button: bindButtonView picks its icon, getButtonLabel
 * picks its text, and getMenuItem returns its click handler. All three read the current composer
 * model through a weak reference to the state holder. The handler reads the same reference and
 * injector scope when clicked. Context, right-to-left check, music picker config and experiments
 * all come from the service locator through injectorContext.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationDiscardButtonController implements ComposerTool, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.discard.InspirationDiscardButtonController";
    /**
     * Handed to the editor provider's getController and to dispatch calls made by
     * InspirationBackPressHandler.
     */
    public static final Logger3 LOG = Logger3.forClass(InspirationDiscardButtonController.class);
    /**
     * 6 dp is converted to pixels once, at class load, and used as the inset on every side of the
     * icon while the tray is open.
     */
    public static final int INSET_PADDING = DensityUtil2.dpToPx(6.0f);
    public ScopeSnapshot injectorContext;
    /**
     * Weak, so this controller does not keep the composer state alive. Each read checks it with
     * checkNotNull, which throws once the holder is gone.
     */
    public final WeakReference composerModelRef;
    /**
     * One handler per controller, created in the constructor and returned by every getMenuItem
     * call.
     */
    private final ClickAction2 menuItemHolder;

    public InspirationDiscardButtonController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.injectorContext = new ScopeSnapshot(7, injectorContext);
        Preconditions.checkNotNull(composerStateHolder);
        this.composerModelRef = new WeakReference(composerStateHolder);
        this.menuItemHolder = new InspirationBackPressHandler(this);
    }

    @Override
    public final void bindButtonView(View view) {
        DraweeImageView draweeImageView = (DraweeImageView) ViewFinder2.find(view, 2131297247);
        Object obj = this.composerModelRef.get();
        Preconditions.checkNotNull(obj);
        CameraFlavorProvider cameraFlavorProvider = (CameraFlavorProvider) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel();
        ConfigurationSupplier configurationSupplier = (ConfigurationSupplier) cameraFlavorProvider;
        boolean z;
        // The back icon is forced in photo flow, video flow or edit mode, when music suggestions
        // are on and music selection is allowed, or for a modal composer launch. Otherwise the
        // configuration's useBackIcon decides, and a missing inspiration configuration throws.
        if (!(ComposerEventDispatcher.isPhotoFlow(configurationSupplier) || ComposerEventDispatcher.isVideoFlow(configurationSupplier) || ComposerEventDispatcher.isInEditMode((ComposerModelImpl) cameraFlavorProvider) || (((MusicPickerConfig) ServiceLocator.getService(5, 49229, this.injectorContext)).isMusicSuggestionsEnabled() && ComposerEventDispatcher.isMusicSelectionAllowed(configurationSupplier)) || cameraFlavorProvider.getCameraFlavor().getLaunchMode() == CameraLaunchMode.MODAL_COMPOSER)) {
            InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            z = inspirationConfiguration.useBackIcon;
        } else {
            z = true;
        }
        obj = this.composerModelRef.get();
        Preconditions.checkNotNull(obj);
        boolean isTrayOpen = ComposerEventDispatcher.isTrayOpen((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel());
        Drawable resolveDrawable;
        // Four icons in total. The back icon also switches resource for right-to-left layouts,
        // while the other icon has one resource only. An open tray wraps either choice in an
        // InsetDrawable padded by INSET_PADDING.
        if (z) {
            if (isTrayOpen) {
                resolveDrawable = new InsetDrawable(ColorResolver.resolveDrawable((Context) ServiceLocator.getService(1, 41360, this.injectorContext), ((RtlUtil) ServiceLocator.getService(0, 17786, this.injectorContext)).isRtl() ? 2131232094 : 2131232080), INSET_PADDING);
            } else {
                resolveDrawable = ColorResolver.resolveDrawable((Context) ServiceLocator.getService(1, 41360, this.injectorContext), ((RtlUtil) ServiceLocator.getService(0, 17786, this.injectorContext)).isRtl() ? 2131230884 : 2131230883);
            }
        } else if (isTrayOpen) {
            resolveDrawable = new InsetDrawable(ColorResolver.resolveDrawable((Context) ServiceLocator.getService(1, 41360, this.injectorContext), 2131232296), INSET_PADDING);
        } else {
            resolveDrawable = ColorResolver.resolveDrawable((Context) ServiceLocator.getService(1, 41360, this.injectorContext), 2131230889);
        }
        draweeImageView.setImageDrawable(resolveDrawable);
    }

    @Override
    public final ClickAction2 getMenuItem() {
        return this.menuItemHolder;
    }

    @Override
    public final String getButtonLabel(Context context) {
        int i;
        Object obj = this.composerModelRef.get();
        Preconditions.checkNotNull(obj);
        CameraFlavorProvider cameraFlavorProvider = (CameraFlavorProvider) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel();
        AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) cameraFlavorProvider;
        // The checks run in a fixed order and the first match wins: media only, edit mode, preview
        // mode, the style-background inspiration mode, then a default label. For example, a model
        // in both edit and preview mode gets the edit-mode label.
        if (ComposerMediaUtils.isMediaOnly(attachmentListSupplier)) {
            i = 2131823634;
        } else if (ComposerEventDispatcher.isInEditMode((ComposerModelImpl) cameraFlavorProvider)) {
            i = 2131823633;
        } else if (ComposerEventDispatcher.isPreviewMode((ComposerModelImpl) cameraFlavorProvider)) {
            i = 2131828029;
        } else if (InspirationMediaSourceHelper.resolveMode(attachmentListSupplier) == InspirationMode.STYLE_BACKGROUND) {
            i = 2131826883;
        } else {
            i = 2131823632;
        }
        // The label string comes from the resources of the context supplied by the service
        // locator.
        return ((Context) ServiceLocator.getService(1, 41360, this.injectorContext)).getResources().getString(i);
    }
}
