/*
 * On click, opens a TargetPickerDialog with the host card's context, target types and targets. The
 * choice is reported back through a TargetSelectionCallback bound to this listener.
 */
package app.livingroom;

import android.view.View;

public final class TriggerPickerClickListener implements View.OnClickListener {
    public final TriggerCardView host;

    public TriggerPickerClickListener(TriggerCardView triggerCardView) {
        this.host = triggerCardView;
    }

    @Override
    public final void onClick(View view) {
        new TargetPickerDialog(this.host.context, this.host.targetTypes, this.host.targets, new TargetSelectionCallback(this)).show();
    }
}
