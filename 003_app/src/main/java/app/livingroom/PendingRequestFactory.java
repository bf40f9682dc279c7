/*
 * Each lookup makes a new factory, which opens a flow context for a boost's ad account.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Starts the payments flow context a boost's ad account is paid in (service 41506). */
public class PendingRequestFactory {
    public static PendingRequestFactory getInstance(InjectorLike injector) {
        return new PendingRequestFactory();
    }

    public PaymentsFlowContext createPendingRequest(AdInterfacesBoostedComponentDataModel model, GSTModelShape1S0000000 adAccount) {
        // A non-null adAccount supplies the id through A8i(262); otherwise the model's ad account
        // id is used. Either way the session id is a fresh random UUID.
        return PaymentsFlowContext.create(adAccount != null ? adAccount.A8i(262) : model.getAdAccountId());
    }

    public static PendingRequestFactory get(InjectorContext injector) {
        return getInstance(injector);
    }
}
