/*
 * Told when a NUX starts or stops displaying for a service host.
 */
package app.livingroom;

public interface NuxDisplayListener {
	void setNuxDisplaying(ServiceGetter serviceGetter, boolean isDisplaying);
}
