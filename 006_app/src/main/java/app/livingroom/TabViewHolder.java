/*
 * Holds one tab row of the reorder list: the adapter it belongs to, its toggle, and three dividers
 * that TabReorderCallback shows while the row is dragged and hides once it is dropped.
 */
package app.livingroom;

import android.view.View;

public final class TabViewHolder extends BaseViewHolder {
    public final TabOrderAdapter tabState;
    public final SettingsToggle toggle;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    public TabViewHolder(final TabOrderAdapter tabOrderAdapter, final View view) {
        super(view);

        tabState = tabOrderAdapter;
        toggle = (SettingsToggle) view.findViewById(2131304384);
        firstDivider = view.findViewById(2131304386);
        secondDivider = view.findViewById(2131304388);
        thirdDivider = view.findViewById(2131304387);
    }
}
