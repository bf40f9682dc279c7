package X;

import java.util.ArrayList;
import java.util.List;

/** The invocation handles a component tree registers, so that invocations reach their components. */
public class CaD {
    public final List<CaB> A00 = new ArrayList<>();

    public void A01(CaB handle) {
        this.A00.add(handle);
    }
}
