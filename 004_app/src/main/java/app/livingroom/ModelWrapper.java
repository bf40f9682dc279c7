/*
 * Holds a single CommentsController reference, set once at construction.
 */
package app.livingroom;

public final class ModelWrapper {
   public final CommentsController wrappedModel;

   public ModelWrapper(CommentsController wrappedModel) {
      this.wrappedModel = wrappedModel;
   }
}
