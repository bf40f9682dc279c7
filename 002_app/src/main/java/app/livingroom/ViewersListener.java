package app.livingroom;

import java.util.ArrayList;

/** Told the current viewers of the live video it shows, each time they change. */
public interface ViewersListener {
    void setViewers(ArrayList viewers);
}
