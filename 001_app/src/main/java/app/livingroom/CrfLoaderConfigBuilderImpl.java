/*
 * Concrete builder that only passes the mobile config to CrfLoaderConfigBuilder.
 */
package app.livingroom;

public final class CrfLoaderConfigBuilderImpl extends CrfLoaderConfigBuilder {
   public CrfLoaderConfigBuilderImpl(GatekeeperStore mobileConfig) {
      super(mobileConfig);
   }
}
