/*
 * Controls a composer section whose views come from stubs: the constructor registers a
 * ComposerViewInflater on the parent stub holder, which later fills view, viewHolder and the
 * presenter's stub and sets isInflated. updateVisibility shows the parent and picks between the
 * music sticker view and the holder's view by the model's state tag; onModelChanged hides the
 * section when editing switches into a hiding mode and refreshes the toolbar presenter when the
 * status crosses the 100 to 199 range. The host model is held weakly and each access throws via
 * checkNotNull if it is gone. Presenter work runs only while isFeatureEnabled holds.
 */
package app.livingroom;

import android.view.View;

import android.view.accessibility.AccessibilityNodeInfo;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerSectionController implements AttachmentHost, ComposerStateListener3 {

    public ScopeSnapshot  injector;

    public View            view;
    public ViewStubHolder2 viewHolder;

    private ComposerToolbarPresenter presenter;

    public final APAProviderShape0S0000000   modeProvider;
    public final APAProviderShape0S0000000   titleProvider;
    public final APAProviderShape0S0000000   stubProvider;
    public final WeakReference<ComposerHost> modelRef;
    public boolean                         isInflated;
    private final ViewStubHolder2            parentHolder;

    public ComposerSectionController(InjectorContext spec, ComposerHost model, ViewStubHolder2 parentHolder) {
        injector = new ScopeSnapshot(2, spec);
        // Providers for the doodle toolbar item, the title section and the sticker panel that
        // ComposerViewInflater builds.
        modeProvider =  new APAProviderShape0S0000000(spec, 1173);
        titleProvider = new APAProviderShape0S0000000(spec, 1172);
        stubProvider = new APAProviderShape0S0000000(spec, 1174);

        Preconditions.checkNotNull(model);
        this.modelRef = new WeakReference<>(model);

        this.parentHolder = parentHolder;
        parentHolder.addListener(new ComposerViewInflater(this));
    }

    /**
     * Creates the presenter once from the current host and caches it; later calls return the
     * cached one even if the host has changed.
     */
    public static ComposerToolbarPresenter getPresenter(ComposerSectionController controller) {
        if (controller.presenter == null) {

            ServiceLocator.getProvider(27011, controller.injector);
            Object obj = controller.modelRef.get();

            Preconditions.checkNotNull(obj);
            ComposerHost2 host = (ComposerHost2) obj;
            controller.presenter = new ComposerToolbarPresenter(host);

        }
        return controller.presenter;
    }

    /**
     * True only when the music picker config allows music for the composer and
     * InspirationModelUtil does not disable the current model; evaluated afresh on every call.
     */
    public static boolean isFeatureEnabled(ComposerSectionController controller) {
        Object obj = controller.modelRef.get();
        Preconditions.checkNotNull(obj);
        ConfigurationSupplier model = (ConfigurationSupplier) ((ComposerHost2) ((ComposerHost) obj)).getComposerModel();

        MusicPickerConfig config = (MusicPickerConfig) ServiceLocator.getInstance(0, 49229, controller.injector);
        boolean zMusicEnabledForComposer = config.isMusicEnabledForComposer() && !InspirationModelUtil.isDisabledForModel((ComposerModelImpl) model);

        return zMusicEnabledForComposer;
    }

    public final void onLifecycleEvent(ComposerEvent event) {
    }


    /**
     * The component host is hidden only when the presenter has a host.
     */
    public final void hideView() {
        // The parent stub holder is reset before the feature check, whatever the feature state.
        this.parentHolder.reset();
        if (isFeatureEnabled(this)) {
            ComposerToolbarPresenter presenter = getPresenter(this);
            if (presenter.host != null) {
                ((ComponentHost) ComposerToolbarPresenter.getComponentHost(presenter)).setVisibility(View.GONE);
            }
        }
    }


    public final void onModelChanged(Object obj, Object obj2) {
        ConfigurationSupplier model = (ConfigurationSupplier) obj;
        Object obj3 = modelRef.get();
        Preconditions.checkNotNull(obj3);
        ConfigurationSupplier currentModel = (ConfigurationSupplier) ((ComposerHost2) ((ComposerHost) obj3)).getComposerModel();

        ComposerModelImpl modelImpl = (ComposerModelImpl) model;
        ComposerMode newMode = modelImpl.getState().getEditingMode();
        ComposerModelImpl model2 = (ComposerModelImpl) currentModel;
        // Hides only on a change of editing mode into HIDING or HIDING_SECONDARY, not when both
        // models are already hiding.
        if (newMode != model2.getState().getEditingMode()
                && (newMode == ComposerMode.HIDING || newMode == ComposerMode.HIDING_SECONDARY)) {
            hideView();
        }

        if (isFeatureEnabled(this)) {
            // refresh only when the mode crosses the bounds of the checked range
            boolean enteredRange = !ComposerModeChecks.isModeInRange(modelImpl) && ComposerModeChecks.isModeInRange(model2);
            boolean leftRange = ComposerModeChecks.isModeInRange(modelImpl) && !ComposerModeChecks.isModeInRange(model2);

            // Example: a status of 150 on obj and 250 on the host's model refreshes; 120 and 180
            // do not, nor do 50 and 250.
            if (enteredRange || leftRange) {
                getPresenter(this).refresh();
            }

        }


    }

    public final void updateVisibility() {
        // The parent is shown even before the children are inflated.
        this.parentHolder.get().setVisibility(View.VISIBLE);
        // view and viewHolder are assigned by ComposerViewInflater, which sets isInflated after
        // both, so this branch only runs once they exist.
        if (this.isInflated) {
            Object obj = this.modelRef.get();
            Preconditions.checkNotNull(obj);
            String usableMode = ((ComposerModelImpl) (ConfigurationSupplier) ((ComposerHost2) ((ComposerHost) obj)).getComposerModel()).getState().getTag();
            // 65535 marks no match. Only tap_sticker (0) changes the outcome; unknown (2) and
            // linear_flow (3) take the same else branch as any other tag.
            char c = 65535;

            switch(usableMode) {
                case "tap_sticker":
                    c = 0;
                    break;
                case "unknown":
                    c = 2;
                    break;
                case "linear_flow":
                    c = 3;
                    break;
                default:
                    break;
            }

            // With tap_sticker and music suggestions enabled the sticker view is focused and shown
            // and the holder reset; otherwise the holder's view gets focus and is shown while the
            // sticker view is hidden.
            if (c == 0 && ((MusicPickerConfig) ServiceLocator.getInstance(0, 49229, this.injector)).isMusicSuggestionsEnabled()) {
                this.view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                this.view.setVisibility(View.VISIBLE);
                this.viewHolder.reset();
            } else {
                this.viewHolder.get().performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                this.viewHolder.get().setVisibility(View.VISIBLE);
                this.view.setVisibility(View.GONE);
            }
        }
        // The presenter refreshes on every call while the feature is enabled, inflated or not.
        if (isFeatureEnabled(this)) {
            getPresenter(this).refresh();
        }
    }
}
