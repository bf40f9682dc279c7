package app.livingroom;

/**
 * Event subclass without members; unlike the others here it is not final.
 */
public class ViewerRequest extends BasePlayerEvent {
}
