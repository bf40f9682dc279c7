/*
 * Copies page settings from a fetched model into ConfigureCtaFragment and then redraws it. Each
 * nested model is checked for null in turn. deeplinkEnabled is set whenever page data exists,
 * while appointmentModel is only replaced when the innermost model is present, so a missing level
 * leaves the earlier value in place. updateUi runs even for a null response. Failures hide the
 * loading dialog, show the message and report the exception.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtaModelFetchCallback extends BaseProcessCallback {

    public final ConfigureCtaFragment fragment;

    public CtaModelFetchCallback(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSuccess(Object result) {
        GraphQLModel response = (GSTModelShape1S0000000) result;

        if (response != null) {
            GSTModelShape1S0000000 pageData = (GSTModelShape1S0000000) response.getModel(3433103, GSTModelShape1S0000000.class, -280723411);
            GSTModelShape1S0000000 appointmentModel;
            if (pageData != null) {
                this.fragment.deeplinkEnabled = pageData.A8j(146);
                GraphQLModel node = (GSTModelShape1S0000000) ((GraphQLModel) pageData).getModel(363582902, GSTModelShape1S0000000.class, 1121349462);
                if (node != null) {
                    appointmentModel = (GSTModelShape1S0000000) node.getModel(70991246, GSTModelShape1S0000000.class, 1703903268);
                    if (appointmentModel != null) {
                        this.fragment.appointmentModel = appointmentModel;
                    }
                }
            }
        }
        ConfigureCtaFragment.updateUi(this.fragment);
    }

    public final void handleFailure(Throwable e) {
        this.fragment.inputView.setLoading(false);
        this.fragment.inputView.showErrorDialog(e.getLocalizedMessage());
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.fragment.injector)).reportException("PageConfigureCallToActionFragment", e);
    }
}
