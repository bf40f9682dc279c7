package app.livingroom;

/** Posted after the bonus buttons were built again, for the views that show them. */
public class BonusRefreshEvent implements Event {
}
