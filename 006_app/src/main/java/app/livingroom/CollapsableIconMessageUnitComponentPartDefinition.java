/*
 * Part definition for a unit component shown as an icon and a message, with a click target that
 * expands the unit. prepare registers three subparts in order: the icon part with the whole node,
 * the binder part with a CollapsableUnitExpandClickListener, and the footer part with null. It
 * accepts every item and returns no prepared state.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class CollapsableIconMessageUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection sInjector;
  public static final String originalName = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionCollapsableIconMessageUnitComponentPartDefinition";
  /**
   * View type built from a layout id; ReactionIconMenuHeaderView reports the same id as its
   * content view.
   */
  public static final LayoutViewFactory componentType = LayoutViewFactory.ofLayout(2132280016);
  private final GroupJoinButtonProvider binder;
  private final IconMessagePartDefinition iconPartDefinition;
  private final ReactionFooterPartDefinition messagePartDefinition;

  public CollapsableIconMessageUnitComponentPartDefinition(GroupJoinButtonProvider viewBinder, IconMessagePartDefinition iconMessagePartDefinition, ReactionFooterPartDefinition reactionFooterPartDefinition) {
    this.binder = viewBinder;
    this.iconPartDefinition = iconMessagePartDefinition;
    this.messagePartDefinition = reactionFooterPartDefinition;
  }

  @Override
  public LayoutViewFactory getViewType() {
    return componentType;
  }

  @Override
  public boolean canRender(Object obj) {
    // Accepts any object; prepare then throws ClassCastException if obj is not a
    // ReactionUnitComponentNode.
    return true;
  }

  @Override
  public Object prepare(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 context) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
    // The environment must be an AnalyticsProvider2; the expand listener later also casts it to
    // ClickEnvironmentMarker and AdBreakController3.
    AnalyticsProvider2 environment = (AnalyticsProvider2) context;
    componentRegistrar.addPart(this.iconPartDefinition, reactionUnitComponentNode);
    componentRegistrar.addPart(this.binder, new CollapsableUnitExpandClickListener(environment, reactionUnitComponentNode));
    componentRegistrar.addPart(this.messagePartDefinition, null);
    return null;
  }
}
