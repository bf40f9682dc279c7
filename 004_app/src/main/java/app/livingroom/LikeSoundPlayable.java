/*
 * Marks an object that can be played; play returns a boolean result.
 */
package app.livingroom;

public interface LikeSoundPlayable {

    public boolean play();

}
