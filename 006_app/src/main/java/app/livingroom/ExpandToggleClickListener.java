/*
 * Click handler that flips an ExpandableDescriptionView between collapsed and expanded by changing
 * its fields directly.
 */
package app.livingroom;

import android.view.View;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ExpandableDescriptionView descriptionView;

    public ExpandToggleClickListener(ExpandableDescriptionView expandableDescriptionView) {
        this.descriptionView = expandableDescriptionView;
    }

    @Override
    public final void onClick(View view) {
        // When collapsed, a tap shows the description, swaps the label and
        // marks the view expanded.
        if (this.descriptionView.state == EnumOrdinals.SECOND) {
            this.descriptionView.descriptionText.setVisibility(View.VISIBLE);
            this.descriptionView.toggleText.setText(2131824077);
            this.descriptionView.state = EnumOrdinals.FIRST;
            return;
        }
        // Any state other than SECOND, including FIRST, collapses: the description is hidden with
        // GONE, the label set in init is restored and state goes back to SECOND.
        this.descriptionView.descriptionText.setVisibility(View.GONE);
        this.descriptionView.toggleText.setText(2131824078);
        this.descriptionView.state = EnumOrdinals.SECOND;
    }
}
