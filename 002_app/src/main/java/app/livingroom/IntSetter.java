/*
 * Single-method target that receives one int per call, such as a per-frame animated size.
 */
package app.livingroom;

public interface IntSetter {
    void set(int value);
}
