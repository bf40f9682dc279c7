/*
 * Holds only the injector snapshot that MediaUploadTimedOutPartDefinition looks services up from.
 */
package app.livingroom;

public final class MediaUploadTimeoutServices {
	public ScopeSnapshot injector;
	public MediaUploadTimeoutServices(
			final InjectorContext __context) {
		this.injector = new ScopeSnapshot(3, __context);
	}
}
