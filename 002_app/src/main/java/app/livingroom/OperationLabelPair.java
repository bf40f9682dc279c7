/*
 * Holds a PagesFaqAdapter together with a String label in two final fields.
 */
package app.livingroom;

public final class OperationLabelPair {
   public final PagesFaqAdapter operation;
   public final String label;

   public OperationLabelPair(PagesFaqAdapter operation, String label) {
      this.operation = operation;
      this.label = label;
   }
}
