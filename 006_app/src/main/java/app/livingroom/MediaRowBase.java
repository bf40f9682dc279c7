/*
 * Abstract base implementing MediaRowContract, adding no members of its own.
 */
package app.livingroom;

public abstract class MediaRowBase implements MediaRowContract {
}
