package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The sheet shown when a seat hold runs out: the reservation's details. Dismissing it tells the
 * flow's host that the reservation expired.
 */
public final class ReservationDialogParams extends ComponentSpec3 {
    public final TicketFlowDependencies dependencies;
    public final String reservationDetails;

    public ReservationDialogParams(TicketFlowDependencies dependencies, String reservationDetails) {
        this.dependencies = dependencies;
        this.reservationDetails = reservationDetails;
    }

    @Override
    public final Component buildLayout(ComponentContext c) {
        Text details = new Text();
        details.text = this.reservationDetails;
        return Column.create(c).child(details).build();
    }

    @Override
    public final void release() {
        if (this.dependencies != null) {
            this.dependencies.onReservationExpired(0);
        }
    }
}
