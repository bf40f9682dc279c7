/*
 * Renders a keyword alerts settings panel from a model. The panel holds a title, a divider, a
 * multi-line edit field pre-filled from the model, a second divider and an action label.
 * onCreateLayout walks two nested models and returns no layout when the model or either nested
 * model is missing; it replaces each missing string with an empty one. Edits in the field arrive
 * in dispatchOnEvent. It stores the text as the fragment's pending keyword and recomputes whether
 * the save button is enabled. It then pushes the button spec to the title bar when a controller
 * exists.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.drawable.ComparableColorDrawable;

public final class KeywordAlertsComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 model;

  /**
   * Lets the edit handler reach the fragment; it must be non-null when an edit event arrives,
   * since dispatchOnEvent reads it directly.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public KeywordAlertsFragmentHolder fragmentHolder;

  public KeywordAlertsComponent() {
    super("GroupEditKeywordAlertsComponent");
  }

  /**
   * Builds a separator with a resolved colour; onCreateLayout calls it twice, placing one divider
   * above the edit field and one below it.
   */
  private static SeparatorComponent buildActionButton(ComponentContext context) {
    final ComponentBuilderCBuilderShape0_0S0300000 builder = SeparatorComponent.create(context);
    builder.A29(0, 34);
    builder.A1B(YogaAlign.A03);
    builder.A0U(90.0F);
    builder.A0W(ColorResolver2.resolve(context.androidContext, ColorToken.BLACK_FIX_ME));
    return builder.A1s();
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
        return null;
      case 2119437378:
        {
          final EditTextEvent editTextEvent = (EditTextEvent) obj;
          // The cast below requires the handler's owner to be a KeywordAlertsComponent.
          final HasEventDispatcher owner = eventHandler.owner;
          final String text = editTextEvent.text;
          final KeywordAlertsFragmentHolder holder =
              ((KeywordAlertsComponent) owner).fragmentHolder;

          final GroupEditKeywordAlertsFragment fragment = holder.fragment;
          // The pending keyword is stored before hasUnsavedChanges runs, so the enabled flag
          // reflects the new text.
          fragment.pendingKeyword = text;
          fragment.saveButtonSpec.enabled = GroupEditKeywordAlertsFragment.hasUnsavedChanges(fragment);

          // holder.fragment is final, so this is the same fragment updated above.
          final GroupEditKeywordAlertsFragment currentFragment = holder.fragment;
          final TitleBarController titleBar = currentFragment.titleBarController;
          // Without a title bar controller the spec is still updated but not pushed to any bar.
          if (titleBar != null) {
            titleBar.setButtonSpec(currentFragment.saveButtonSpec);
            return null;
          }
          break;
        }
      default:
        break;
    }
    return null;
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    final GSTModelShape1S0000000 model = this.model;
    // Each missing level returns null, so nothing is rendered until the model holds the alert
    // item.
    if (model == null) {
      return null;
    }

    final GSTModelShape1S0000000 childModel = model.getModel(493);
    if (childModel == null) {
      return null;
    }

    final GSTModelShape1S0000000 alertsItem = childModel.getModel(821);
    if (alertsItem == null) {
      return null;
    }

    // Missing strings become empty, so the text and edit components never receive null.
    String alertsHintText = alertsItem.getString(256);
    if (alertsHintText == null) {
      alertsHintText = "";
    }

    String alertsTitle = ((GraphQLModel) alertsItem).getStringValue(122550413);
    if (alertsTitle == null) {
      alertsTitle = "";
    }

    String alertsDetail = ((GraphQLModel) alertsItem).getStringValue(772777608);
    if (alertsDetail == null) {
      alertsDetail = "";
    }

    String alertsActionLabel = ((GraphQLModel) alertsItem).getStringValue(-231997521);
    if (alertsActionLabel == null) {
      alertsActionLabel = "";
    }

    final ColumnBuilder column = ColumnLayout.create(componentContext);
    column.backgroundColor(
        ColorResolver2.resolve(
            componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
    column.alignItems(YogaAlign.A05);

    final ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(componentContext);
    titleText.A29(2130969516, 50);
    titleText.A2n(false, 3);
    titleText.A2l(alertsTitle, 6);
    titleText.A29(10, 30);
    titleText.A0G(0.0F);
    titleText.A1F(YogaEdge.ALL, 12.0F);
    titleText.A28(16.0F, 24);
    column.child(titleText.A21());
    column.child(buildActionButton(componentContext));

    final EditTextComponent editText = new EditTextComponent(componentContext.androidContext);
    final ResourceResolver resolver = componentContext.resourceResolver;
    final Component parent = componentContext.parentComponent;
    if (parent != null) {
      editText.ownerGlobalKey = parent.globalKey;
    }
    // Variant 1 gives the inner input a transparent inset background; the surface colour set below
    // applies to this outer component.
    editText.styleVariant = 1;
    // The hint comes from alertsDetail and the starting text from alertsHintText.
    editText.hint = alertsDetail;
    editText.text = alertsHintText;
    editText.minLines = 5;
    // Up to 3000 characters over at least 5 lines; singleLine false keeps the field multi-line.
    editText.maxLength = 3000;
    // Edits return under id 2119437378 to dispatchOnEvent above.
    editText.updateHandler =
        Component.newEventHandler(componentContext, 2119437378, new Object[] {componentContext});
    editText.singleLine = false;
    final ComparableColorDrawable background =
        ComparableColorDrawable.create(
            ColorResolver2.resolve(
                componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
    final CommonProps props = Component.getCommonProps(editText);
    props.background(background);
    props.marginPx(YogaEdge.VERTICAL, resolver.dipsToPixels(8.0F));
    props.marginPx(YogaEdge.HORIZONTAL, resolver.dipsToPixels(12.0F));
    column.child(editText);
    column.child(buildActionButton(componentContext));

    final ComponentBuilderCBuilderShape0_0S0300000 actionText =
        TextComponent.createWithStyle(componentContext, 0, 2132411503);
    actionText.A2n(false, 3);
    actionText.A2l(alertsActionLabel, 6);
    actionText.A29(10, 30);
    actionText.A0G(0.0F);
    actionText.A1F(YogaEdge.ALL, 12.0F);
    actionText.A28(14.0F, 24);
    column.child(actionText.A21());
    return column.component;
  }
}
