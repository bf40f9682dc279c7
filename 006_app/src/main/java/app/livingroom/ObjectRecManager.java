/*
 * Groups the pieces used for object recognition: a new RecognitionQueue for each instance, a
 * provider taken from ObjectRecProviderFactory for the given injector, and a caller context shared
 * by all instances.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ObjectRecManager implements CallerContextable {
   public final RecognitionQueue recognitionQueue;
   public final InstanceProvider objectRecProvider;
   public static final CallerContext CALLER_CONTEXT = CallerContext.A05(ObjectRecCallerContext.class);

   public ObjectRecManager(InjectorContext injector) {
      this.recognitionQueue = new RecognitionQueue();
      this.objectRecProvider = ObjectRecProviderFactory.get(injector);
   }
}
