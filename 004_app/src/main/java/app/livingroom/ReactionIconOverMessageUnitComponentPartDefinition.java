/*
 * Renders a reaction unit as an icon above a text message, with an optional action. shouldApply
 * admits a node only when both its text and its icon URI are non-empty. prepare depends on that
 * check: it parses the icon URI into an image request, binds the text, and binds an action only
 * when the unit has one. getInstance builds one instance per context scope, taking the action,
 * image and text parts from the scope-aware injector.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

@ContextScoped
public final class ReactionIconOverMessageUnitComponentPartDefinition
    extends ComponentPartDefinitionBase
    implements CallerContextable {

  /**
   * Passed with every icon image request that prepare builds.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.fromClassAndTag(
          ReactionIconOverMessageUnitComponentPartDefinition.class, "reaction_dialog");

  public static final LayoutViewFactory iconRef =
      LayoutViewFactory.ofLayout(R.layout.reaction_icon_over_message_unit_layout);

  private final ActionPartDefinition actionPart;
  private final ImagePartDefinition imagePart;
  private final SimpleTextPartDefinition textPart;
  
  private static ContextScopedInjection instanceHolder;

  private ReactionIconOverMessageUnitComponentPartDefinition(
      ActionPartDefinition actionPartDefinition,
      ImagePartDefinition imagePart,
      SimpleTextPartDefinition textPart) {
    this.actionPart = actionPartDefinition;
    this.imagePart = imagePart;
    this.textPart = textPart;
  }

  // Creates the instance once per context scope.
  public static final ReactionIconOverMessageUnitComponentPartDefinition getInstance(
      InjectorLike injector) {
    // Here release runs in finally, so it happens once whether the value is returned or
    // construction throws.
    synchronized (ReactionIconOverMessageUnitComponentPartDefinition.class) {
      instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      try {
        if (instanceHolder.enter((InjectorContext) injector)) {
          InjectorLike scopedInjector = (InjectorLike) instanceHolder.getScopeAwareInjector();
          instanceHolder.value = new ReactionIconOverMessageUnitComponentPartDefinition(
              ActionPartDefinition.getInstance(scopedInjector),
              ImagePartDefinition.getInstance(scopedInjector),
              SimpleTextPartDefinition.getInstance(scopedInjector));
        }
        return (ReactionIconOverMessageUnitComponentPartDefinition) instanceHolder.value;
      } finally {
        instanceHolder.release();
      }
    }
  }

  @Override
  public final LayoutViewFactory getIconRef() {
    return iconRef;
  }

  @Override
  public final boolean shouldApply(Object model) {
    ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
    PrivacyOptionSource feedUnit = (PrivacyOptionSource) node.model;
    GSTModelShape3S0000000 titleNode = UnitComponentModels.getTextModel(feedUnit);

    // A null text model, null text or empty string rejects the node, as does a missing icon or an
    // empty icon URI. prepare reads both without null checks, so both must pass here first.
    if (titleNode == null || Strings.isNullOrEmpty(titleNode.getText())) {
      return false;
    }

    Object icon = UnitComponentModels.getIconModel(feedUnit);
    if (icon == null
        || Strings.isNullOrEmpty(GSTModelShape1S0000000.readUri((PrivacyOptionSource) icon))) {
      return false;
    }

    return true;
  }

  @Override
  public final Object prepare(
      ComponentRegistrar registrar,
      Object model,
      ComponentContext3 context3) {
    ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
    PrivacyOptionSource rootUnit = (PrivacyOptionSource) node.model;

    // The icon URI is read again from the unit rather than kept from shouldApply.
    ImageRequest2 iconRequest = ImageRequest2.fromUri(Uri.parse(
        GSTModelShape1S0000000.readUri((PrivacyOptionSource) UnitComponentModels.getIconModel(rootUnit))));
    CallerContext callerContext = CALLER_CONTEXT;
    Preconditions.checkArgument(callerContext != null, "You must set a CallerContext");
    registrar.bind(
        R.id.reaction_icon_over_message_unit_icon,
        imagePart,
        new PhotoOptions(
            iconRequest,
            0.0f,
            callerContext,
            null,
            0,
            0,
            false,
            null,
            null,
            null,
            0));

    registrar.bind(
        R.id.reaction_icon_over_message_unit_text,
        textPart,
        UnitComponentModels.getTextModel(rootUnit).getText());
    
    // Units without an action model get no action binding.
    GSTModelShape1S0000000 actionModel = UnitComponentModels.getActionModel(rootUnit);
    if (actionModel != null) {
      registrar.bindAction(
          actionPart,
          new ActionModel(actionModel, node.unitType, node.unitId));
    }

    // There is no per-item state to hand to bindView, so the result is null.
    return null;
  }

}
