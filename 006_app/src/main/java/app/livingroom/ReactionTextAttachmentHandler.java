/*
 * Builds plain padded text rows for a unit's attachments, and each bind puts the attachment's
 * title into one.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Draws each attachment of a unit's list as a row with the attachment's title. */
public final class ReactionTextAttachmentHandler extends ReactionRecyclableAttachmentHandler {
    @Override
    public final View createView(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        // 16dp converted by screen density and truncated to an int: a density of 2.75 gives 44
        // pixels on each side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    /**
     * The view must be the TextView made by createView, or the cast throws.
     */
    @Override
    public final void bindView(View view, GSTModelShape1S0000000 attachment) {
        ((TextView) view).setText(GSTModelShape1S0000000.getTitleText(attachment));
    }
}
