/*
 * Single-method contract for a step whose init method performs its setup work.
 */
package app.livingroom;

public interface Initializable {
    void init();
}
