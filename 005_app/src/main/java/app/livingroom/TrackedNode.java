package app.livingroom;

/**
 * Event that exposes a node token and tracking codes.
 */
public interface TrackedNode extends ComponentEventBase {
   String getNodeToken();

   String getTrackingCodes();
}
