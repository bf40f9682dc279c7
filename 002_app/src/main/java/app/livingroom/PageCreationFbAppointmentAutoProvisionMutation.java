/*
 * Stateless mutation declaration whose constructor gives the base class
 * "services_post_page_creation_auto_provision_fb_appointment", "input", fixed ids and the model
 * class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageCreationFbAppointmentAutoProvisionMutation extends GraphQLMutationBase {
    public PageCreationFbAppointmentAutoProvisionMutation() {
        super(GSTModelShape1S0000000.class, -1321703152, 2973264144L, false, 96, "PageCreationFbAppointmentAutoProvisionMutation", "services_post_page_creation_auto_provision_fb_appointment", "input", 2973264144L);
    }
}
