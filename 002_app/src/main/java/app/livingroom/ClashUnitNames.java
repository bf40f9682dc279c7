package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Names of the clash units whose data the maintenance helper keeps fresh. Features that own a
 * clash unit add its name here.
 */
public final class ClashUnitNames {
    public static final Set<String> names = new CopyOnWriteArraySet<>();

    private ClashUnitNames() {
    }
}
