/*
 * Actions of the multimedia editor component, each carrying the string logged under "action" by
 * MultimediaEditorLogger; the last value is read from a shared string table.
 */
package app.livingroom;

public enum MultimediaEditorEvent implements ValueEnum {
   ENTER_COMPONENT("enter_component"),
   CLICK_DELETE_MULTIMEDIA_MEDIA("click_delete_multimedia_media"),
   TAP_EDIT_BUTTON("tap_edit_button"),
   SCROLL_MULTIMEDIA("scroll_multimedia"),
   TAP_PRIVACY_SETTING("tap_privacy_setting"),
   TAP_ADD_BUTTON("tap_add_button"),
   TAP_ADD_PHOTO("tap_add_photo"),
   TAP_TAKE_PHOTO("tap_take_photo"),
   TAP_ADD_TEXT("tap_add_text"),
   SHARE_ATTEMPTED("share_attempted"),
   EXIT_COMPONENT("exit_component"),
   UPDATE_MEDIA_SELECTION("update_media_selection"),
   OPEN_STORY_PRIVACY_SETTING(StringConstants5.$const$string(924));

   public String mValue;

   private MultimediaEditorEvent(String value) {
      this.mValue = value;
   }

   @Override
   public final Object getValue() {
      return this.mValue;
   }
}
