/*
 * Renders a rule editor: a fixed intro header above a padded block holding a title input and a
 * body input, each followed by a length counter. Each input shows the edited value kept in state,
 * or the default prop until the first edit. Each text change writes the new text to the fragment
 * reached through fragmentHolder and queues a state update, type 0 for the title and 1 for the
 * body, so the next layout shows it. A title change also refreshes the fragment's title bar.
 * Shallow copies get a new state container, and transferState hands both strings over.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.view.Gravity;

import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class RulesEditRuleComponent extends Component {
  @Comparable(type = 13)
  public FragmentHolder2 fragmentHolder;
  @Comparable(type = 13)
  public String defaultRuleBody;
  @Comparable(type = 13)
  public String defaultRuleTitle;
  /**
   * Edited title and body, both null until the first edit; that null is what lets the defaults
   * show.
   */
  @Comparable(type = 14)
  private RulesEditRuleState state;

  public RulesEditRuleComponent() {
    super("GroupsRulesEditRuleComponent");
    this.state = new RulesEditRuleState();
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    RulesEditRuleComponent copy = (RulesEditRuleComponent) super.makeShallowCopy();
    // Fresh container per copy; transferState then copies both strings, so edits survive the
    // handover.
    copy.state = new RulesEditRuleState();
    return copy;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.state;
  }
  @Override
  public final void transferState(StateContainer from, StateContainer to) {
    final RulesEditRuleState _from = (RulesEditRuleState) from;
    final RulesEditRuleState _to = (RulesEditRuleState) to;
    _to.curRuleBody = _from.curRuleBody;
    _to.curRuleTitle = _from.curRuleTitle;
  }
  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final String defaultRuleTitle = RulesEditRuleComponent.this.defaultRuleTitle;
    final String defaultRuleBody = RulesEditRuleComponent.this.defaultRuleBody;
    final RulesEditRuleState _state = state;
    final String curRuleTitle = _state.curRuleTitle;
    final String curRuleBody = _state.curRuleBody;
    // Edited values win over the initial ones
    final String displayTitle = curRuleTitle == null ? defaultRuleTitle : curRuleTitle;
    final String displayBody = curRuleBody == null ? defaultRuleBody : curRuleBody;

    FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(c);

    RulesEditRuleHeaderComponent rulesEditRuleHeader =
        new RulesEditRuleHeaderComponent(c.androidContext);
    if (c.parentComponent != null) {
      rulesEditRuleHeader.ownerGlobalKey = c.parentComponent.globalKey;
    }
    // Header content comes only from resources, never from props or state.
    rulesEditRuleHeader.titleRes = R.string.groups_edit_rules_intro_title;
    rulesEditRuleHeader.iconRes = R.drawable.fb_ic_menu_1_24;
    rulesEditRuleHeader.descriptionRes = R.string.groups_edit_rules_intro_text;

    flexBoxBuilder.attachChild(rulesEditRuleHeader);

    FlexBoxBuilder textInputFlexBuilder = ContainerFactory.create(c);
    ((LayoutBuilder2) textInputFlexBuilder).withStyle(R.style.ContainerPaddedFillWidth_Vertical);

    // The first array entry is used as a style id; 0 skips the styling step below.
    final int titleStyle = SpacingSet.titlePadding[0];
    TextInputComponent titleInput = new TextInputComponent();
    com.facebook.litho.ResourceResolver resources = c.resourceResolver;
    if (c.parentComponent != null) {
      titleInput.ownerGlobalKey = c.parentComponent.globalKey;
    }
    // Apply the default style, if there is one
    if (titleStyle != 0) {
      // The style id is set on the common props and also loaded into the component's own props,
      // both with index 0.
      Component.A0G(titleInput).setStyle(0, titleStyle);
      titleInput.loadStyle(c, 0, titleStyle);
    }

    titleInput.text = displayTitle;
    titleInput.hint = resources.getString(R.string.groups_edit_rules_dialog_name_hint);
    // The title allows 50 characters, the same as its counter's maxLength below; the body pair
    // uses 200. Changing one without the other makes a counter disagree with its input.
    titleInput.maxLength = 50;
    // 60dp converted to pixels through the context's resource resolver.
    final int titleHeight = resources.dpToPx(60.0F);
    Component.A0G(titleInput).heightPx(titleHeight);
    titleInput.gravity = Gravity.CENTER;
    // Id -86373801 is matched by the title case in dispatchOnEvent.
    titleInput.textChangedHandler = ComponentUtils.register_VOID(c, -86373801, new Object[] {c});

    textInputFlexBuilder.attachChild(titleInput);

    TextLengthCounterComponent titleInputText = new TextLengthCounterComponent();
    if (c.parentComponent != null) {
      titleInputText.ownerGlobalKey = c.parentComponent.globalKey;
    }
    // The counter is formatted from the displayed title, so before any edit it reflects the
    // default.
    titleInputText.counterText = TextLengthUtil.format(displayTitle);
    titleInputText.maxLength = 50;

    textInputFlexBuilder.attachChild(titleInputText);

    final int bodyStyle = SpacingSet.bodyPadding[0];
    TextInputComponent bodyInput = new TextInputComponent();
    com.facebook.litho.ResourceResolver bodyResources = c.resourceResolver;
    if (c.parentComponent != null) {
      bodyInput.ownerGlobalKey = c.parentComponent.globalKey;
    }
    if (bodyStyle != 0) {
      Component.A0G(bodyInput).setStyle(0, bodyStyle);
      bodyInput.loadStyle(c, 0, bodyStyle);
    }

    bodyInput.text = displayBody;
    bodyInput.hint = bodyResources.getString(R.string.groups_edit_rules_dialog_description_hint);
    bodyInput.maxLength = 200;
    final int bodyHeight = bodyResources.dpToPx(60.0F);
    Component.A0G(bodyInput).heightPx(bodyHeight);

    bodyInput.gravity = Gravity.TOP;
    // Body changes use id 1938977335, whose case queues state update type 1.
    bodyInput.textChangedHandler = ComponentUtils.register_VOID(c, 1938977335, new Object[] {c});

    textInputFlexBuilder.attachChild(bodyInput);

    // This counter belongs to the body input: it formats displayBody and uses the 200 limit.
    TextLengthCounterComponent titleInputCount = new TextLengthCounterComponent();
    if (c.parentComponent != null) {
      titleInputCount.ownerGlobalKey = c.parentComponent.globalKey;
    }
    titleInputCount.counterText = TextLengthUtil.format(displayBody);
    titleInputCount.maxLength = 200;

    textInputFlexBuilder.attachChild(titleInputCount);

    flexBoxBuilder.attachChild(textInputFlexBuilder);

    return flexBoxBuilder.node;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
    switch (eventHandler.id) {
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
        return null;
      case -86373801 /* onUpdateRuleTitle */: {
        final EditTextEvent _title = (EditTextEvent) o;
        final HasEventDispatcher titleHolder = eventHandler.holder;
        final ComponentContext titleContext = (ComponentContext) eventHandler.params[0];
        final String newTitle = _title.text;

        // The fragment is reached through the holder's fragmentHolder prop, which must be set for
        // this line to succeed.
        final GroupsRulesEditRuleFragment fragment =
            ((RulesEditRuleComponent) (Object) titleHolder).fragmentHolder.fragment;
        // The edited title is stored on the fragment before the title bar is refreshed, so the
        // refresh reads the new title.
        fragment.currentRuleTitle = newTitle;
        GroupsRulesEditRuleFragment.updateTitleBar(fragment);

        // Without a parent component no state update is queued. The fragment still gets the text,
        // but the next layout keeps the old displayed title.
        if (titleContext.parentComponent != null) {
          StateUpdate stateUpdate = new StateUpdate(0, newTitle);
          titleContext.updateState(stateUpdate, "updateState:GroupsRulesEditRuleComponent.onUpdateRuleTitle");
        }
        return null;
      }
      case 1938977335 /* onUpdateRuleBody */: {
        final EditTextEvent _body = (EditTextEvent) o;
        final HasEventDispatcher bodyHolder = eventHandler.holder;
        final ComponentContext bodyContext = (ComponentContext) eventHandler.params[0];
        final String newBody = _body.text;

        ((RulesEditRuleComponent) (Object) bodyHolder).fragmentHolder.fragment.currentRuleBody = newBody;

        // Unlike the title path, this one stores the text on the fragment without refreshing the
        // title bar. Update type 1 is applied to curRuleBody by RulesEditRuleState.
        if (bodyContext.parentComponent != null) {
          StateUpdate stateUpdate = new StateUpdate(1, newBody);
          bodyContext.updateState(stateUpdate, "updateState:GroupsRulesEditRuleComponent.onUpdateRuleBody");
        }
        return null;
      }
    }
    return null;
  }
}
