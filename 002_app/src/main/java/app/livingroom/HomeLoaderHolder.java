/*
 * Creates a GraphServiceClient and a SimpleExecutor from a single injector context and keeps both
 * as final fields.
 */
package app.livingroom;

public final class HomeLoaderHolder {
   public final GraphServiceClient locationLoader;
   public final SimpleExecutor privacyLoader;

   public HomeLoaderHolder(InjectorContext context) {
      this.locationLoader = GraphServiceClient.create(context);
      this.privacyLoader = SimpleExecutor.create(context);
   }
}
