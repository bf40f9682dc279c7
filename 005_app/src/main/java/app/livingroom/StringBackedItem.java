package app.livingroom;

/**
 * Styled item carrying one string value.
 */
public abstract class StringBackedItem extends TextStyleHolder {
   public String value;

   public StringBackedItem(int style) {
      super(style);
   }
}
