/*
 * Mutation declaration whose constructor gives GraphQLMutationBase
 * "edit_recurring_appointment_instance", "input" and fixed ids; it has no fields.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RecurringAppointmentEditMutation extends GraphQLMutationBase {
    public RecurringAppointmentEditMutation() {
        super(GSTModelShape1S0000000.class, 24984778, 24984778L, false, 96, "RecurringAppointmentEditMutation", "edit_recurring_appointment_instance", "input", 24984778L);
    }
}
