package X;

/** A resolved layout node; A08 gives a copy of it that can be laid out on its own. */
public class Gkb implements _42D, Cloneable {
    public Gkb A08() {
        try {
            return (Gkb) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
