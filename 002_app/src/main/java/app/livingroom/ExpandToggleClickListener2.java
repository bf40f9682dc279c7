/*
 * Click handler that toggles a LinearLayout between VISIBLE and GONE. It then relabels a
 * CountdownTextView with one of two string resources, fetched through the Context held in a
 * ToggleViewState.
 */
package app.livingroom;

import android.view.View;
import android.widget.LinearLayout;

public final class ExpandToggleClickListener2 implements View.OnClickListener {
    public final ToggleViewState holder;
    public final LinearLayout contentLayout;
    public final CountdownTextView toggleLabel;

    public ExpandToggleClickListener2(ToggleViewState container, LinearLayout contentLayout, CountdownTextView toggleLabel) {
        this.holder = container;
        this.contentLayout = contentLayout;
        this.toggleLabel = toggleLabel;
    }

    @Override
    public final void onClick(View view) {
        // Flip the content visibility and update the label to match.
        contentLayout.setVisibility(contentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Visibility is read again after the flip, so the label shows the new state; a layout that
        // starts INVISIBLE becomes VISIBLE on the first click.
        toggleLabel.setText(contentLayout.getVisibility() == View.VISIBLE ? 
            holder.context.getResources().getString(2131820630) : 
            holder.context.getResources().getString(2131820633));
    }
}
