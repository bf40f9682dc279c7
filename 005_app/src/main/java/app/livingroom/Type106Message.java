/*
 * An Event2 that carries no data; getType always returns 106.
 */
package app.livingroom;

public final class Type106Message implements Event2 {
    @Override
    public final int getType() {
        return 106;
    }
}
