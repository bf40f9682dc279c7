/*
 * A Litho component that renders a padded text box with rounded corners, whose body text and
 * position depend on textState. States 1 to 3 each show their own body string. States 1 and 3 sit
 * 5 from the top, and state 2 sits 130 from the bottom. A heading is added unless textState is
 * MediaItemType.NONE. buildTransition uses the same key function, so each state's box fades in
 * with duration 1500.
 */
package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaWrap;

public final class PageCreationWelcomeAnimationTextComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer textState;

    /**
     * Maps a state to the key shared by the layout and the transition. Any value other than 1, 2
     * or 3 gives NO_TEXT, and a null state throws on unboxing.
     */
    private static String getTextStateKey(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "TEXT_STATE_1";
            case 2:
                return "TEXT_STATE_2";
            case 3:
                return "TEXT_STATE_3";
            default:
                return "NO_TEXT";
        }
    }

    public PageCreationWelcomeAnimationTextComponent() {
        super("PageCreationWelcomeAnimationText");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Integer num = this.textState;
        ColumnBuilder builder = Column2.create(componentContext);
        Component node;
        // The box is built while holding the monitor of the TextAnimationLock class, so no two
        // threads run this block at the same time.
        synchronized (TextAnimationLock.class) {
            TextComponent node2;
            ColumnBuilder builder2 = Column2.create(componentContext);
            // The == check is an identity test: the heading is left out only when textState is the
            // same object as MediaItemType.NONE.
            if (num == MediaItemType.NONE) {
                node2 = null;
            } else {
                ComponentBuilderCBuilderShape0_0S0300000 create = TextComponent.create(componentContext);
                create.A29(2131823386, 58);
                create.A28(24.0f, 24);
                create.A28(28.0f, 17);
                create.A29(-15197926, 48);
                create.A29(1, 63);
                create.A2D(FontResolver.resolve(componentContext.context, 3));
                node2 = create.A21();
            }
            builder2.attachChildNode(node2);
            ComponentBuilderCBuilderShape0_0S0300000 create2 = TextComponent.create(componentContext);
            create2.A28(20.0f, 24);
            create2.A28(24.0f, 17);
            create2.A29(-15197926, 48);
            create2.A2D(FontResolver.resolve(componentContext.context, 1));
            // States 1 to 3 each pick their own string resource for the body text; for any other
            // state the body is null.
            switch (num.intValue()) {
                case 1:
                    create2.A29(2131828733, 58);
                    node2 = create2.A21();
                    break;
                case 2:
                    create2.A29(2131828734, 58);
                    node2 = create2.A21();
                    break;
                case 3:
                    create2.A29(2131828735, 58);
                    node2 = create2.A21();
                    break;
                default:
                    node2 = null;
                    break;
            }
            builder2.attachChildNode(node2);
            // The key follows the text state so each state gets its own transition.
            builder2.setKey(getTextStateKey(num));
            builder2.setPositionType(YogaPositionType.A01);
            builder2.setPadding(YogaEdge.ALL, 8.0f);
            builder2.setMargin(YogaEdge.HORIZONTAL, 16.0f);
            GradientDrawableWrapper gradientBackground = new GradientDrawableWrapper();
            gradientBackground.setShape2(0);
            gradientBackground.setCornerRadius2(DimensionUtil2.dpToPx(componentContext.context, 4.0f));
            gradientBackground.setSolidColor(-1711276033);
            builder2.setBackground(gradientBackground);
            ((Column2) builder2.node).wrap = YogaWrap.WRAP;
            // Only states 1 to 3 place the box. For any other state node stays null, the box built
            // above is discarded and the outer column is given null as its child.
            switch (num.intValue()) {
                case 1:
                case 3:
                    builder2.setPosition(YogaEdge.TOP, 5.0f);
                    node = builder2.node;
                    break;
                case 2:
                    // For example, textState 2 anchors the box 130 from the bottom edge, while
                    // states 1 and 3 share the top offset of 5.
                    builder2.setPosition(YogaEdge.BOTTOM, 130.0f);
                    node = builder2.node;
                    break;
                default:
                    node = null;
                    break;
            }
        }
        builder.attachChildNode(node);
        return builder.node;
    }

    public final TransitionSpec buildTransition(ComponentContext componentContext) {
        TransitionBuilder forKey = TransitionSpec.forKey(getTextStateKey(this.textState));
        forKey.setInterpolator(ScaleFunctions.DEFAULT_EASING);
        ((BaseTransitionBuilder) forKey).animator = TransitionSpec.withDuration(1500);
        forKey.setStartAlpha(0.0f);
        forKey.setStartTranslation(0.0f);
        return forKey;
    }
}
