package X;

import java.util.concurrent.atomic.AtomicBoolean;

/** A resolved layout node that is handed out once as itself; A00 is set once it has been. */
public class Gks extends Gkb implements GmB {
    public final AtomicBoolean A00 = new AtomicBoolean();
}
