package app.livingroom;

/**
 * View holder that only forwards its context to the base class.
 */
public final class BlockAdapterImpl extends BaseViewHolder {
   public BlockAdapterImpl(ViewHolderContext context) {
      super(context);
   }
}
