/*
 * Handles the result of loading a page's call-to-action configuration for ConfigureCtaFragment. On
 * success it stores the config and label on the fragment and picks the entry in the config's
 * nested list whose type matches ctaTypeValue. It then flags a refresh and redraws the fragment.
 * On failure it hides the loading dialog, shows the error message and reports the exception.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPageCallToActionType;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class CallToActionLoadCallback extends BaseProcessCallback {
    public final ConfigureCtaFragment fragment;

    public CallToActionLoadCallback(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) result;
        // The labeled block lets a match leave both the null checks and the loop at once, skipping
        // the rest of the search.
        findCta:
        {
            GSTModelShape1S0000000 ctaData = response.A8R(1037);
            this.fragment.ctaConfig = ctaData.A8R(1058);
            this.fragment.ctaLabel = ctaData.A8h(10);
            // Each level of the nested path is checked for null before the list is walked. If any
            // level is missing, no search happens and selectedCta keeps whatever value it already
            // had.
            if (this.fragment.ctaConfig != null && this.fragment.ctaConfig.A8R(298) != null && this.fragment.ctaConfig.A8R(298).A8R(352) != null && this.fragment.ctaConfig.A8R(298).A8R(352).A8g(345) != null) {
                // ctaTypeValue is converted with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default,
                // so an unknown string matches only entries whose type is also unrecognized.
                GraphQLPageCallToActionType matchingType = (GraphQLPageCallToActionType) EnumHelper.A00(this.fragment.ctaTypeValue, GraphQLPageCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Iterator iterator = ((ImmutableList) this.fragment.ctaConfig.A8R(298).A8R(352).A8g(345)).iterator();

                while (iterator.hasNext()) {
                    GSTModelShape1S0000000 cta = (GSTModelShape1S0000000) iterator.next();
                    if (cta.A5b() == matchingType) {
                        this.fragment.selectedCta = cta;
                        break findCta;
                    }
                }
            }
        }

        // With no match, a minimal CTA model is built from the config's own type and a string
        // field, so selectedCta is set afterwards whenever a config is present.
        if (this.fragment.selectedCta == null && this.fragment.ctaConfig != null) {
            GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.get(), 52);
            builder.setEnumField("cta_type", this.fragment.ctaConfig.A5b());
            builder.setStringAt(this.fragment.ctaConfig.A8i(257), 23);
            this.fragment.selectedCta = builder.A08(77);
        }

        // Set on both the matched and the fallback paths, and also when ctaConfig is null.
        this.fragment.needsRefresh = true;
        ConfigureCtaFragment.updateUi(this.fragment);
    }

    public final void handleFailure(Throwable e) {
        this.fragment.inputView.setLoading(false);
        this.fragment.inputView.showErrorDialog(e.getLocalizedMessage());
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.fragment.injector)).reportException("PageConfigureCallToActionFragment", e);
    }
}
