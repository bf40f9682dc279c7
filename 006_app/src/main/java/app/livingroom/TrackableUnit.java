package app.livingroom;

/** A stories tile unit that carries its own tracking string for the impressions it logs. */
public interface TrackableUnit {
    String getTrackingString();
}
