/*
 * Holds the broadcast's privacy model and the tag of a chosen audience. Each change builds a new
 * FacecastFormPrivacyModel from a copy of the current one and reports it to privacyStateListener
 * when one is set. Both setters do nothing until bindComponents has given a starting model, and
 * setPrivacyData is also ignored for fixed-privacy targets. getPrivacyOptionType maps the model to
 * an option type, which logPrivacyStart logs.
 */
package app.livingroom;

import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class FacecastPrivacyController extends ControllerBase {
    public String privacyTag;
    public FacecastSharesheetLauncher sharesheetLauncher;
    public FixedPrivacyCallback fixedPrivacyCallback;
    public FixedPrivacyLoader fixedPrivacyLoader;
    public boolean isFixedPrivacy;
    public ComposerModel composerHost;

    public FacecastFormPrivacyModel privacyModel;
    public PrivacyStateListener privacyStateListener;
    /**
     * Scope through which every service lookup of this controller is made.
     */
    public ScopeSnapshot componentContext;
    public ListenableFuture pendingFuture;
    /** The audience picker sheet while it is open. */
    public AudienceSelectorHost optionSelector;

    public FacecastPrivacyController(InjectorLike injector, LivingRoomState livingRoom) {
        super(livingRoom);
        this.componentContext = new ScopeSnapshot(4, injector);
    }

    /**
     * Keeps the other fields of the current model, switches it to selectable, resets the audience
     * to the default, and clears the tag.
     */
    public final void setPrivacyData(SelectablePrivacyData privacyData) {
        if (privacyModel != null && !isFixedPrivacy) {
            PrivacyModelBuilder builder = new PrivacyModelBuilder(privacyModel);
            builder.setType(IntEnums.PRIVACY_SELECTABLE);
            builder.privacyData = privacyData;
            builder.audience = DefaultAudienceOption.DEFAULT;
            privacyModel = new FacecastFormPrivacyModel(builder);
            privacyTag = null;
            PrivacyStateListener privacyStateListener = this.privacyStateListener;
            if (privacyStateListener != null) {
                privacyStateListener.onPrivacyModelChanged(privacyModel);
            }
        }
    }

    /**
     * Throws IllegalArgumentException unless the audience is a group. It keeps the existing
     * selectable options but clears the chosen option, then takes the tag from the audience data.
     */
    public final void setCustomAudience(SelectedAudienceModel audienceModel) {
        if (privacyModel != null) {
            Preconditions.checkArgument(audienceModel.getAudienceType() == IntEnums.AUDIENCE_GROUP);
            SelectablePrivacyDataBuilder builder = new SelectablePrivacyDataBuilder(privacyModel.getSelectablePrivacy());
            builder.setPrivacyOption(null);
            SelectablePrivacyData privacyData = builder.toSelectablePrivacyData();

            PrivacyModelBuilder privacyModelBuilder = new PrivacyModelBuilder(privacyModel);
            privacyModelBuilder.setType(IntEnums.PRIVACY_AUDIENCE);
            privacyModelBuilder.privacyData = privacyData;
            privacyModelBuilder.audience = audienceModel;
            privacyModel = new FacecastFormPrivacyModel(privacyModelBuilder);

            privacyTag = ((GraphQLModel) audienceModel.audienceData).getString(3355);
            PrivacyStateListener listener = privacyStateListener;
            if (listener != null) {
                listener.onPrivacyModelChanged(privacyModel);
            }
        }
    }

    /**
     * Returns null when there is no model or the type matches none of the three cases.
     */
    public static final GraphQLPrivacyOptionType getPrivacyOptionType(FacecastPrivacyController controller) {
        FacecastFormPrivacyModel privacyModel = controller.privacyModel;
        if (privacyModel != null) {
            switch (privacyModel.getPrivacyType()) {
                case 1:
                    return PrivacyOptionMapper.typeOf(controller.privacyModel.getSelectablePrivacy().privacyOption);
                case 2:
                    return GraphQLPrivacyOptionType.GROUP;
                case 3:
                    return controller.privacyModel.getFixedPrivacy().optionType;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Logs only when an option type is known, as "start_privacy:" followed by that type.
     */
    public final void logPrivacyStart() {
        GraphQLPrivacyOptionType privacyOptionType = getPrivacyOptionType(this);
        if (privacyOptionType != null) {
            ((ComposerLogger3) ServiceLocator.getService(3, 25319, this.componentContext)).log(StringFormatter.format("start_privacy:", privacyOptionType.toString()));
        }
    }
}
