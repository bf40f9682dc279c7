/*
 * Litho component for a footer card. A full-width root holds a padded card whose content column
 * stacks a title, a meta line, an unread badge and an avatar button. A Boolean in the state
 * container flips on each layout pass. The title and meta get transition keys that name the
 * current layout, first or second, and createTransition animates both keyed sets. Layout queues
 * the flip only when the context has a parent component. FooterComponentState applies it, and
 * transferState carries it to the next instance.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FooterComponent extends Component {

  @Comparable(type = 13)
  public String avatarName;
  @Comparable(type = 13)
  public AvatarClickListener avatarClickListener;
  @Comparable(type = 13)
  public String titleText;
  @Comparable(type = 13)
  public String metaText;
  @Comparable(type = 3)
  public int unreadCount;
  @Comparable(type = 3)
  public int unseenCount;

  /**
   * Holds the alternating layout flag. It stays null until the first state update is applied.
   */
  @Comparable(type = 14)
  private FooterComponentState state = new FooterComponentState();

  public FooterComponent() {
    super("FooterComponent");
  }

  /**
   * The context is ignored; this behaves the same as the no-arg constructor.
   */
  public FooterComponent(android.content.Context context) {
    this();
  }

  public final boolean isCacheable() {
    return true;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  public final void transferState(StateContainer copyFrom, StateContainer copyTo) {
    FooterComponentState from = (FooterComponentState) copyFrom;
    FooterComponentState to = (FooterComponentState) copyTo;
    to.shouldRenderFirstAnimationLayout = from.shouldRenderFirstAnimationLayout;
  }

  public final Transition createTransition(ComponentContext componentContext) {
    // No transition is produced until a state update has set the flag.
    final Boolean shouldRenderFirstAnimationLayout = state.shouldRenderFirstAnimationLayout;
    if (shouldRenderFirstAnimationLayout == null) {
      return null;
    }

    // These keys must equal the ones onCreateLayout puts on the title and meta when the flag is
    // true.
    String[] firstAnimationSequenceKeys = {"TRANSITION_KEY_FIRST_LAYOUT_TITLE",
        "TRANSITION_KEY_FIRST_LAYOUT_META"};
    TransitionBuilder firstAnimationSequence =
        Transition.create(Transition.defaultKeyType, firstAnimationSequenceKeys);
    firstAnimationSequence.setInterpolator(ScaleFunctions.DEFAULT_EASING);
    // Start and end values are both 0, with the default easing and timing(200).
    firstAnimationSequence.setStartValue(0.0f);
    firstAnimationSequence.setEndValue(0.0f);
    ((BaseTransitionBuilder) (Object) firstAnimationSequence).animator = Transition.timing(200);

    String[] secondAnimationSequenceKeys = {"TRANSITION_KEY_SECOND_LAYOUT_TITLE",
        "TRANSITION_KEY_SECOND_LAYOUT_META"};
    TransitionBuilder secondAnimationSequence =
        Transition.create(Transition.defaultKeyType, secondAnimationSequenceKeys);
    secondAnimationSequence.setInterpolator(ScaleFunctions.DEFAULT_EASING);
    secondAnimationSequence.setStartValue(0.0f);
    secondAnimationSequence.setEndValue(0.0f);
    ((BaseTransitionBuilder) (Object) secondAnimationSequence).animator = Transition.timing(200);

    // When the flag is true, the second sequence comes first in the array; when false, the first
    // sequence comes first. Both go into ParallelAnimation, and only their order depends on the
    // flag.
    final Transition[] sequences;
    if (shouldRenderFirstAnimationLayout.booleanValue()) {
      sequences = new Transition[]{secondAnimationSequence, firstAnimationSequence, };
    } else {
      sequences = new Transition[]{firstAnimationSequence, secondAnimationSequence, };
    }

    return new ParallelAnimation(sequences);
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    final String titleText = this.titleText;
    final String metaText = this.metaText;
    final String avatarName = this.avatarName;
    final AvatarClickListener avatarClickListener = this.avatarClickListener;
    final int unreadCount = this.unreadCount;
    final int unseenCount = this.unseenCount;
    // This reads the value before the flip, and the rest of this pass uses this local copy.
    final Boolean shouldRenderFirstAnimationLayout = state.shouldRenderFirstAnimationLayout;

    // Each layout pass flips to the other animation layout
    final boolean nextShouldRenderFirstAnimationLayout =
        shouldRenderFirstAnimationLayout == null ? true
            : !shouldRenderFirstAnimationLayout.booleanValue();
    // Examples: null queues true, true queues false, false queues true. The update type must be
    // Integer.MIN_VALUE to match FooterComponentState. With no parent component the flag is left
    // unchanged.
    if (componentContext.parentComponent != null) {
      componentContext.updateState(new StateUpdate(Integer.MIN_VALUE,
          Boolean.valueOf(nextShouldRenderFirstAnimationLayout)));
    }

    FlexBoxBuilder root = ContainerFactory.create(componentContext);
    ((LayoutBuilder2) root).widthPercent(100.0F);

    ComponentBuilderCBuilderShape0_0S0300000 card = StickerProgressCard.create(componentContext);
    card.A1D(YogaEdge.HORIZONTAL, 8.0F);
    card.A1D(YogaEdge.BOTTOM, 4.0F);
    card.A28(16.0F, 10);
    card.A28(8.0F, 13);
    ((StickerProgressCard) card.A00).backgroundColor =
        ((LayoutBuilder2) card).resourceResolver.resolveColorAttr(2130969540, 0);

    FlexBoxBuilder content = ContainerFactory.create(componentContext);
    ((LayoutBuilder2) content).paddingDip(YogaEdge.VERTICAL, 16.0F);
    ((LayoutBuilder2) content).paddingDip(YogaEdge.HORIZONTAL, 16.0F);

    ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(componentContext);
    title.A2D(FontResolver.resolve(componentContext.androidContext, 3));
    title.A2l(titleText, 6);
    title.A28(20.0F, 26);
    title.A29(2130969423, 50);
    // A null flag gives the title no transition key. True gives
    // "TRANSITION_KEY_FIRST_LAYOUT_TITLE", and false gives the SECOND_LAYOUT form, matching the
    // keys in createTransition.
    title.A1X(shouldRenderFirstAnimationLayout == null ? null
        : StringUtil.concat(shouldRenderFirstAnimationLayout.booleanValue()
            ? "TRANSITION_KEY_FIRST_LAYOUT"
            : "TRANSITION_KEY_SECOND_LAYOUT", "_TITLE"));
    content.attachChildBuilder(title);

    ComponentBuilderCBuilderShape0_0S0300000 meta = TextComponent.create(componentContext);
    meta.A2D(FontResolver.resolve(componentContext.androidContext, 1));
    meta.A2l(metaText, 6);
    meta.A28(16.0F, 26);
    meta.A29(2130969537, 50);
    meta.A1D(YogaEdge.TOP, 8.0F);
    // The meta line follows the same rule as the title, with the "_META" suffix.
    meta.A1X(shouldRenderFirstAnimationLayout == null ? null
        : StringUtil.concat(shouldRenderFirstAnimationLayout.booleanValue()
            ? "TRANSITION_KEY_FIRST_LAYOUT"
            : "TRANSITION_KEY_SECOND_LAYOUT", "_META"));
    content.attachChildBuilder(meta);

    // The badge is built as a child component directly. It takes the parent's global key as owner
    // when a parent exists, and gets a 16dp top margin converted to pixels.
    UnreadBadgeComponent badge = new UnreadBadgeComponent();
    ResourceResolver badgeResolver = componentContext.resourceResolver;
    Component badgeParent = componentContext.parentComponent;
    if (badgeParent != null) {
      badge.ownerGlobalKey = badgeParent.globalKey;
    }
    badge.unreadCount = unreadCount;
    badge.unseenCount = unseenCount;
    YogaEdge topEdge = YogaEdge.TOP;
    int badgeMargin = badgeResolver.dipsToPixels(16.0F);
    Component.getCommonProps(badge).marginPx(topEdge, badgeMargin);
    content.attachChildNode(badge);

    AvatarButtonComponent avatarButton = new AvatarButtonComponent();
    ResourceResolver avatarResolver = componentContext.resourceResolver;
    Component avatarParent = componentContext.parentComponent;
    if (avatarParent != null) {
      avatarButton.ownerGlobalKey = avatarParent.globalKey;
    }
    // avatarName is passed as the button's avatarUrl. showBorder stays true and isSelected stays
    // false, their defaults.
    avatarButton.avatarUrl = avatarName;
    avatarButton.clickListener = avatarClickListener;
    int avatarMargin = avatarResolver.dipsToPixels(16.0F);
    Component.getCommonProps(avatarButton).marginPx(topEdge, avatarMargin);
    content.attachChildNode(avatarButton);

    // The content column goes inside the card, and the card is attached to the full-width root.
    card.A2d(content, 4);
    root.attachChildBuilder(card);

    return root.node;
  }
}
