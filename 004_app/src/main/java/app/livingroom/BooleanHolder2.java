/*
 * A mutable holder for a single public boolean flag.
 */
package app.livingroom;

public final class BooleanHolder2 {
   public boolean checked;
}
