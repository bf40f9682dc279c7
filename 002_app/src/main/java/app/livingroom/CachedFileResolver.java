/*
 * Resolves a file once per AtomicReference: the first caller creates a fetch request through the
 * download scheduler and stores its FileFuture, and later callers reuse that future. The resolver
 * must be a ModelFileResolver, because createRequest casts to that class to read its
 * resolverProvider.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CachedFileResolver {

   /**
    * The fallback is passed through, so the scheduler builds a paired request when one is given.
    */
   private final FileFuture createRequest(FileDescriptor2 descriptor, FileDescriptor2 fallback, FetchOptions options) {
      return ((FileDownloadScheduler)ServiceLocator.getInstance(0, 24954, ((ModelFileResolver)this).resolverProvider)).scheduleFetch(descriptor, fallback, options);
   }

   public static final Object resolveFile(CachedFileResolver resolver, AtomicReference reference, FileDescriptor2 descriptor, FileDescriptor2 fallback, FetchOptions options, ModelFileManager owner) {
      FileFuture future = (FileFuture)reference.get();
      if(future == null) {
         FileFuture created = resolver.createRequest(descriptor, fallback, options);
         // A null owner leaves the future's owner as the request left it.
         if(owner != null) {
            created.owner = owner;
         }

         // the first future stored wins; a concurrently created one is dropped
         synchronized(reference) {
            future = (FileFuture)reference.get();
            if(future == null) {
               reference.set(created);
               future = created;
            }
         }
      }

      // Every caller, including one whose own request was dropped, gets the file from the stored
      // future.
      return future.getFile();
   }
}
