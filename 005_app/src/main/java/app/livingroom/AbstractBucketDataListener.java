/*
 * Empty abstract base that subclasses extend to implement TrayBucketListener.
 */
package app.livingroom;

public abstract class AbstractBucketDataListener implements TrayBucketListener {
}
