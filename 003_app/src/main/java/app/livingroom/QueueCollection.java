package app.livingroom;

import java.util.ArrayDeque;

/** The place searches waiting to be sent, oldest first. */
public final class QueueCollection extends ArrayDeque<LocationRequest> {
}
