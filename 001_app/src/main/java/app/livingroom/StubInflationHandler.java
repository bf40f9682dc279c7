/*
 * When the target holder's stub view inflates, records its panel and toolbar stubs on the holder
 * for later use and binds a DoodleToolPanel, built from a locator provider and the weakly held
 * composer, into a third stub.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

public final class StubInflationHandler implements ViewBinder {
    public final ComposerTargetHolder controller;

    public StubInflationHandler(ComposerTargetHolder controller) {
        this.controller = controller;
    }

    @Override
    public final void onViewInflated(View view) {
        ComposerTargetHolder module = this.controller;
        APAProviderShape0S0000000 providerShape = (APAProviderShape0S0000000) ServiceLocator.getProvider(26255, module.injector);
        module.panelStub = (ViewStub) ViewFinder2.find(view, 2131299778);
        module.toolbarStub = (ViewStub) ViewFinder2.find(view, 2131300026);
        ViewInflater inflater = (ViewInflater) ServiceLocator.getInstance(1, 18123, module.injector);
        ViewStub stub = (ViewStub) ViewFinder2.find(view, 2131300181);
        ComposerStateHolder host;
        Object obj = module.modelRef.get();

        // A collected host throws here before anything is bound, though the panel and toolbar
        // stubs are already stored on the holder.
        Preconditions.checkNotNull(obj);
        host = (ComposerStateHolder) obj;

        DoodleToolPanel panel;
        try {
            panel = new DoodleToolPanel(providerShape, host);
        } catch (Throwable th) {
            throw th;
        }
        inflater.bind(stub, panel);

    }
}
