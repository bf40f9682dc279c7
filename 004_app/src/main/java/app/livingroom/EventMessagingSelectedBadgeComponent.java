/*
 * Builds a row that holds a 42 dip avatar for profileUrl, with a 22 dip badge showing count placed
 * at its bottom end edge. The avatar's transition key is derived from count through
 * StringUtil2.formatNumber. onCreateTransition rebuilds that same key, so the avatar's 200 ms
 * scale transition is tied to the current count value. Layout reads only the two props and keeps
 * no state between calls.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.text.Layout;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.ArrayList;
import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EventMessagingSelectedBadgeComponent extends Component {

    /**
     * Shared caller context handed to each avatar this component builds.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("EventMessagingSelectedBadgeSpec");

    /**
     * Shown as text in the badge and also folded into the avatar's transition key.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int count;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileUrl;

    public EventMessagingSelectedBadgeComponent() {
        super("EventMessagingSelectedBadge");
    }

    public final Component onCreateLayout(ComponentContext c) {
        String url = this.profileUrl;
        int count = this.count;

        // Outer row has 8 dip right padding and 4 dip top and bottom padding, with grow and shrink
        // of 0, so it neither expands nor compresses in its parent.
        FlexLayoutBuilder eventsInviteAvatarContainerBuilder = RowFactory.create(c);
        ((ComponentBuilder) eventsInviteAvatarContainerBuilder).paddingDip(YogaEdge.RIGHT, 8.0f);
        ((ComponentBuilder) eventsInviteAvatarContainerBuilder).paddingDip(YogaEdge.VERTICAL, 4.0f);
        ((ComponentBuilder) eventsInviteAvatarContainerBuilder).flexGrow(0.0f);
        ((ComponentBuilder) eventsInviteAvatarContainerBuilder).flexShrink(0.0f);

        // Tracks the avatar's two required props by index (0 = profileUrls, 1 = size); checkArgs
        // later validates them against these names before the avatar is attached.
        String[] requiredPropNames = {"profileUrls", "size"};
        BitSet requiredProps = new BitSet(2);
        PeopleBadgeComponent eventsInviteAvatar = new PeopleBadgeComponent();
        com.facebook.litho.ResourceResolver resolver = c.resources;
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) eventsInviteAvatar).ownerGlobalKey = scope.globalKey;
        }
        requiredProps.clear();
        // A null URL is replaced with an empty string, so the following check holds and one entry
        // is added to the list in every case.
        if (url == null) {
            url = "";
        }
        if (url != null) {
            // The list is created on the first add.
            if (eventsInviteAvatar.profileUrls == null) {
                eventsInviteAvatar.profileUrls = new ArrayList<>();
            }
            eventsInviteAvatar.profileUrls.add(url);
            requiredProps.set(0);
        }
        eventsInviteAvatar.callerContext = EventMessagingSelectedBadgeComponent.CALLER_CONTEXT;
        // A 42 dip avatar; setting size is what marks required prop 1.
        eventsInviteAvatar.size = resolver.dipsToPixels(42.0f);
        requiredProps.set(1);
        CommonProps avatarProps = Component.getCommonProps(eventsInviteAvatar);
        avatarProps.flex(0.0f);
        // The key combines the fixed prefix with count, so a different count produces a different
        // key; onCreateTransition must format the same string or the animation will not match.
        avatarProps.transitionKey(StringUtil2.formatNumber("people_badge_transition_key", count), ((Component) eventsInviteAvatar).ownerGlobalKey);
        if (avatarProps.getTransitionKeyType() == null) {
            Integer defaultKeyType = TransitionSpec.DEFAULT_TRANSITION_KEY_TYPE;
            if (defaultKeyType == null) {
                throw new IllegalArgumentException("TransitionKeyType must not be null");
            }
            avatarProps.setTransitionKeyType(defaultKeyType);
        }
        // Set last, so the visibility-state type replaces any default applied just above and
        // matches onCreateTransition.
        Integer keyType = VisibilityState2.DEFAULT_TYPE;
        if (keyType == null) {
            throw new IllegalArgumentException("TransitionKeyType must not be null");
        }
        avatarProps.setTransitionKeyType(keyType);
        avatarProps.alignSelf(YogaAlign.A03);
        // Validates the two bits recorded above against requiredPropNames before the avatar is
        // added to the row.
        ComponentBuilder.checkArgs(2, requiredProps, requiredPropNames);
        eventsInviteAvatarContainerBuilder.attachChildNode(eventsInviteAvatar);

        // The count badge is a 22 by 22 dip box with a 2 dip border and 4 dip padding, offset 0
        // from the end and bottom edges.
        CompositeSpacingComponent invitedAvatarCount = new CompositeSpacingComponent();
        com.facebook.litho.ResourceResolver countResolver = c.resources;
        Component countScope = c.componentScope;
        if (countScope != null) {
            ((Component) invitedAvatarCount).ownerGlobalKey = countScope.globalKey;
        }
        invitedAvatarCount.size = countResolver.dipsToPixels(20.0f);
        invitedAvatarCount.color = ColorResolver2.resolve(c.androidContext, ColorToken.BLUE_60_FIX_ME);
        invitedAvatarCount.backgroundColor = ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME);
        invitedAvatarCount.borderWidth = countResolver.dipsToPixels(2.0f);
        YogaEdge endEdge = YogaEdge.END;
        CommonProps countProps = Component.getCommonProps(invitedAvatarCount);
        countProps.positionPx(endEdge, 0);
        countProps.positionPx(YogaEdge.BOTTOM, 0);
        countProps.positionType(YogaPositionType.A01);
        countProps.flex(0.0f);
        countProps.widthPx(countResolver.dipsToPixels(22.0f));
        countProps.heightPx(countResolver.dipsToPixels(22.0f));
        ComponentBuilderCBuilderShape0_0S0300000 countTextBuilder = TextComponent.create(c);
        countTextBuilder.A2n(false, 3);
        // The count is shown as its decimal string, so 12 is shown as "12".
        countTextBuilder.A2l(String.valueOf(count), 6);
        countTextBuilder.A28(10.0f, 26);
        countTextBuilder.A29(ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME), 48);
        countTextBuilder.A1B(YogaAlign.A03);
        countTextBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
        Component countText = countTextBuilder.A21();
        // A null text leaves the badge empty; otherwise a shallow copy of the built text becomes
        // its child.
        invitedAvatarCount.child = countText == null ? null : countText.makeShallowCopy();
        countProps.paddingPx(YogaEdge.ALL, countResolver.dipsToPixels(4.0f));
        eventsInviteAvatarContainerBuilder.attachChildNode(invitedAvatarCount);

        return eventsInviteAvatarContainerBuilder.node;
    }

    /**
     * Recomputes the avatar's key from the current count and animates scale over 200 ms with
     * accelerate-decelerate easing, with start and end values of 0.8.
     */
    public final TransitionSpec onCreateTransition(ComponentContext c) {
        int count = this.count;
        TransitionBuilder builder = TransitionSpec.builder(VisibilityState2.DEFAULT_TYPE, StringUtil2.formatNumber("people_badge_transition_key", count));
        builder.addAnimation(ScaleFunctions.SCALE);
        builder.setStartScale(0.8f);
        builder.setEndScale(0.8f);
        ((BaseTransitionBuilder) (Object) builder).animator = TransitionSpec.timingWithInterpolator(200, new AccelerateDecelerateInterpolator());
        return builder;
    }


}
