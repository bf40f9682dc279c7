/*
 * Litho component that shows an image from a URL as a fixed-size, center-cropped circle. Its only
 * state is whether the image has loaded. Until that flag is true, a RoundImageLoadListener is
 * attached, and its callback issues the state update that sets the flag; later layouts then leave
 * the listener out. populateTrackingState extends the caller's context chain with this spec and
 * tag, and restoreState reads the chain back from tree props.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class RoundImageComponent extends Component {
    public static final CallerContext callerContext;
    public static final RoundImageStyle defaultState;
    /**
     * Shared image options: center crop with circular corners.
     */
    public static final ImageAttachmentOptions imageOptions;


    /**
     * Per-instance load flag; makeShallowCopy gives each copy a fresh container.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private RoundImageState stateContainer;

    static {
        String constant = StringTable.get(452);
        callerContext = CallerContext.A0C("RoundImageComponentSpec", constant, constant);
        ImageAttachmentOptionsBuilder builder = ImageAttachmentOptions.builder();
        ((ImageAttachmentOptionsBuilderImpl) builder).setScaleType(ImageScaleType.CENTER_CROP);
        ((ImageAttachmentOptionsBuilderImpl) builder).setCornerRadii(CornerRadii.CIRCLE);
        imageOptions = builder.build();
        defaultState = new RoundImageStyle();
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String tag;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUrl;

    /**
     * Defaults to the one shared, empty style instance.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RoundImageStyle state = RoundImageComponent.defaultState;
    public ScopeSnapshot injector;

    public RoundImageComponent(Context context) {
        super("RoundImageComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(3, serviceLocator);
        this.stateContainer = new RoundImageState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        String url = this.imageUrl;
        VitoImageController localImageController = (VitoImageController) ServiceLocator.getService(2, 41631, this.injector);
        boolean isImageLoaded = this.stateContainer.isImageLoaded;
        ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(componentContext);
        imageBuilder.A1e(RoundImageComponent.callerContext);
        // A null URL passes a null Uri instead of calling Uri.parse.
        imageBuilder.A1d(url == null ? null : Uri.parse(url));
        imageBuilder.A1f(RoundImageComponent.imageOptions);
        // Listen for the load only until the image has been shown once.
        ImageListenerWrapper loadingListener = !isImageLoaded ? ImageListenerWrapper.create(new RoundImageLoadListener(componentContext)) : null;
        // The listener and controller are set directly on the built component, not through the
        // builder.
        FrescoVitoImageComponent imageComponent = (FrescoVitoImageComponent) imageBuilder.A00;
        imageComponent.listener = loadingListener;
        imageComponent.controller = localImageController;
        ((LayoutBuilder2) imageBuilder).setWidthRes(2132082704);
        ((LayoutBuilder2) imageBuilder).setHeightRes(2132082704);
        return ((LayoutBuilder2) imageBuilder).build();
    }

    public final StateContainer getStateContainer() {
        return stateContainer;
    }

    /**
     * Copies the tree props and adds a context chain node named "RoundImageComponentSpec:" plus
     * the tag. The node is linked to the chain restored from the parent.
     */
    public final StateContainer2 populateTrackingState(ComponentContext componentContext, StateContainer2 treeProps) {
        StateContainer2 instance = StateContainer2.copyOf(treeProps);
        Class<ContextChain> key = ContextChain.class;
        String name = this.tag;
        ContextChain contextChain2 = this.contextChain;
        instance.put(key, new ContextChain("p", StringUtil2.concat("RoundImageComponentSpec:", name), contextChain2));
        return instance;
    }

    @Override
    public final Component makeShallowCopy() {
        // Each copy gets its own state container, so it does not share the load flag with the
        // original.
        RoundImageComponent roundImageComponent = (RoundImageComponent) super.makeShallowCopy();
        roundImageComponent.stateContainer = new RoundImageState();
        return roundImageComponent;
    }

    public final Transition getTransitions(ComponentContext componentContext) {
        return null;
    }

    /**
     * Every new instance starts as not loaded, so its first layout attaches the load listener.
     */
    public final void updateInitialState(ComponentContext componentContext) {
        StateHolder5 initialValue = new StateHolderImpl();
        initialValue.set(false);
        stateContainer.isImageLoaded = (Boolean) initialValue.value;
    }

    /**
     * Carries the load flag across layouts, so an image that has loaded does not get the listener
     * again.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainerTarget) {
        ((RoundImageState) stateContainerTarget).isImageLoaded = ((RoundImageState) stateContainer).isImageLoaded;
    }

    /**
     * Reads the context chain from tree props; with null tree props, the field keeps its value.
     */
    public final void restoreState(StateContainer2 treeProps) {
        if (treeProps != null) {
            treeProps.get(ContextChain.class);
            this.contextChain = (ContextChain) treeProps.get(ContextChain.class);
        }
    }

    public final boolean isReusable() {
        return true;
    }
}
