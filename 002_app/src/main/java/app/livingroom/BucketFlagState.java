/*
 * A state object that adds one public, mutable enabled flag.
 */
package app.livingroom;

public final class BucketFlagState extends BaseState {

    public boolean enabled;
}
