/*
 * Holds a ScrollFrameTracker as the model for this listener-dispatch wrapper.
 */
package app.livingroom;

public final class ProductModelWrapper extends ListenerDispatchBase {

	public final ScrollFrameTracker model;
  
	public ProductModelWrapper(ScrollFrameTracker productModel) {
		this.model = productModel;
	}
}
