package app.livingroom;

import android.view.View;

/** The "add the page's members" checkbox of group creation: each toggle is logged with its new state. */
public final class VcxCheckListener implements View.OnClickListener {
    public final GroupCreateFragment fragment;

    public VcxCheckListener(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VcxHelper helper = this.fragment.vcxHelper;
        if (helper != null && this.fragment.vcxCheckBox != null) {
            helper.logEvent("vcx_g4cp_creation_checkbox_click", this.fragment.vcxCheckBox.isChecked(), null);
        }
    }
}
