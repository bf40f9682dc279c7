package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;

import java.util.Map;

/** Makes the CTA mutations of the setup flow, run through the manager's task runner. */
public final class CtaMutationFactory {
    public final InstantBookingManager manager;

    public CtaMutationFactory(InstantBookingManager instantBookingManager) {
        this.manager = instantBookingManager;
    }

    public final CtaMutation createCtaMutation(String pageId, ConfigActionData actionData, Map<String, String> params, GSTModelShapeGeneric adminConfig, GSTModelShapeGeneric pageAdminCta) {
        return new CtaMutation(this.manager, pageId, actionData, params, adminConfig, pageAdminCta);
    }
}
