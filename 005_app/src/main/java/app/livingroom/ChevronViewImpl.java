package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ChevronViewImpl extends BaseBlockView implements ServiceComponent {
   public DrawableResolver drawableProvider;

   public ChevronViewImpl(View view) {
      super(view);
      // The resolver comes from the service locator of the view's context and stays in a field for
      // later use.
      this.drawableProvider = DrawableResolver.create(ServiceLocator.get(view.getContext()));
      TextView label = (TextView)view.findViewById(2131299824);
      Drawable chevron = this.drawableProvider.getDrawable(2131234199, ColorResolver2.resolve(view.getContext(), ColorToken.CHEVRON_COLOR));
      // Auto-mirroring lets Android flip the drawable when the layout direction is right-to-left.
      DrawableUtils.setAutoMirrored(chevron, true);
      // When the RTL flag is on, the relative setter puts the chevron in the end slot, which is
      // the left side in RTL layouts. When it is off, the chevron always goes in the right slot.
      if (RichDocumentFlags.isRtlEnabled()) {
         label.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, chevron, null);
      } else {
         label.setCompoundDrawablesWithIntrinsicBounds(null, null, chevron, null);
      }
   }
}
