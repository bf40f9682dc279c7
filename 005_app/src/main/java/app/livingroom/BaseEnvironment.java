package app.livingroom;

/** What every environment a feed unit is shown in is. */
public interface BaseEnvironment {
}
