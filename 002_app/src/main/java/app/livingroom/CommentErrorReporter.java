/*
 * Reports a ServiceException in two steps, in order: the service error handler from its own
 * injector scope handles it, then the logger records it under the class name as tag.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class CommentErrorReporter {
   /**
    * The fully qualified class name serves as the log tag.
    */
   public static final String logTag = CommentErrorReporter.class.getName();
   public final ErrorReporter7 logger;
   public final Toaster configStore;
   private ScopeSnapshot injector;

   public static final CommentErrorReporter create(InjectorContext injectorContext) {
      return new CommentErrorReporter(injectorContext);
   }

   public CommentErrorReporter(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(1, injectorContext);
      this.logger = LoggerProvider2.create(injectorContext);
      this.configStore = Toaster.create(injectorContext);
   }

   public final void reportError(ServiceException exception) {
      ((ServiceErrorHandler)ServiceLocator.getService(0, 17265, this.injector)).handle(exception);
      this.logger.report(logTag, exception);
   }
}
