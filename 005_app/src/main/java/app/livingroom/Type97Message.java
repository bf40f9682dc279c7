/*
 * An Event2 that carries no data; getType always returns 97.
 */
package app.livingroom;

public final class Type97Message implements Event2 {
    @Override
    public final int getType() {
        return 97;
    }
}
