/*
 * Singleton StaticMapSpec subclass; its private constructor makes instance the only object.
 */
package app.livingroom;

public final class ConstantHolder extends StaticMapSpec {
   public static final ConstantHolder instance = new ConstantHolder();

   private ConstantHolder() {
   }
}
