package app.livingroom;

/** Why a multimedia editor event happened, as logged in its extras. */
public enum MultimediaReason {
   ADD_MEDIA_CARD("add_media_card"),
   PREVIEW_BACK_PRESSED("preview_back_pressed");

   public String mValue;

   private MultimediaReason(String value) {
      this.mValue = value;
   }
}
