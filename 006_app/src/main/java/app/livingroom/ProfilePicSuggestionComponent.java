/*
 * Renders a suggested profile picture feed unit as a creative lab card and logs clicks on it.
 * createInitialState checks the GraphQL unit field by field. Only when every piece is present does
 * it build the unit data, a CreativeLabParams and a logger made from those params, and
 * transferState carries all three across state containers. onCreateLayout nests a prompts menu
 * inside a content component inside a CreativeLabUnitWrapperComponent, or renders nothing. Clicks
 * travel from the wrapper back to handleEvent, which logs the clicked unit's reason and the menu
 * position.
 */
package app.livingroom;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLSuggestedProfilePicFeedUnit;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.APAProviderShapeBase;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class ProfilePicSuggestionComponent extends Component {
    public ScopeSnapshot injector;
    @Comparable(type = 13)
    public FeedProps feedUnitHolder;
    /**
     * Its three values are set together or all left unset, so non-null unitData means the params
     * and logger are present too.
     */
    @Comparable(type = 14)
    public ProfilePicSuggestionState stateContainer;

    public ProfilePicSuggestionComponent(Context context) {
        super("ProfilePicSuggestionComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, locator);
        this.stateContainer = new ProfilePicSuggestionState();
    }

    public final Component onCreateLayout(ComponentContext c) {
        FeedProps feedUnitHolderParam = this.feedUnitHolder;
        ProfilePicSuggestionState stateContainer = this.stateContainer;
        ProfilePicSuggestionUnitData unitData = stateContainer.unitData;
        CreativeLabLogger creativeLabLogger = stateContainer.creativeLabLogger;
        CreativeLabParams creativeLabParams = stateContainer.creativeLabParams;
        // The feed unit must be a GraphQLSuggestedProfilePicFeedUnit, or the cast throws.
        GraphQLSuggestedProfilePicFeedUnit unit = (GraphQLSuggestedProfilePicFeedUnit) feedUnitHolderParam.feedUnit;
        // Renders only when the unit exists, has VisibilityState2.DEFAULT_SORT_ORDER and
        // createInitialState produced unit data; in any other case the method returns null.
        if (unit != null && unit.getSortOrder() == VisibilityState2.DEFAULT_SORT_ORDER && unitData != null) {
            CreativeLabUnitWrapperComponent wrapperComponent = new CreativeLabUnitWrapperComponent();
            ResourceResolver resourceResolver = c.resourceResolver;
            if (c.parentComponent != null) {
                wrapperComponent.parentScopeId = c.parentComponent.scopeId;
            }
            // Index i of requiredProps names the prop whose bit i is set: 0 is creativeLabLogger,
            // 1 is creativeLabParams and 2 is data. Each bit is set right after its prop is
            // assigned, and checkArgs receives the count, the bits and the names.
            String[] requiredProps = new String[]{"creativeLabLogger", "creativeLabParams", "data"};
            BitSet requiredPropsCheck = new BitSet(3);
            CreativeLabUnitContentComponent contentComponent = new CreativeLabUnitContentComponent();
            if (c.parentComponent != null) {
                contentComponent.parentScopeId = c.parentComponent.scopeId;
            }
            // Cleared before use so the bits reflect only this build.
            requiredPropsCheck.clear();
            contentComponent.data = unitData;
            requiredPropsCheck.set(2);
            FeedPromptsMenuComponent promptsMenuComponent = new FeedPromptsMenuComponent(c.androidContext);
            if (c.parentComponent != null) {
                promptsMenuComponent.parentScopeId = c.parentComponent.scopeId;
            }
            promptsMenuComponent.feedUnitHolder = feedUnitHolderParam;
            // The unit type from the data goes into the field named promptsListener.
            promptsMenuComponent.promptsListener = unitData.getUnitType();
            // creativeLabParams is non-null here because unitData is.
            promptsMenuComponent.menuPosition = creativeLabParams.menuPosition;
            promptsMenuComponent.creativeLabLogger = creativeLabLogger;
            promptsMenuComponent.promptUnits = ImmutableList.of(Integer.valueOf(1));
            // The menu and the content are stored as shallow copies rather than as the instances
            // built here.
            contentComponent.menuComponent = promptsMenuComponent.makeShallowCopy();
            contentComponent.creativeLabLogger = creativeLabLogger;
            requiredPropsCheck.set(0);
            contentComponent.creativeLabParams = creativeLabParams;
            requiredPropsCheck.set(1);
            // Runs after all three props are assigned, so every bit is set at this point.
            LayoutBuilder2.checkArgs(3, requiredPropsCheck, requiredProps);
            wrapperComponent.childComponent = contentComponent.makeShallowCopy();
            // Clicks on the wrapped unit come back to handleEvent with id 49797740
            wrapperComponent.clickHandler = ComponentUtils.newEventHandler(c, 49797740, new Object[]{c});
            // Both sides get 5dp, converted to pixels.
            wrapperComponent.rightPadding = resourceResolver.dipToPixels(5.0f);
            wrapperComponent.leftPadding = resourceResolver.dipToPixels(5.0f);
            // The wrapper returns this object in AccessStateHolder when clicked, and handleEvent
            // logs it.
            wrapperComponent.unitParams = unitData;
            return wrapperComponent;
        }
        return null;
    }

    public final void createInitialState(ComponentContext c) {
        StateHolder5 creativeLabParamsRef = new StateHolderImpl();
        StateHolder5 creativeLabLoggerRef = new StateHolderImpl();
        StateHolder5 unitDataRef = new StateHolderImpl();
        FeedProps feedUnitHolderParam = this.feedUnitHolder;
        // Provider resolved through the scope snapshot; it creates the logger once the params
        // exist.
        APAProviderShapeBase creativeLabLoggerProvider = (APAProviderShapeBase) ServiceLocator.getScoped(0, 27162, this.injector);
        GraphQLSuggestedProfilePicFeedUnit suggestedProfilePicFeedUnit = (GraphQLSuggestedProfilePicFeedUnit) feedUnitHolderParam.feedUnit;
        // Requirements, checked in order: the unit; a primary image with a non-empty uri; subtitle
        // text; a photo with an image; a secondary image with non-zero width and height and a
        // non-empty uri; and title text. Failing any one leaves all three holders unset.
        if (!(suggestedProfilePicFeedUnit == null)) {
            GraphQLImage primaryImage = suggestedProfilePicFeedUnit.getPrimaryImage();
            if (primaryImage != null) {
                String primaryImageUrl = primaryImage.getUri();
                if (!StringUtil.isEmpty(primaryImageUrl)) {
                    GraphQLTextWithEntities subtitleText = suggestedProfilePicFeedUnit.getSubtitleText();
                    if (subtitleText != null) {
                        GraphQLPhoto photo = suggestedProfilePicFeedUnit.getPhoto();
                        if (!(photo == null)) {
                            GraphQLImage photoImage = photo.getImage();
                            if (!(photoImage == null)) {
                                GraphQLImage secondaryImage = suggestedProfilePicFeedUnit.getSecondaryImage();
                                if (!(secondaryImage == null)) {
                                    int secondaryImageWidth = secondaryImage.getWidth();
                                    if (secondaryImageWidth != 0) {
                                        int secondaryImageHeight = secondaryImage.getHeight();
                                        if (secondaryImageHeight != 0) {
                                            String secondaryImageUrl = secondaryImage.getUri();
                                            if (!StringUtil.isEmpty(secondaryImageUrl)) {
                                                GraphQLTextWithEntities titleText = suggestedProfilePicFeedUnit.getTitleText();
                                                if (titleText != null) {
                                                    Uri unitImageUri = Uri.parse(primaryImageUrl);
                                                    String unitDesc = subtitleText.getText();
                                                    String photoUrl = photoImage.getUri();
                                                    String photoLabel = photo.getLabel();
                                                    Uri uri = Uri.parse(photoUrl);
                                                    // The photo key pairs the photo image's uri with the
                                                    // photo's label.
                                                    PhotoKey photoKey = new PhotoKey(uri, photoLabel);
                                                    Uri uri2 = Uri.parse(secondaryImageUrl);
                                                    // The non-zero checks above keep this division
                                                    // defined; for example, a 1080 by 1350 secondary
                                                    // image gives 1080 / 1350 = 0.8.
                                                    float aspectRatio = ((float) secondaryImageWidth) / ((float) secondaryImageHeight);
                                                    String unitTitle = titleText.getText();
                                                    unitDataRef.set(new ProfilePicSuggestionUnitData(unitImageUri, unitDesc, photoKey, uri2, aspectRatio, unitTitle));
                                                    // Each initial state passes a freshly generated UUID
                                                    // string as the builder's first argument, with
                                                    // NEWS_FEED as the launch surface.
                                                    CreativeLabParamsBuilder creativeLabParamsBuilder = CreativeLabParams.builder(UuidGenerator.generate().toString(), LaunchSurface.NEWS_FEED);
                                                    creativeLabParamsBuilder.headerText = FeedUnitHelper2.getHeaderText(suggestedProfilePicFeedUnit);
                                                    creativeLabParamsBuilder.bodyText = FeedUnitHelper2.getBodyText(suggestedProfilePicFeedUnit);
                                                    // allowSkip is always enabled here.
                                                    creativeLabParamsBuilder.allowSkip = true;
                                                    CreativeLabParams creativeLabParams = new CreativeLabParams(creativeLabParamsBuilder);
                                                    creativeLabParamsRef.set(creativeLabParams);
                                                    // The logger is built from the same params object
                                                    // that is stored in state.
                                                    creativeLabLoggerRef.set(creativeLabLoggerProvider.createCreativeLabLogger(creativeLabParams));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unset holders leave unitData empty, which onCreateLayout treats as nothing to render.
        ProfilePicSuggestionState stateContainer = this.stateContainer;
        stateContainer.creativeLabParams = (CreativeLabParams) creativeLabParamsRef.value;
        stateContainer.creativeLabLogger = (CreativeLabLogger) creativeLabLoggerRef.value;
        stateContainer.unitData = (ProfilePicSuggestionUnitData) unitDataRef.value;
    }

    /**
     * Copies all three values, so an updated component keeps the same params, logger and unit data
     * instead of rebuilding them.
     */
    public final void transferState(StateContainer currentState, StateContainer nextState) {
        ProfilePicSuggestionState curState = (ProfilePicSuggestionState) currentState;
        ProfilePicSuggestionState nextStateContainer = (ProfilePicSuggestionState) nextState;
        nextStateContainer.creativeLabLogger = curState.creativeLabLogger;
        nextStateContainer.creativeLabParams = curState.creativeLabParams;
        nextStateContainer.unitData = curState.unitData;
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    public final Object handleEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // Error events go to ComponentUtils.handleError with the context saved as the
            // handler's first parameter.
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case 49797740: {
                // The event state is the AccessStateHolder sent by the wrapper; its accessState is
                // the unitParams set in onCreateLayout.
                AccessStateHolder eventStateContainer = (AccessStateHolder) eventState;
                HasEventDispatcher holder = eventHandler.holder;
                PhotoAccessState clickedUnit = eventStateContainer.accessState;
                // State is read from the component bound to the handler.
                ProfilePicSuggestionState stateContainer = ((ProfilePicSuggestionComponent) holder).stateContainer;
                CreativeLabLogger creativeLabLogger = stateContainer.creativeLabLogger;
                CreativeLabParams creativeLabParams = stateContainer.creativeLabParams;
                // A click without a unit is ignored; otherwise the unit's reason and the params'
                // menuPosition are logged.
                if (clickedUnit != null) {
                    creativeLabLogger.logUnitClick(clickedUnit.getReason(), creativeLabParams.menuPosition);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
