/*
 * Litho component that stacks up to two optional children in a flex container: a story attachment
 * component and a footer environment component. Layout fetches an eligibility service and the
 * PostFooterProvider through a scope snapshot taken at construction. It builds each child only
 * when that child's check passes. Each child's required props are recorded in a BitSet and
 * validated before the child is attached. If both checks fail, the container is returned with no
 * children.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

public final class StoryPostFooterGroupComponent extends Component {
    /**
     * Captured in the constructor; each layout pass resolves both services through it.
     */
    public ScopeSnapshot scopedContext;
    @Comparable(type = 13)
    public ActionContext storyProps;
    @Comparable(type = 13)
    public FeedProps storyModel;

    public StoryPostFooterGroupComponent(Context context) {
        super("StoryPostFooterGroupComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scopedContext = new ScopeSnapshot(2, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ScopeSnapshot scopedContext = this.scopedContext;
        // Both services are looked up on every layout pass, by index and id, within the snapshot.
        IneligibilityReasons ineligibilityReasons = (IneligibilityReasons) ServiceLocator.getScoped(1, 9483, scopedContext);
        PostFooterProvider postFooterProvider = (PostFooterProvider) ServiceLocator.getScoped(0, 9202, scopedContext);
        FeedProps storyModel = this.storyModel;
        ActionContext storyProps = this.storyProps;
        String[] attachmentPropNames = null;
        BitSet attachmentPropsSet = null;
        StoryAttachmentComponent storyAttachmentComponent = null;
        String[] environmentPropNames = null;
        BitSet environmentPropsSet = null;
        StoryFooterEnvironmentComponent storyFooterEnvironmentComponent = null;
        // A non-null marker means the optional child has been built
        Object environmentMarker = null;
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        Object attachmentMarker;
        // storyModel must be non-null, because its story field is read here before the null check
        // further down.
        if (!StoryAttachmentComponent.shouldRender((GraphQLStory) storyModel.story, ineligibilityReasons, postFooterProvider)) {
            attachmentMarker = null;
        } else {
            attachmentMarker = new Object();
            attachmentPropNames = new String[]{"story"};
            attachmentPropsSet = new BitSet(1);
            storyAttachmentComponent = new StoryAttachmentComponent(componentContext.androidContext);
            ResourceResolver resourceResolver = componentContext.resourceResolver;
            Component parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                storyAttachmentComponent.ownerGlobalKey = parentComponent.globalKey;
            }
            // Bit 0 records the "story" prop. validateArgs checks that this one required prop was
            // set before the child is attached.
            attachmentPropsSet.clear();
            storyAttachmentComponent.story = (GraphQLStory) storyModel.story;
            attachmentPropsSet.set(0);
            YogaEdge verticalEdge = YogaEdge.VERTICAL;
            int verticalPadding = resourceResolver.dipsToPixels(6.0F);
            CommonProps commonProps = Component.getCommonProps(storyAttachmentComponent);
            commonProps.paddingPx(verticalEdge, verticalPadding);
            commonProps.paddingPx(YogaEdge.HORIZONTAL, resourceResolver.dipsToPixels(12.0F));
            // The attachment gets 6dp vertical and 12dp horizontal padding in pixels over a
            // color-resource background.
            commonProps.background(BackgroundDrawables.fromColorRes(componentContext.androidContext, 2131100054));
        }
        if (attachmentMarker != null) {
            LayoutBuilder2.validateArgs(1, attachmentPropsSet, attachmentPropNames);
            flexBoxBuilder.attachChildNode(storyAttachmentComponent);
        }
        // The second child needs a non-null storyModel and an eligible story. It does not depend
        // on whether the attachment was shown.
        if (storyModel != null && ineligibilityReasons.isEligible((GraphQLStory) storyModel.story)) {
            environmentMarker = new Object();
            environmentPropNames = new String[]{"environment", "storyProps"};
            environmentPropsSet = new BitSet(2);
            storyFooterEnvironmentComponent = new StoryFooterEnvironmentComponent();
            Component parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                storyFooterEnvironmentComponent.ownerGlobalKey = parentComponent.globalKey;
            }
            // Bit 1 marks storyProps, set from storyModel, and bit 0 marks environment, set from
            // storyProps, matching the names array's order. validateArgs checks that both are set.
            environmentPropsSet.clear();
            storyFooterEnvironmentComponent.storyProps = storyModel;
            environmentPropsSet.set(1);
            storyFooterEnvironmentComponent.environment = storyProps;
            environmentPropsSet.set(0);
        }
        if (environmentMarker != null) {
            LayoutBuilder2.validateArgs(2, environmentPropsSet, environmentPropNames);
            flexBoxBuilder.attachChildNode(storyFooterEnvironmentComponent);
        }
        // When neither check passes, the node returned has no children.
        return flexBoxBuilder.node;
    }
}
