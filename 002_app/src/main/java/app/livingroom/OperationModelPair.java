/*
 * Holds a PagesFaqAdapter together with a graph model object in two final fields, both set once by
 * the constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class OperationModelPair {
   public final PagesFaqAdapter operation;
   public final GSTModelShape1S0000000 model;

   public OperationModelPair(PagesFaqAdapter operation, GSTModelShape1S0000000 model) {
      this.operation = operation;
      this.model = model;
   }
}
