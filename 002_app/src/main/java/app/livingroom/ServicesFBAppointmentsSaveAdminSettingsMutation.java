/*
 * Stateless mutation declaration whose constructor gives the base class
 * "services_facebook_appointment_save_admin_setting", "input", fixed ids and the model class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ServicesFBAppointmentsSaveAdminSettingsMutation extends GraphQLMutationBase {
    public ServicesFBAppointmentsSaveAdminSettingsMutation() {
        super(GSTModelShape1S0000000.class, 1284601508, 1284601508L, false, 96, "ServicesFBAppointmentsSaveAdminSettingsMutation", "services_facebook_appointment_save_admin_setting", "input", 1284601508L);
    }
}
