/*
 * A single shared props binding that reads its label from prop 61. It builds a shadow value from
 * props 54, 57 and 73, which default to 0, 0 and 15 when absent.
 */
package app.livingroom;

public final class ShadowPropertyResolver extends PropsBinding {
   public static final ShadowPropertyResolver INSTANCE = new ShadowPropertyResolver();

   private ShadowPropertyResolver() {
   }

   @Override
   public final String getLabel(ComponentProps2 props) {
      return props.getString(61);
   }

   @Override
   public final Object getShadowValue(ComponentProps2 props) {
      return ShadowValueFactory.create(props.getFloat(54, 0.0F), props.getFloat(57, 0.0F), props.getFloat(73, 15.0F));
   }
}
