package app.livingroom;

import com.facebook.graphql.enums.GraphQLServicesInstagramOnboardingFlow;

import java.io.Serializable;

/**
 * The page's booking settings as the Instagram connection screens read them; passed in the
 * fragment's arguments and updated in place after a status refetch.
 */
public class BookingLocalModel implements Serializable {
    public boolean mHasInstagramLinkCTA;
    public boolean mIsEligibleForInstagramOnboarding;
    public boolean mInstagramLinkingUpsellShouldShowConfirmationPage;
    public GraphQLServicesInstagramOnboardingFlow mInstagramOnboardingFlow;
    public String mInstagramBusinessAccountUsername;
    public String mInstagramSettingsUrl;
    public String mInstagramLinkingUpsellHeader;
    public String mInstagramLinkingUpsellDescription;
    public String mInstagramLinkingUpsellImageUri;
    public String mInstagramLinkingUpsellErrorSummary;
    public String mInstagramLinkingUpsellErrorDescription;
}
