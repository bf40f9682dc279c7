/*
 * Renders a review composer row with a title, optional subtitle, a secondary title and a composer
 * control. canRender requires non-empty title and secondary title text plus a composer model whose
 * A8i(231) and A8i(310) strings are both non-empty. prepare binds the three texts through the
 * place text part and passes both composer strings, along with the node's A01 and A02, to the
 * composer presenter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionReviewComposerUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection scopeCache;

  public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionReviewComposerUnitComponentPartDefinition";
  public static final LayoutViewFactory composerLayout = LayoutViewFactory.ofLayout(2132215683);
  private final ReactionActionPartDefinition composerPresenter;
  private final PlaceTextPartDefinition textBinder;

  public ReactionReviewComposerUnitComponentPartDefinition(ReactionActionPartDefinition composerPresenter, PlaceTextPartDefinition textBinder)
  {
    this.composerPresenter = composerPresenter;
    this.textBinder = textBinder;
  }

  @Override
  public final LayoutViewFactory getType() {
    return composerLayout;
  }

  @Override
  public final boolean canRender(Object backpackItem) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;
    TextModel title = UnitComponentModels.getTitle((TreeModel) reactionUnitComponentNode.A00);
    TextModel secondaryTitle = UnitComponentModels.getSecondaryTitle((TreeModel) reactionUnitComponentNode.A00);
    // All three models are read before any check; each is then tested in turn.
    GSTModelShape1S0000000 composerModel = UnitComponentModels.getComposerModel((TreeModel) reactionUnitComponentNode.A00);
    if ((title == null) || (Strings.isNullOrEmpty(title.getText())))
      return false;
    if ((secondaryTitle == null) || (Strings.isNullOrEmpty(secondaryTitle.getText())))
      return false;
    if (composerModel == null)
      return false;
    // Example: a composer model with A8i(231) set but A8i(310) empty still fails at the last
    // check.
    String str = composerModel.A8i(231);
    if (Strings.isNullOrEmpty(str))
      return false;
    // The subtitle is not checked, so a row without one still renders.
    boolean bool = Strings.isNullOrEmpty(composerModel.A8i(310));
    return !bool;
  }

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object backpackItem, ComponentContext3 componentContext)
  {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) backpackItem;

    // Unchecked here, since canRender has already required non-empty title text.
    componentSpec.bindValue(R.id.title, this.textBinder, UnitComponentModels.getTitle((TreeModel) reactionUnitComponentNode.A00).getText());

    PlaceTextPartDefinition placeTextPart = this.textBinder;
    String unitComponentModelSubtitle;
    unitComponentModelSubtitle = null;
    TextModel localText = UnitComponentModels.getSubtitle((TreeModel) reactionUnitComponentNode.A00);
    if (localText != null) {
      unitComponentModelSubtitle = localText.getText();
      // An empty subtitle becomes null, so the binder sees one value for both "missing" and
      // "blank".
      if (Strings.isNullOrEmpty(unitComponentModelSubtitle)) {
        unitComponentModelSubtitle = null;
      }
    }
    componentSpec.bindValue(R.id.subtitle, placeTextPart, unitComponentModelSubtitle);
    componentSpec.bindValue(R.id.secondary_title, this.textBinder, UnitComponentModels.getSecondaryTitle((TreeModel) reactionUnitComponentNode.A00).getText());

    // The composer model is fetched twice, once for each string; both were checked non-empty in
    // canRender.
    String composerModelA231 = UnitComponentModels.getComposerModel((TreeModel) reactionUnitComponentNode.A00).A8i(231);
    String composerModelA310 = UnitComponentModels.getComposerModel((TreeModel) reactionUnitComponentNode.A00).A8i(310);
    // The props pair the two composer strings with the node's A01 and A02 values.
    ReviewComposerProps reviewComposerPresenterProps = new ReviewComposerProps(composerModelA231, composerModelA310, reactionUnitComponentNode.A01, reactionUnitComponentNode.A02);
    componentSpec.bindValue(R.id.reaction_review_composer, this.composerPresenter, reviewComposerPresenterProps);

    return null;
  }
}
