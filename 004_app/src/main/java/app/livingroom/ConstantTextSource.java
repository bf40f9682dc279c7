/*
 * TextProvider that returns the same stored text on every call and ignores all parameters.
 */
package app.livingroom;

public final class ConstantTextSource implements TextProvider {
   public final String text;

   public ConstantTextSource(String text) {
      this.text = text;
   }

   public final String getText(String... params) {
      return this.text;
   }
}
