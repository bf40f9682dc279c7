/*
 * Builds a GraphServiceClient and a SimpleExecutor from one injector context and holds both in
 * final fields.
 */
package app.livingroom;

public final class HomeEditLoaderHolder {
   public final GraphServiceClient locationLoader;
   public final SimpleExecutor privacyLoader;

   public HomeEditLoaderHolder(InjectorContext context) {
      this.locationLoader = GraphServiceClient.create(context);
      this.privacyLoader = SimpleExecutor.create(context);
   }
}
