/*
 * Configures one mutation for GraphQLMutationBase, using the overload that takes an extra boolean
 * (true) alongside the class, constants and "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeviceBasedLoginPersistSessionMutation extends GraphQLMutationBase {
    public DeviceBasedLoginPersistSessionMutation() {
        super(GSTModelShape1S0000000.class, -2079597491, 2215369805L, false, true, 96, "DBLPersistSessionMutation", "device_based_login_persist_session", "input", 2215369805L);
    }
}
