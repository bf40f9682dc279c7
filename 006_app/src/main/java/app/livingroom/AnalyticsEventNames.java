/*
 * Constant arrays of event names, each set registered on an analytics marker to declare which
 * points a keyboard, photo preview or animation trace will record.
 */
package app.livingroom;

public interface AnalyticsEventNames {

  String[] emptyEvents = new String[0];
  String[] keyboardOpenEvents = {"keyboard_open_start", "keyboard_open_end", "tray_opened"};
  /**
   * Same as the keyboard-open set plus the two text animation points.
   */
  String[] keyboardOpenExtendedEvents = {"keyboard_open_start", "keyboard_open_end", "tray_opened", "text_open_animation_start", "text_open_animation_end"};
  String[] keyboardCloseEvents = {"keyboard_close_start", "keyboard_close_end", "tray_closed"};
  String[] photoPreviewEvents = {"photo_preview_initialize_start", "photo_preview_initialize_finished", "photo_load_success"};
  String[] springAnimationEvents = {StringConstants3.$const$string(250), "spring_animation_finished"};
}
