/*
 * Renders one participant's seen head as an image whose margins, width and height come from
 * dimension resources. It is tagged with a transition key built from "SeenHeadComponentSpec" and
 * the participant id. onCreateLayout and onCreateTransition build that key the same way, so each
 * head's fade animation is matched to its own participant.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SeenHeadComponent extends Component {
    /**
     * Both layout and transition read its fields directly, so it must be non-null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Participant seenHead;

    public SeenHeadComponent() {
        super("SeenHeadComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        Participant participant = this.seenHead;
        SeenHeadComponentBuilder seenHeadComponentBuilder = new SeenHeadComponentBuilder(componentContext.androidContext);
        com.facebook.litho.ResourceResolver resolver = componentContext.resources;
        Component scope = componentContext.componentScope;
        if (scope != null) {
            ((Component) seenHeadComponentBuilder).ownerGlobalKey = scope.globalKey;
        }
        YogaEdge endEdge = YogaEdge.RIGHT;
        // Margins and size are read as pixel values from dimension resources instead of being
        // converted from fixed dips.
        int mEndPadding = resolver.getDimensionPixelSize(2132082688);
        CommonProps props = Component.getCommonProps(seenHeadComponentBuilder);
        props.marginPx(endEdge, mEndPadding);
        props.marginPx(YogaEdge.LEFT, resolver.getDimensionPixelSize(2132082690));
        props.alignSelf(YogaAlign.A04);
        props.flex(0.0f);
        seenHeadComponentBuilder.callerContext = CallerContext.A06;
        seenHeadComponentBuilder.imageUrl = participant.profileUrl;
        seenHeadComponentBuilder.width = resolver.getDimensionPixelSize(2132082696);
        seenHeadComponentBuilder.height = resolver.getDimensionPixelSize(2132082706);
        // Key built from the participant id and scoped to the owner key recorded above.
        props.transitionKey(StringUtil2.format("SeenHeadComponentSpec", participant.id), ((Component) seenHeadComponentBuilder).ownerGlobalKey);
        if (props.getTransitionKeyType() == null) {
            Integer defaultKeyType = TransitionSpec.DEFAULT_TRANSITION_KEY_TYPE;
            if (defaultKeyType == null) {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
            props.setTransitionKeyType(defaultKeyType);
        }
        // Set last, so this visibility-state type is the one left on the props, and it matches
        // onCreateTransition.
        Integer keyType = VisibilityState2.DEFAULT_TYPE;
        if (keyType == null) {
            throw new IllegalArgumentException("TransitionKeyType must not be null");
        }
        props.setTransitionKeyType(keyType);
        return seenHeadComponentBuilder;
    }

    /**
     * Alpha animation for this participant's key, with start and end values of 0; no animator is
     * set on this builder.
     */
    public final TransitionSpec onCreateTransition(ComponentContext componentContext) {
        Participant participant = this.seenHead;
        TransitionBuilder builder = TransitionSpec.builder(VisibilityState2.DEFAULT_TYPE, StringUtil2.format("SeenHeadComponentSpec", participant.id));
        builder.addAnimation(ScaleFunctions.ALPHA);
        builder.setStartScale(0.0f);
        builder.setEndScale(0.0f);
        return builder;
    }
}
