package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** The text the composer opens with, whether there is any, and whether send starts enabled. */
public final class InitialTextParams {
    public CharSequence text;
    public Set<String> explicitlySetProps = new HashSet<>();
    public boolean textPresent;
    public boolean sendEnabled;
}
