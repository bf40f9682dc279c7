/*
 * On click, opens the creative editor for a boosted component. An inactive boost opens it plainly,
 * while an active one opens it with the EDITED state.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostedModelClickListener implements View.OnClickListener {
    public final AdInterfacesBoostedComponentDataModel modelData;
    public final CreativeEditor navigator;

    public BoostedModelClickListener(AdInterfacesBoostedComponentDataModel dataModel,
                                     CreativeEditor creativeEditor) {
        this.modelData = dataModel;
        navigator = creativeEditor;
    }

    @Override
    public void onClick(View view) {
        // The inactive case is handled first and returns, so only an active boost reaches the call
        // that passes VisibilityState2.EDITED.
        if (!BoostModelUtil.isBoostActive(modelData)) {
            navigator.openCreativeEditor(modelData, view.getContext());
            return;
        }
        navigator.openCreativeEditorWithState(modelData,
                view.getContext(),
                VisibilityState2.EDITED);
    }
}
