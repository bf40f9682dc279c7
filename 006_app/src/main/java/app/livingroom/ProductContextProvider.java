package app.livingroom;

/**
 * Implemented by contexts; ProductContextGate reads the product from getProductInfo.
 */
public interface ProductContextProvider {
  /** Get product context information. */
  BoostActionType getProductInfo();
}
