package com.facebook.nativetemplates.fb.action.custombottomsheetactivitysupport;

import app.livingroom.BottomSheetHostingActivityRef;
import app.livingroom.BottomSheetStateHolder2;
import app.livingroom.ComponentProps2;
import app.livingroom.ServiceLocator;
import app.livingroom.TemplateContext;
import app.livingroom.TypeaheadBottomSheetLauncher;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts the typeahead bottom sheet when the activity that asked for it is gone: takes the model
 * and template context left in BottomSheetStateHolder2, shows the sheet over itself and finishes
 * when the sheet is dismissed.
 */
public class NTCustomBottomSheetHostingActivity extends FbFragmentActivity {

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        BottomSheetStateHolder2 stateHolder = BottomSheetStateHolder2.getInstance(ServiceLocator.get(this));
        ComponentProps2 model = stateHolder.model;
        TemplateContext templateContext = stateHolder.templateContext;
        stateHolder.model = null;
        stateHolder.templateContext = null;
        if (model == null || templateContext == null) {
            finish();
            return;
        }
        // The sheet is made in this activity, so its dialog has a live window to attach to.
        TemplateContext hostedContext = TemplateContext.create(templateContext.environment, this, templateContext.tracer, templateContext.templateRegistry, templateContext.stateValueProviders, templateContext.isRoot, templateContext.parent, templateContext.state, templateContext.listener);
        TypeaheadBottomSheetLauncher.showBottomSheet(model, hostedContext, new BottomSheetHostingActivityRef(this));
    }
}
