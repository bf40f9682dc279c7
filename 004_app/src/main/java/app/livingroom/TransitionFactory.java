package app.livingroom;

/**
 * Two factory methods, both taking a logger and returning a DataChangeNotifier.
 */
public interface TransitionFactory {
    DataChangeNotifier createPrimaryTransition(Logger3 logger);
    
    DataChangeNotifier createSecondaryTransition(Logger3 logger);
}
