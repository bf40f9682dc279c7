/*
 * Litho component that builds a row from a story's first attachment. The row holds that
 * attachment's image sized to the screen width, a text child whose resource id comes from state,
 * and a bucket child parsed from the story. A click on the row launches a story viewer over that
 * single bucket. Services are resolved from a ScopeSnapshot. The text id is set in
 * createInitialState, carried by copyState, and left empty in each shallow copy. buildComponent
 * returns null whenever any input along the way is missing.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class ProfessionalRatingStoryAdsStoryImageComponent extends Component {
    /**
     * Set on every image request this component builds.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("ProfessionalRatingStoryAdsStoryImageComponent");
    /**
     * Wraps the GraphQLStory that supplies the image, and the bucket that the parser builds from
     * it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;
    /**
     * Built from the context's ServiceLocator; buildComponent and the click handler resolve their
     * services from it.
     */
    public ScopeSnapshot scope;
    /**
     * Holds the text resource id shown in the row.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private StringResState state;

    /**
     * The copy gets its own empty StringResState, so the two instances never share a container;
     * the text id reaches it only through copyState.
     */
    @Override
    public final Component makeShallowCopy() {
        ProfessionalRatingStoryAdsStoryImageComponent professionalRatingStoryAdsStoryImageComponent = (ProfessionalRatingStoryAdsStoryImageComponent) super.makeShallowCopy();
        professionalRatingStoryAdsStoryImageComponent.state = new StringResState();
        return professionalRatingStoryAdsStoryImageComponent;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Starts from a null result, and each failed guard below leaves it null.
     */
    public final Component buildComponent(ComponentContext componentContext) {
        FeedProps feedProps = this.storyProps;
        ScopeSnapshot scopeSnapshot = this.scope;
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) ServiceLocator.resolve(1, 41633, scopeSnapshot);
        AdBucketParser adBucketParser = (AdBucketParser) ServiceLocator.resolve(2, 33253, scopeSnapshot);
        Integer num = this.state.stringRes;
        RowFactory component = null;
        // Requires at least one attachment, a nested AHP model on the first attachment, and an
        // image under it.
        if (!((GraphQLStory) feedProps.value).AIq().isEmpty()) {
            if (((GraphQLStory) feedProps.value).AIq().get(0).AHP() != null) {
                GraphQLImage image = ((GraphQLStory) feedProps.value).AIq().get(0).AHP().AHl();
                if (image != null) {
                    GraphQLStory graphQLStory = (GraphQLStory) feedProps.value;
                    ConfigBuilder2 configBuilder2 = new ConfigBuilder2();
                    // Parses the story with a default VotingConfig and a null third argument; a
                    // null bucket means no row.
                    AdBucket parse = adBucketParser.parse(graphQLStory, new VotingConfig(configBuilder2), null);
                    if (parse != null) {
                        int i = componentContext.getResources().getDisplayMetrics().widthPixels;
                        int imageWidth = image.AHQ();
                        int imageHeight = image.AHP();
                        // Scale so that the longer image side fits the screen width.
                        float f = (imageWidth < imageHeight ? (float) imageHeight : (float) imageWidth) / ((float) i);
                        // flexShrink 0 keeps the row from shrinking below its children.
                        FlexLayoutBuilder flexLayoutBuilder = RowFactory.create(componentContext);
                        ((LayoutBuilder2) flexLayoutBuilder).flexShrink(0.0f);
                        ComponentBuilderCBuilderShape0_0S0300000 imageBuilder = FbFrescoComponent.create(componentContext);
                        imageRequestBuilder2.setCallerContext(CALLER_CONTEXT);
                        imageRequestBuilder2.setUri(image.AHS());
                        imageBuilder.A2R(imageRequestBuilder2.build());
                        // Rounded sizes are reused below for the text child, so it matches the
                        // image box.
                        int round = Math.round(((float) imageHeight) / f);
                        imageBuilder.A0b(round);
                        int round2 = Math.round(((float) imageWidth) / f);
                        imageBuilder.A0l(round2);
                        YogaEdge yogaEdge = YogaEdge.TOP;
                        // The top and bottom margins use the same dimension resource.
                        imageBuilder.A1L(yogaEdge, 2132082688);
                        yogaEdge = YogaEdge.BOTTOM;
                        imageBuilder.A1L(yogaEdge, 2132082688);
                        flexLayoutBuilder.attachChild(imageBuilder);
                        // The text child gets the image's exact height and width,
                        // YogaPositionType.A01, and a top margin from a dimension resource.
                        StringResComponent stringResComponent = new StringResComponent();
                        com.facebook.litho.ResourceResolver resourceResolver3 = componentContext.resourceResolver;
                        Component component2 = componentContext.scopedComponent;
                        // Only when a component is currently scoped does its global key become the
                        // child's owner key.
                        if (component2 != null) {
                            ((Component) stringResComponent).ownerGlobalKey = component2.globalKey;
                        }
                        CommonProps layoutBuilder = Component.getCommonProps(stringResComponent);
                        layoutBuilder.heightPx(round);
                        layoutBuilder.widthPx(round2);
                        layoutBuilder.positionType(YogaPositionType.A01);
                        layoutBuilder.marginPx(YogaEdge.TOP, resourceResolver3.getDimensionPixelSize(2132082689));
                        // The text id comes from state, as set by createInitialState or a state
                        // update.
                        stringResComponent.textRes = num;
                        flexLayoutBuilder.attachChildNode(stringResComponent);
                        // The bucket child matches the image width and carries the same parsed
                        // bucket that the click handler receives.
                        BucketComponent bucketComponent = new BucketComponent();
                        com.facebook.litho.ResourceResolver resourceResolver32 = componentContext.resourceResolver;
                        Component component3 = componentContext.scopedComponent;
                        if (component3 != null) {
                            ((Component) bucketComponent).ownerGlobalKey = component3.globalKey;
                        }
                        bucketComponent.bucket = parse;
                        CommonProps layoutBuilder2 = Component.getCommonProps(bucketComponent);
                        layoutBuilder2.positionType(YogaPositionType.A01);
                        layoutBuilder2.widthPx(round2);
                        layoutBuilder2.marginPx(YogaEdge.TOP, resourceResolver32.getDimensionPixelSize(2132082745));
                        flexLayoutBuilder.attachChildNode(bucketComponent);
                        flexLayoutBuilder.applyJustify(YogaJustify.A01);
                        ((LayoutBuilder2) flexLayoutBuilder).clipChildren(true);
                        ((LayoutBuilder2) flexLayoutBuilder).setClickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, parse}));
                        // The click handler was registered with id -1351902487 and params
                        // (context, bucket), which the first case of dispatchOnEvent unpacks.
                        component = flexLayoutBuilder.node;
                    }
                }
            }
        }
        return component;
    }

    /**
     * Creates the scope and an empty state container; the text id stays null until
     * createInitialState runs.
     */
    public ProfessionalRatingStoryAdsStoryImageComponent(Context context) {
        super("ProfessionalRatingStoryAdsStoryImageComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scope = new ScopeSnapshot(7, serviceLocator);
        this.state = new StringResState();
    }

    /**
     * Sets the initial text id through a state holder; the field is assigned only when the
     * holder's value is not null.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.set(2131832629);
        Object obj = stateHolderImpl.value;
        if (obj != null) {
            this.state.stringRes = (Integer) obj;
        }
    }

    /**
     * Copies the text id from the first container into the second.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((StringResState) stateContainer2).stringRes = ((StringResState) stateContainer).stringRes;
    }

    /**
     * Reports that this component's state can be copied with copyState.
     */
    public final boolean hasCopyableState() {
        return true;
    }

    /**
     * Handles the row click and forwarded errors; every path returns null.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        Object[] objArr;
        switch (eventHandler.id) {
            case -1351902487:
                objArr = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) objArr[0];
                // This is the AdBucket that buildComponent stored in the handler params, used here
                // as a StoryBucket.
                StoryBucket storyBucket = (AdBucket) objArr[1];
                ScopeSnapshot scopeSnapshot = this.scope;
                StoryViewerLauncher storyViewerLauncher = (StoryViewerLauncher) ServiceLocator.resolve(5, 49326, scopeSnapshot);
                StoryViewerSession storyViewerSession = (StoryViewerSession) ServiceLocator.resolve(4, 9516, scopeSnapshot);
                BucketLaunchConfigFactory bucketLaunchConfigFactory = (BucketLaunchConfigFactory) ServiceLocator.resolve(0, 49341, scopeSnapshot);
                ScopeMarker scopeMarker = (ScopeMarker) ServiceLocator.resolve(6, 8361, scopeSnapshot);
                // A null bucket skips the launch entirely.
                if (storyBucket != null) {
                    ImmutableList of = ImmutableList.of(storyBucket);
                    StaticBucketSource staticBucketSource;
                    try {
                        staticBucketSource = new StaticBucketSource(of);
                    } catch (Throwable th) {
                        throw th;
                    }
                    // Before the launch parameters are built, the user-scoped session's holder is
                    // replaced with a source that holds only this bucket.
                    storyViewerSession.surveyHolder = staticBucketSource;
                    Context context = componentContext.androidContext;
                    // Uses the bucket's type, id and owner id (null when there is no owner) with
                    // the survey session key's name, then passes the result through withOverrides
                    // with the factory.
                    LaunchConfigBuilder bucketLaunchParams = BucketLaunchConfigFactory.createLaunchParams(storyBucket.getBucketType(), SessionKey.STORY_GALLERY_SURVEY.name(), storyBucket.getId(),
                            storyBucket.getOwner() == null ? null : storyBucket.getOwner().id, null, true);
                    StoryBucketLaunchConfig storyBucketLaunchConfig = BucketLaunchConfigFactory.withOverrides(bucketLaunchConfigFactory, new StoryBucketLaunchConfig(bucketLaunchParams));
                    ViewerResultListener viewerResultListener = new ViewerResultListener(scopeMarker, componentContext);
                    // When no FragmentHostProvider is found from the context, nothing is shown and
                    // the listener is never added.
                    FragmentHostProvider fragmentHostProvider = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(context, FragmentHostProvider.class);
                    ListenerDialogFragment showFragment;
                    if (fragmentHostProvider == null) {
                        showFragment = null;
                    } else {
                        ScopeSnapshot launcherScope = storyViewerLauncher.componentHolder;
                        // The intent carries the viewer context, the bucket config, a pop-up flag
                        // and the config's source, but only its extras are given to showFragment.
                        Intent baseStoryViewerActivityIntent = ((StoryViewerNavigator) ServiceLocator.resolve(6, 9517, launcherScope))
                                .getBaseStoryViewerActivityIntent(context);
                        baseStoryViewerActivityIntent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT",
                                ((ViewerContextProvider) ServiceLocator.resolve(10, 41361, launcherScope)).getViewerContext());
                        baseStoryViewerActivityIntent.putExtra("extra_snack_bucket_config", storyBucketLaunchConfig);
                        baseStoryViewerActivityIntent.putExtra("extra_snack_use_pop_up_fragment", true);
                        baseStoryViewerActivityIntent.putExtra("source", storyBucketLaunchConfig.A0H);
                        showFragment = ((StoryViewerNavigator) ServiceLocator.resolve(6, 9517, storyViewerLauncher.componentHolder))
                                .showFragment(fragmentHostProvider.getHostFragmentManager(), baseStoryViewerActivityIntent.getExtras());
                    }
                    // The result listener is attached only when a fragment was actually shown.
                    if (showFragment != null) {
                        showFragment.addListener(viewerResultListener);
                        return null;
                    }
                }
                break;
            // Error events are sent on to the context stored in the handler params.
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                break;
        }
        return null;
    }
}
