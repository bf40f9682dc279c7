/*
 * An Event2 that carries no data; getType always returns 98.
 */
package app.livingroom;

public final class Type98Message implements Event2 {
    @Override
    public final int getType() {
        return 98;
    }
}
