/*
 * Concrete config that only passes its builder to CrfLoaderConfig for copying and checking.
 */
package app.livingroom;

public final class CrfLoaderConfigImpl extends CrfLoaderConfig {
   public CrfLoaderConfigImpl(CrfLoaderConfigBuilderImpl builder) {
      super(builder);
   }
}
