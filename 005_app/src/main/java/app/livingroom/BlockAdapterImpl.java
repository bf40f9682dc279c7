package app.livingroom;

import android.view.View;

/**
 * View holder that only forwards its context to the base class.
 */
public final class BlockAdapterImpl extends BaseViewHolder {
   public BlockAdapterImpl(View context) {
      super(context);
   }
}
