/*
 * Process callback that only keeps the get-together controller passed to its constructor.
 */
package app.livingroom;

public final class GetTogetherComponent extends BaseProcessCallback {
	public final GetTogetherController controller;

	public GetTogetherComponent(final GetTogetherController controller) {
		super();
		this.controller = controller;
	}
}
