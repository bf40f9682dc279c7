/*
 * Renders a unit component in its collapsed form: the primary message text, an icon, and a click
 * target that collapses the unit. prepare reads the node's model as a PrivacyOptionSource and
 * registers four subparts: the text part bound to a child view, the icon part, the binder part
 * with a CollapsableUnitCollapseClickListener, and the footer part with null. It accepts every
 * item, and bindView hides one child view each time it binds.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class CollapsedIconMessageUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection sInjector;
  public static final String originalName = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionCollapsedIconMessageUnitComponentPartDefinition";
  public static final LayoutViewFactory componentType = LayoutViewFactory.ofLayout(2132215670);
  private final SimpleTextPartDefinition actionPartDefinition;
  private final GroupJoinButtonProvider binder;
  private final ReactionInfoRowScopeProvider iconPartDefinition;
  private final ReactionFooterPartDefinition messagePartDefinition;

  public CollapsedIconMessageUnitComponentPartDefinition(GroupJoinButtonProvider viewBinder, ReactionInfoRowScopeProvider reactionInfoRowScopeProvider, SimpleTextPartDefinition simpleTextPartDefinition, ReactionFooterPartDefinition reactionFooterPartDefinition) {
    this.binder = viewBinder;
    this.iconPartDefinition = reactionInfoRowScopeProvider;
    this.messagePartDefinition = reactionFooterPartDefinition;
    this.actionPartDefinition = simpleTextPartDefinition;
  }

  @Override
  public LayoutViewFactory getViewType() {
    return componentType;
  }

  @Override
  public boolean canRender(Object obj) {
    return true;
  }

  @Override
  public Object prepare(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 context) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
    // The environment is cast to AdBreakController3 here; the collapse listener also casts it to
    // ClickEnvironmentMarker for getState.
    AdBreakController3 environment = (AdBreakController3) context;
    PrivacyOptionSource privacyOptionSource = (PrivacyOptionSource) reactionUnitComponentNode.model;
    // The message text goes to child view 2131302854, not the root view.
    componentRegistrar.addPartForView(2131302854, this.actionPartDefinition, UnitComponentModels.getPrimaryMessage(privacyOptionSource).getText());
    // The icon part gets the icon's uri.
    componentRegistrar.addPart(this.iconPartDefinition, GSTModelShape1S0000000.readUri((PrivacyOptionSource) UnitComponentModels.getIcon(privacyOptionSource)));
    componentRegistrar.addPart(this.binder, new CollapsableUnitCollapseClickListener(environment, reactionUnitComponentNode));
    componentRegistrar.addPart(this.messagePartDefinition, null);
    return null;
  }

  /**
   * bindView hides child 2131302855 on every bind; the view must be a CustomFrameLayout holding
   * that id, or findViewById returns null and setVisibility throws.
   */
  @Override
  public void bindView(Object obj, Object obj2, ComponentContext3 context, View view) {
    ((CustomFrameLayout) view).findViewById(2131302855).setVisibility(View.GONE);
  }
}
