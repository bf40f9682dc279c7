/*
 * Carries the scoped context that async fetch code uses to publish model updates.
 */
package app.livingroom;

public final class FetchContext3 {
  public final ComponentContext2 scopedContext;

  public FetchContext3(ComponentContext2 scopedContext) {
    this.scopedContext = scopedContext;
  }
}
