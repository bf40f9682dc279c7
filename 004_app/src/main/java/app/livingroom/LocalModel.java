package app.livingroom;

import java.io.Serializable;

/**
 * The page's appointment availability as edited in the setup flow; it rides between the steps in
 * their arguments. mAvailabilityOn is whether people can book online.
 */
public final class LocalModel extends BookingLocalModel implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean mAvailabilityOn;
}
