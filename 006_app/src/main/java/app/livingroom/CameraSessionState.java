/*
 * Mutable camera session record: a set of slots, an active flag and the launch mode.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class CameraSessionState {
    public Set slots = new HashSet();
    public boolean active;
    public CameraLaunchMode launchMode;
}
