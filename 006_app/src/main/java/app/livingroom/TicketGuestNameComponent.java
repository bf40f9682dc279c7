/*
 * Renders a single Text that joins ticketName and guestNo with a space.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** A guest of a ticket order: the ticket's name and the guest's number. */
public final class TicketGuestNameComponent extends Component {
    @Comparable(type = 3)
    public int guestNo;
    @Comparable(type = 13)
    public String ticketName;

    public TicketGuestNameComponent(Context context) {
        super("TicketGuestNameComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // guestNo is shown as given, with no offset. For example, ticketName "General" with
        // guestNo 2 gives "General 2", and a null ticketName prints as "null 2".
        text.text = ticketName + " " + guestNo;
        return text;
    }
}
