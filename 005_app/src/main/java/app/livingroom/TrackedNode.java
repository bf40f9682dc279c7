package app.livingroom;

/**
 * Event that exposes a node token, tracking codes and the scroll spec of its block.
 */
public interface TrackedNode extends ComponentEventBase {
   String getNodeToken();

   String getTrackingCodes();

   ScrollSpec getScrollSpec();
}
