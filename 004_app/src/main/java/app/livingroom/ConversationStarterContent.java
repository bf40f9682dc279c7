/*
 * Turns the composer fetch's response into a Litho component for the activity. The constructor
 * stores the activity along with the picked item, referrer and photo strings. buildSection checks
 * the response for an error before anything else and otherwise fills a
 * ConversationStarterComposerComponent. buildSectionDefault runs that same path with an empty
 * response.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.timeline.gemstone.conversationstarter.ConversationStarterComposerActivity;

/**
 * Shows the conversation starter composer for the fetched profile: the picked item's type is the
 * question source, its content the question text, and the referrer the composer source; its error
 * state when the profile could not be fetched.
 */
public final class ConversationStarterContent implements ComponentFactory4 {
    public final ConversationStarterComposerActivity activity;
    public final boolean disableInterstitialAnimation;
    public final String selectedItemType;
    public final String selectedItemContent;
    public final String selectedContentId;
    public final String referrerId;
    public final String otherProfilePhoto;
    public final String viewerProfilePhoto;

    public ConversationStarterContent(ConversationStarterComposerActivity activity, boolean disableInterstitialAnimation, String selectedItemType,
            String selectedItemContent, String selectedContentId, String referrerId, String otherProfilePhoto, String viewerProfilePhoto) {
        this.activity = activity;
        this.disableInterstitialAnimation = disableInterstitialAnimation;
        this.selectedItemType = selectedItemType;
        this.selectedItemContent = selectedItemContent;
        this.selectedContentId = selectedContentId;
        this.referrerId = referrerId;
        this.otherProfilePhoto = otherProfilePhoto;
        this.viewerProfilePhoto = viewerProfilePhoto;
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        // The response is cast without a type check, so any response passed in must be a
        // BadgeSelectorResponse.
        if (((BadgeSelectorResponse) response).error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.gemstone_profile_load_failed);
            // The error takes the whole screen in place of the composer, and no part of the
            // composer is built.
            error.fullScreen = true;
            return error;
        }
        ConversationStarterComposerComponent component = new ConversationStarterComposerComponent(c.androidContext);
        Component parent = c.parentComponent;
        // With a parent component, the composer takes the parent's global key as its owner key.
        // Without one, the owner key keeps its default.
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        component.profileCard = new ProfileCardComponentFactory();
        component.profileData = (BadgeSelectorResponse) response;
        // The listener is resolved again from the activity's scope on every build.
        component.eventListener = (FriendListDataController) ServiceLocator.getScoped(1, 8959, this.activity.mScope);
        // Logging data is read from the activity on each build, not from a field of this factory.
        component.loggingData = ConversationStarterComposerActivity.getLoggingData(this.activity);
        component.questionId = this.selectedItemType;
        component.questionText = this.selectedItemContent;
        // The picked content id is passed to the composer as its media id.
        component.mediaId = this.selectedContentId;
        component.composerSource = this.referrerId;
        return component;
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // The default goes through buildSection with BadgeSelectorResponse.empty(). So whether it
        // shows the composer or the error depends on the error field of that empty response.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
