package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// The per-type event queues, the order in which the types are visited and the round-robin
// cursor used to pick the next event to dispatch.
public final class EventQueueState
{
  public final HashMap queuesByType = new HashMap<>();
  public final List typeOrder = new ArrayList<>();
  /**
   * -1 means no pick has been made yet. Picks start at cursor + 1, so the first one is index 0.
   */
  public int cursor = -1;
  public final LiveEventsHost host;

  public EventQueueState(LiveEventsHost host)
  {
    this.host = host;
  }
}
