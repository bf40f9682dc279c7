/*
 * Renders a header row for a reaction card from the component info at A8R(1334) of the card's unit
 * model. canRender accepts the card only when that info, its A8h(87) header and the header's A3D
 * string all exist, with the string non-empty. prepare builds FormattedTextProps from the header
 * text plus the unit's A8i(231) and A8i(535) strings and binds them to the text view through the
 * formatted-text presenter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionDescriptiveHeaderPartDefinition extends ComponentPartDefinitionBase {
  public static final LayoutViewFactory headerLayout = new DescriptiveHeaderViewFactory();

  public final static String __redex_internal_original_name = "com.facebook.reaction.feed.rows.ReactionDescriptiveHeaderPartDefinition";

  public static ContextScopedInjection scopeCache;
  private final FormattedTextPartDefinition presenter;

  public ReactionDescriptiveHeaderPartDefinition(FormattedTextPartDefinition presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public final LayoutViewFactory getType() {
    return headerLayout;
  }

  @Override
  public final boolean canRender(Object componentInfoModel) {
    ReactionCardNode reactionCardNode = (ReactionCardNode)componentInfoModel;
    // Each step may be null, and any null or empty value makes the card unrenderable by this part.
    GSTModelShape1S0000000 componentInfo = reactionCardNode.BEJ().A8R(1334);
    if (componentInfo == null)
      return false;
    Object header = componentInfo.A8h(87);
    if (header == null)
      return false;
    return !Strings.isNullOrEmpty(GSTModelShape1S0000000.A3D((TreeModel) header));
  }

  @Override
  public final Object prepare(ComponentRegistrar registrar, Object componentInfoModel, ComponentContext3 context) {
    ReactionCardNode reactionCardNode = (ReactionCardNode)componentInfoModel;
    // Not null-checked here; prepare relies on canRender having accepted the same card.
    GSTModelShape1S0000000 componentInfo = reactionCardNode.BEJ().A8R(1334);
    Object header = componentInfo.A8h(87);
    String singularId = reactionCardNode.BEJ().A8i(231);
    String headerType = reactionCardNode.BEJ().A8i(535);
    FormattedTextProps presenterArgs = new FormattedTextProps(componentInfo.getTextAt(87), singularId, headerType);
    // Returns null because all work is done through the registrar and no per-item state is needed.
    registrar.bindValue(R.id.reaction_unit_text, presenter, presenterArgs);
    return null;
  }
}
