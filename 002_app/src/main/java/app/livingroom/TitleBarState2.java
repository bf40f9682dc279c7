/*
 * An immutable snapshot of what the title bar shows: the title, an optional button, the icon and a
 * toolbar listener. It is built from a TitleBarStateBuilder and applied by
 * TitleBarStateController.
 */
package app.livingroom;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class TitleBarState2 {
   public final TitleBarButtonSpec buttonSpec;
   public final TitleBarIcon icon;
   public final ViewClickHandler privacy;
   public final CharSequence title;

   public TitleBarState2(TitleBarStateBuilder builder) {
      Preconditions.checkNotNull(builder);
      // Title and icon are required, so a null builder, title or icon throws NullPointerException
      // here. buttonSpec and privacy may be null.
      this.title = Preconditions.checkNotNull(builder.title);
      this.buttonSpec = builder.buttonSpec;
      this.privacy = builder.privacy;
      this.icon = Preconditions.checkNotNull(builder.icon);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isEqual = true;
      if (this != other) {
         if (other instanceof TitleBarState2) {
            TitleBarState2 state = (TitleBarState2)other;
            // privacy is compared by reference, so two states are equal only when they share the
            // same listener object.
            if (Objects.equal(this.title, state.title) && Objects.equal(this.buttonSpec, state.buttonSpec) && this.privacy == state.privacy && Objects.equal(this.icon, state.icon)) {
               return isEqual;
            }
         }

         isEqual = false;
      }

      return isEqual;
   }

   @Override
   public final int hashCode() {
      Object[] fields = new Object[]{this.title, this.buttonSpec, this.privacy, this.icon};
      return Arrays.hashCode(fields);
   }
}
