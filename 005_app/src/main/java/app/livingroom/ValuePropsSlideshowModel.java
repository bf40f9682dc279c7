package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Block model holding the slides of the value-props slideshow.
 */
public final class ValuePropsSlideshowModel implements BlockModel {
   public ImmutableList items;

   public ValuePropsSlideshowModel(ImmutableList items) {
      this.items = items;
   }

   @Override
   public final BlockType getType() {
      return BlockType.VALUE_PROPS_SLIDESHOW;
   }
}
