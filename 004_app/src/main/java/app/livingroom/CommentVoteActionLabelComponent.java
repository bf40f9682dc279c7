/*
 * Renders the text prop as a padded badge inside a CompositeSpacingComponent that fades in and
 * out. When the text is null or empty it renders an empty container instead. onCreateLayout tags
 * the badge with the transition key "fade_badge_in_out", scoped to the owner's global key.
 * onCreateTransition builds an alpha transition for that same key, so the two strings must stay
 * equal for the animation to find the badge.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CommentVoteActionLabelComponent extends Component {

    /**
     * Null and the empty string both lead to the empty container at the end of onCreateLayout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;

    public CommentVoteActionLabelComponent() {
        super("CommentVoteActionLabelComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        String str = this.text;
        // Both checks must pass before a badge is built; either null or "" falls through to the
        // empty container.
        if (str != null) {
            if (!str.equals("")) {
                CompositeSpacingComponent compositeSpacingComponent = new CompositeSpacingComponent();
                com.facebook.litho.ResourceResolver resolver = componentContext.resources;
                Component scope = componentContext.componentScope;
                // Records the enclosing component's global key as owner, and the transition key
                // set below is paired with it.
                if (scope != null) {
                    ((Component) compositeSpacingComponent).ownerGlobalKey = scope.globalKey;
                }
                CommonProps props = Component.getCommonProps(compositeSpacingComponent);
                props.flex(0.0f);
                // Sizes and paddings are given in dips and converted through the context's
                // resolver; on a density-2 screen, 16 dip becomes 32 px.
                compositeSpacingComponent.size = resolver.dipsToPixels(16.0f);
                props.paddingPx(YogaEdge.VERTICAL, resolver.dipsToPixels(6.0f));
                props.paddingPx(YogaEdge.HORIZONTAL, resolver.dipsToPixels(8.0f));
                compositeSpacingComponent.color = resolver.getColor(2130969421, 0);
                ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext);
                textBuilder.A2l(str, 6);
                textBuilder.A29(2130969540, 50);
                textBuilder.A2D(FontResolver.resolve(componentContext.androidContext, FontFamily.DEFAULT, 3, null));
                textBuilder.A29(2132082712, 62);
                // A null builder would leave the badge without a child; otherwise the built text
                // becomes its content.
                compositeSpacingComponent.child = textBuilder == null ? null : textBuilder.A09();
                props.transitionKey("fade_badge_in_out", ((Component) compositeSpacingComponent).ownerGlobalKey);
                // A default key type is applied only when none is set yet, and a null constant
                // raises IllegalArgumentException instead of storing null.
                if (props.getTransitionKeyType() == null) {
                    Integer defaultKeyType = TransitionSpec.DEFAULT_TRANSITION_KEY_TYPE;
                    if (defaultKeyType == null) {
                        throw new IllegalArgumentException("TransitionKeyType must not be null");
                    }
                    props.setTransitionKeyType(defaultKeyType);
                }
                Integer keyType = VisibilityState2.DEFAULT_TYPE;
                if (keyType == null) {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
                // Set unconditionally, so this visibility-state type is the one left on the props,
                // and it matches the type that onCreateTransition uses.
                props.setTransitionKeyType(keyType);
                return compositeSpacingComponent;
            }
        }
        // Returns an empty container's node rather than null, so the caller gets a component in
        // both cases.
        return ContainerFactory.create(componentContext).node;
    }

    /**
     * Builds the transition that matches the badge's key and type: a 300 ms timing animator on
     * alpha, with start and end values both set to 0.
     */
    public final TransitionSpec onCreateTransition(ComponentContext componentContext) {
        TransitionBuilder builder = TransitionSpec.builder(VisibilityState2.DEFAULT_TYPE, "fade_badge_in_out");
        ((BaseTransitionBuilder) (Object) builder).animator = TransitionSpec.timing(300);
        builder.addAnimation(ScaleFunctions.ALPHA);
        builder.setStartScale(0.0f);
        builder.setEndScale(0.0f);
        return builder;
    }

}
