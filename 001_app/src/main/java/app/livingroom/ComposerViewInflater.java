/*
 * Runs once the section's parent stub inflates and fills in the ComposerSectionController: it
 * binds a MusicStickerPanel into one stub, a DoodleToolbarItem onto the view of a new
 * ViewStubHolder2, and a ComposerTitleSection into another stub whose result becomes
 * controller.view. Each panel is built from one of the controller's providers and the weakly held
 * host, which must still exist. When the feature is enabled the presenter also receives its stub,
 * and isInflated is set last so updateVisibility uses these views only after all are assigned.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

public final class ComposerViewInflater implements ViewBinder {
    public final ComposerSectionController controller;

    public ComposerViewInflater(ComposerSectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onViewInflated(View view) {
        ComposerHost host;
        Object obj;
        ComposerSectionController controller = this.controller;

        obj = controller.modelRef.get();
        Preconditions.checkNotNull(obj);
        host  = (ComposerHost) obj;

        // The holder is created before the bindings because its view is the target of the second
        // bind.
        controller.viewHolder = new ViewStubHolder2(view, 2131301161);

        ViewInflater inflater = (ViewInflater) ServiceLocator.getInstance(1, 18123, controller.injector);
        ViewStub stub = (ViewStub) ViewFinder2.find(view, 2131301162);
        APAProviderShape0S0000000 providerShape;

        MusicStickerPanel panel;
        try {
            providerShape = controller.stubProvider;
            panel = new MusicStickerPanel(providerShape, (ComposerStateHolder) host);
        } catch (Throwable th) {
            throw th;
        }
        inflater.bind(stub, panel);
        inflater = (ViewInflater) ServiceLocator.getInstance(1, 18123, controller.injector);
        View holderView = controller.viewHolder.get();
        providerShape = controller.modeProvider;
        DoodleToolbarItem doodleToolPanel;

        try {
            doodleToolPanel = new DoodleToolbarItem(providerShape, (ComposerStateHolder) host);
        } catch (Throwable th) {
            throw th;
        }
        inflater.bindView(holderView, doodleToolPanel);

        inflater = (ViewInflater) ServiceLocator.getInstance(1, 18123, controller.injector);
        stub = (ViewStub) ViewFinder2.find(view, 2131301160);
        providerShape = controller.titleProvider;
        ComposerTitleSection doneTitleSection;
        try {
            doneTitleSection = new ComposerTitleSection(providerShape, host);
        } catch (Throwable th) {
            throw th;
        }
        controller.view = inflater.bind(stub, doneTitleSection);
        if (ComposerSectionController.isFeatureEnabled(controller)) {
            ComposerSectionController.getPresenter(controller).stub = (ViewStub) ViewFinder2.find(view, 2131300080);
        }
        controller.isInflated = true;

    }
}
