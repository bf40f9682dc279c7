/*
 * A mutable builder for TitleBarState2. It starts either from an empty title with a DEFAULT icon
 * or from a copy of an existing state whose fields can then be changed one by one.
 */
package app.livingroom;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

public final class TitleBarStateBuilder {
   public TitleBarButtonSpec buttonSpec;
   public TitleBarIcon icon;
   public ViewClickHandler privacy;
   public CharSequence title;

   public TitleBarStateBuilder() {
      this.title = "";
      this.icon = new TitleBarIcon(TitleIconType.DEFAULT, "");
   }

   public TitleBarStateBuilder(TitleBarState2 other) {
      this.title = "";
      this.icon = new TitleBarIcon(TitleIconType.DEFAULT, "");
      // A null state throws here, before any field is copied over the defaults.
      Preconditions.checkNotNull(other);
      this.title = other.title;
      this.buttonSpec = other.buttonSpec;
      this.privacy = other.privacy;
      this.icon = other.icon;
   }
}
