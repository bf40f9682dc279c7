/*
 * Produces the 40dp profile picture at the start of the video header, in one of two modes. In
 * button style each layout builds an image component straight from a URI: the story's share URL
 * when preferStoryImage is set and the story has a share tree, otherwise the actor's image URI. In
 * the other mode createInitialState builds an image controller once from the same URI choice and
 * stores it in ProfilePictureState, and onCreateLayout renders that controller with a thin border,
 * or nothing when no controller exists. transferState carries the controller across re-layouts so
 * it is not rebuilt.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class VideoHeaderProfilePictureComponent extends Component {
    /**
     * One caller context shared by the button image and the controller built in
     * createInitialState.
     */
    public static final CallerContext PROFILE_PICTURE_CALLER_CONTEXT = CallerContext.A0A("VideoHeaderProfilePictureComponentSpec");
    public static final ImageAttachmentOptions BUTTON_BACKGROUND_STYLE;
    public static final ImageAttachmentOptions BUTTON_OVERLAY_STYLE;
    @Comparable(type = 13)
    public GraphQLActor actor;
    @Comparable(type = 13)
    public GraphQLStory story;
    @Comparable(type = 3)
    public boolean isButtonStyle;
    @Comparable(type = 3)
    public boolean preferStoryImage;
    public Provider imageRequestProvider;
    @Comparable(type = 14)
    private ProfilePictureState state;

    static {
        ImageAttachmentOptionsBuilder backgroundBuilder = ImageAttachmentOptions.newBuilder();
        backgroundBuilder.setPlaceholderRes(2131235134);
        BUTTON_BACKGROUND_STYLE = backgroundBuilder.build();
        ImageAttachmentOptionsBuilder overlayBuilder = new ImageAttachmentOptionsBuilder(BUTTON_BACKGROUND_STYLE);
        overlayBuilder.setCornerRadii(CornerRadii.CIRCLE);
        overlayBuilder.borderWidthRes = 2132151176;
        BUTTON_OVERLAY_STYLE = overlayBuilder.build();
    }

    public VideoHeaderProfilePictureComponent(Context context) {
        super("VideoHeaderProfilePictureComponent");
        this.imageRequestProvider = ImageRequestBuilder2.create(ServiceLocator.get(context));
        this.state = new ProfilePictureState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GraphQLActor graphQLActor = this.actor;
        boolean z = this.preferStoryImage;
        boolean z2 = this.isButtonStyle;
        GraphQLStory graphQLStory = this.story;
        ImageController gridItem = this.state.draweeController;
        if (z2) {
            // URI choice example: preferStoryImage true but findShareTree returning null falls
            // back to the actor's image URI, the same as preferStoryImage false.
            Uri uri = (!z || StoryUtil.findShareTree(graphQLStory) == null) ? ActorConverter2.toImageUri(graphQLActor) : Uri.parse(StoryUtil.getShareUrl(graphQLStory));
            ComponentBuilderCBuilderShape4_0S0100000 create = FrescoVitoImageComponent.create(componentContext);
            create.A1d(uri);
            create.A1f(BUTTON_OVERLAY_STYLE);
            create.A1e(PROFILE_PICTURE_CALLER_CONTEXT);
            create.accessibilityRole("android.widget.Button");
            create.widthDip(40.0f);
            create.heightDip(40.0f);
            create.marginDip(YogaEdge.END, 12.0f);
            create.flexShrink(0.0f);
            create.contentDescriptionRes(2131832585);
            return (FrescoVitoImageComponent) create.A00;
        } else if (gridItem == null) {
            return null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 create2 = FbFrescoComponent.create(componentContext);
            create2.A2R(gridItem);
            create2.widthDip(40.0f);
            create2.heightDip(40.0f);
            create2.marginDip(YogaEdge.END, 12.0f);
            create2.flexShrink(0.0f);
            create2.A29(2131235134, 42);
            create2.accessibilityRole("android.widget.Button");
            create2.contentDescriptionRes(2131832585);
            // The border is half a dp converted to pixels for this context, in the resolved
            // colour, and is set as the image's rounding parameters.
            ImageSizeOptions create3 = ImageSizeOptions.create();
            create3.setBorder(ColorResolver2.resolve(componentContext.context, ColorToken.BLACK_ALPHA05_FIX_ME), DensityUtil.dpToPx(componentContext.context, 0.5f));
            ((FbFrescoComponent) create2.A02).roundingParams = create3;
            return create2.A1v();
        }
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        GraphQLActor graphQLActor = this.actor;
        GraphQLStory graphQLStory = this.story;
        boolean z = this.preferStoryImage;
        boolean z2 = this.isButtonStyle;
        Provider provider = this.imageRequestProvider;
        // A controller is built only in non-button mode; in button mode draweeController stays as
        // it was, null for a new component.
        if (!z2) {
            Uri shareUrl = (z && StoryUtil.findShareTree(graphQLStory) != null) ? Uri.parse(StoryUtil.getShareUrl(graphQLStory)) : ActorConverter2.toImageUri(graphQLActor);
            // A null URI leaves the holder empty, so the state field is not written and
            // onCreateLayout later returns null.
            if (shareUrl != null) {
                // Each initial state takes a new request builder from the provider, sets the
                // caller context and request, and builds the controller.
                ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) provider.get();
                imageRequestBuilder2.setCallerContext(PROFILE_PICTURE_CALLER_CONTEXT);
                imageRequestBuilder2.setImageRequest(ImageRequestBuilder3.of(shareUrl).build());
                stateHolder.set(imageRequestBuilder2.buildController());
            }
        }
        Object obj = stateHolder.value;
        if (obj != null) {
            this.state.draweeController = (ImageController) obj;
        }
    }

    /**
     * Hands the existing controller to the new state container so re-layouts reuse it instead of
     * rebuilding it.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((ProfilePictureState) stateContainer2).draweeController = ((ProfilePictureState) stateContainer).draweeController;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }
}
