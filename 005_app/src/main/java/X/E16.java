/*
 * Bundles a boxed Integer, an Apache BasicHttpParams and a G8t, all final and stored unchecked.
 * The static volatile field A03 of this type starts null.
 */
package X;

import org.apache.http.params.BasicHttpParams;

public final class E16 {
    public static volatile E16 A03;

    public final Integer integer;
    public final BasicHttpParams params;
    public final G8t g8t;

    public E16(Integer integer, BasicHttpParams params, G8t g8t) {
        this.integer = integer;
        this.params = params;
        this.g8t = g8t;
    }
}
