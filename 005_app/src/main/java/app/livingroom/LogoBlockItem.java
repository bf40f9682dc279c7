package app.livingroom;

/**
 * Block model holding a logo.
 */
public final class LogoBlockItem implements BlockModel {
   public Object logo;

   public LogoBlockItem(Object logo) {
      this.logo = logo;
   }

   @Override
   public final BlockType getType() {
      return BlockType.LOGO;
   }
}
