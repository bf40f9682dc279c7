/*
 * Renders a page appointment status unit: a month and date, a primary and a secondary message, and
 * an attached action. canRender admits a node only when its model has a non-empty month, date,
 * primary message text and secondary message text, plus a non-null action. prepare registers the
 * action part with an ActionModel built from that action and the node's unitType and unitId, then
 * the default part with the node itself. bindView writes the month, date and both texts into an
 * AppointmentStatusView.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class PageAppointmentStatusUnitComponentPartDefinition extends ComponentPartDefinitionBase {
  public static ContextScopedInjection sInjector;
  public static final String originalName = "com.facebook.pages.common.reaction.components.PageAppointmentStatusUnitComponentPartDefinition";
  public static final LayoutViewFactory componentType = new PageAppointmentViewType();
  private final ActionPartDefinition appointmentPartDefinition;
  private final ReactionDefaultPartDefinitions actionPartDefinition;

  public PageAppointmentStatusUnitComponentPartDefinition(InjectorContext injectorContext) {
    // Both subparts come from getInstance on the injector context rather than from constructor
    // arguments.
    this.appointmentPartDefinition = ActionPartDefinition.getInstance(injectorContext);
    this.actionPartDefinition = ReactionDefaultPartDefinitions.getInstance(injectorContext);
  }

  @Override
  public LayoutViewFactory getViewType() {
    return componentType;
  }

  @Override
  public boolean canRender(Object obj) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
    GSTModelShape3S0000000 primaryMessage;
    // The checks short-circuit left to right, so each getText call runs only after its message has
    // proved non-null. The secondary message is looked up twice.
    if (Strings.isNullOrEmpty(UnitComponentModels.getMonth((PrivacyOptionSource) reactionUnitComponentNode.model)) || Strings.isNullOrEmpty(UnitComponentModels.getDate((PrivacyOptionSource) reactionUnitComponentNode.model)) || (primaryMessage = UnitComponentModels.getPrimaryMessage((PrivacyOptionSource) reactionUnitComponentNode.model)) == null || Strings.isNullOrEmpty(primaryMessage.getText()) || UnitComponentModels.getSecondaryMessage((PrivacyOptionSource) reactionUnitComponentNode.model) == null || Strings.isNullOrEmpty(UnitComponentModels.getSecondaryMessage((PrivacyOptionSource) reactionUnitComponentNode.model).getText()) || UnitComponentModels.getAction((PrivacyOptionSource) reactionUnitComponentNode.model) == null) {
      return false;
    }
    return true;
  }

  @Override
  public Object prepare(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
    componentRegistrar.addPart(this.appointmentPartDefinition, new ActionModel(UnitComponentModels.getAction((PrivacyOptionSource) reactionUnitComponentNode.model), reactionUnitComponentNode.unitType, reactionUnitComponentNode.unitId));
    componentRegistrar.addPart(this.actionPartDefinition, reactionUnitComponentNode);
    return null;
  }

  /**
   * bindView relies on canRender having passed, because it calls getText on both messages without
   * null checks.
   */
  @Override
  public void bindView(Object obj, Object obj2, ComponentContext3 componentContext3, View view) {
    ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
    ((AppointmentStatusView) view).setMonthAndDate(UnitComponentModels.getMonth((PrivacyOptionSource) reactionUnitComponentNode.model), UnitComponentModels.getDate((PrivacyOptionSource) reactionUnitComponentNode.model));
    // The view is cast a second time to set the texts: the primary text first, then the secondary.
    AppointmentStatusView appointmentStatusView = (AppointmentStatusView) view;
    appointmentStatusView.setPageAppointmentText(UnitComponentModels.getPrimaryMessage((PrivacyOptionSource) reactionUnitComponentNode.model).getText(), UnitComponentModels.getSecondaryMessage((PrivacyOptionSource) reactionUnitComponentNode.model).getText());
  }
}
