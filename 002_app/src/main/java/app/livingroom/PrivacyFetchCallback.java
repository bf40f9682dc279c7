/*
 * Receives the privacy options fetched in bindComponents and turns them into the controller's
 * working model. It restores a saved option or saved audience from the form when there is one,
 * picks which option to select, and then applies it through the controller's setters.
 */
package app.livingroom;

import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.facecast.form.savedinstance.FacecastFormSavedInstanceModel;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.sharing.audience.models.SelectedAudienceModel;

public final class PrivacyFetchCallback extends BaseProcessCallback {
    public final FacecastPrivacyController privacyController;

    /**
     * Failures are ignored, so the controller keeps the starting model that bindComponents gave
     * it.
     */
    public final void handleFailure(Throwable error) {
    }

    /**
     * Does nothing when the controller has no composer host. A saved option wins over a saved
     * audience; with neither, the provisional model has no privacy type.
     */
    public final void onPrivacyResult(Object resultObject) {
        PrivacyOptionsResult result = (PrivacyOptionsResult) resultObject;
        FacecastPrivacyController controller = privacyController;
        if (controller.composerHost != null) {
            if (controller.privacyStateListener != null) {
                controller.privacyStateListener.onPrivacyOptionsLoaded(result);
            }
            PrivacyModelBuilder builder = new PrivacyModelBuilder();
            builder.setType(IntEnums.PRIVACY_NONE);
            FacecastFormSavedInstanceModel savedModel = ((BroadcastHost) (Object) controller.composerHost).composer.formModel;
            if (savedModel != null) {
                if (savedModel.privacyOption != null) {
                    builder.setType(IntEnums.PRIVACY_SELECTABLE);
                    SelectablePrivacyDataBuilder dataBuilder = new SelectablePrivacyDataBuilder();
                    dataBuilder.setPrivacyOption(savedModel.privacyOption);
                    builder.privacyData = dataBuilder.toSelectablePrivacyData();
                } else if (savedModel.selectedAudience != null) {
                    builder.setType(IntEnums.PRIVACY_AUDIENCE);
                    AudienceBuilder audienceBuilder = new AudienceBuilder();
                    audienceBuilder.setType(IntEnums.AUDIENCE_GROUP);
                    audienceBuilder.audienceInfo = savedModel.selectedAudience;
                    builder.audience = new SelectedAudienceModel(audienceBuilder);
                }
            }
            FacecastFormPrivacyModel privacyModel = new FacecastFormPrivacyModel(builder);

            // The selected option is the saved option first, then the configuration's initial
            // option, then the option marked selected in the result. For example, with no saved
            // form and no initial option, the result's own selection is used.
            GraphQLPrivacyOption selectedOption = privacyModel.getPrivacyType() == IntEnums.PRIVACY_SELECTABLE
                    ? privacyModel.getSelectablePrivacy().privacyOption : controller
                    .composerHost.getConfiguration().initialPrivacyOption != null ? controller.composerHost.getConfiguration().initialPrivacyOption
                    : result.selectedPrivacyOption;

            SelectablePrivacyDataBuilder dataBuilder = new SelectablePrivacyDataBuilder(result);
            dataBuilder.setPrivacyOption(selectedOption);
            // Applies the full fetched options; this also resets any audience and clears the tag.
            controller.setPrivacyData(dataBuilder.toSelectablePrivacyData());

            // A saved audience is applied after setPrivacyData because that call resets the
            // audience. setCustomAudience then keeps the fetched options but clears the chosen
            // option.
            if (privacyModel.getPrivacyType() == IntEnums.PRIVACY_AUDIENCE) {
                controller.setCustomAudience(privacyModel.getSelectedAudience());
            }
            controller.logPrivacyStart();
        }
    }

    public PrivacyFetchCallback(FacecastPrivacyController controller) {
        privacyController = controller;
    }
}
