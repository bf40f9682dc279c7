package app.livingroom;

/** Where the user entered the multimedia editor from, as logged in its enter event. */
public enum MultimediaEntryPoint {
   ADD_BUTTON("add_button");

   public String mValue;

   private MultimediaEntryPoint(String value) {
      this.mValue = value;
   }
}
