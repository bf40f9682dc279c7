/*
 * Lists the template editing and application events that can be logged. Each constant carries a
 * snake_case name returned by getName, and all share the logging id
 * VisibilityState2.TEMPLATE_EDIT_EVENT. TemplateDetailsFragment logs TEMPLATE_CONFIRM_APPLICATION
 * and TEMPLATE_CANCEL_APPLICATION.
 */
package app.livingroom;

public enum TemplateEditEvent implements LoggableEvent {
  EDIT_TAP_TEMPLATE_MORE_INFO("edit_tap_template_more_info"),
  EDIT_SWITCH_DEFAULT_ACTIONS("edit_switch_default_actions"),
  EDIT_TAP_ADD_ACTION("edit_tap_add_action"),
  EDIT_TAP_REPLACE_ACTION("edit_tap_replace_action"),
  EDIT_TAP_TAB_ACTION("edit_tap_tab_action"),
  EDIT_USE_DEFAULT_TAB_ORDER("edit_use_default_tab_order"),
  EDIT_USE_DEFAULT_BUTTONS("edit_use_default_buttons"),
  EDIT_TAP_REORDER_TABS("edit_tap_reorder_tabs"),
  EDIT_TAP_ADD_TABS("edit_tap_add_tabs"),
  EDIT_TAP_TEMPLATE_ROW("edit_tap_template_row"),
  TEMPLATES_TAP_APPLY("templates_tap_apply"),
  TEMPLATE_CONFIRM_APPLICATION("template_confirm_application"),
  TEMPLATE_CANCEL_APPLICATION("template_cancel_application"),
  
  EDIT_COMPLETE_REPLACE_ACTION("edit_complete_replace_action"),
  EDIT_TAP_IDENTITY_ROW("edit_tap_identity_row");

  private String mEventName;

  private TemplateEditEvent(String eventName) {
    this.mEventName = eventName;
  }

  /**
   * Every constant returns the same id, so only getName tells the events apart.
   */
  @Override
  public final Integer getLoggingId() {
    return VisibilityState2.TEMPLATE_EDIT_EVENT;
  }

  @Override
  public final String getName() {
    return this.mEventName;
  }
}
