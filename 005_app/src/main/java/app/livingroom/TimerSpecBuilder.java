/*
 * Mutable inputs for a TimerSpec; fields left unset stay at 0 and false.
 */
package app.livingroom;

public final class TimerSpecBuilder {
    public int questionIndex;
    public boolean isFinal;
}
