/*
 * Fixes the model class of every subclass of this subscriber to StubBlockModel, and the final
 * modifier stops subclasses from changing it.
 */
package app.livingroom;

public abstract class AbstractStubBinder extends EventSubscriber2 {
   @Override
   public final Class getModelClass() {
      return StubBlockModel.class;
   }
}
