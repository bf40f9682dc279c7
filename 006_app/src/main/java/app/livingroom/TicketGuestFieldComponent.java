/*
 * Renders one Text whose content depends only on guestIndex and isFieldRequired.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The field of one guest of a ticket order; a required field is marked with *. */
public final class TicketGuestFieldComponent extends Component {
    @Comparable(type = 3)
    public int guestIndex;
    @Comparable(type = 3)
    public boolean isFieldRequired;
    @Comparable(type = 13)
    public String ticketTierId;

    public TicketGuestFieldComponent(Context context) {
        super("TicketGuestFieldComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // guestIndex is zero-based and shown one-based. Index 0 on a required field reads "1 *",
        // and index 2 on an optional field reads "3".
        text.text = (guestIndex + 1) + (isFieldRequired ? " *" : "");
        return text;
    }
}
