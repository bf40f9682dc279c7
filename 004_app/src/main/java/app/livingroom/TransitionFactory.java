/*
 * Of the thirteen aliases, only beginSharedTransaction routes to the secondary method; the other
 * twelve all call the primary one. Whichever alias a caller picks, it gets one of just two
 * behaviors.
 */
package app.livingroom;

/**
 * Two factory methods, both taking a logger and returning a DataChangeNotifier; the defaults are
 * the names callers use for them.
 */
public interface TransitionFactory {
    /**
     * Backs twelve aliases, so what an implementation does here determines what nearly every
     * caller receives.
     */
    DataChangeNotifier createPrimaryTransition(Logger3 logger);
    
    /**
     * Reached only directly or through beginSharedTransaction.
     */
    DataChangeNotifier createSecondaryTransition(Logger3 logger);

    default DataChangeNotifier beginTransaction(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    /**
     * The only alias on the secondary path; retargeting it affects shared-transaction callers and
     * no others.
     */
    default DataChangeNotifier beginSharedTransaction(Logger3 logger) {
        return createSecondaryTransition(logger);
    }

    default DataChangeNotifier edit(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier get(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    /**
     * Differs from ControllerSupplier.getController(), which takes no argument and returns a
     * factory; this one takes a logger and returns a notifier.
     */
    default DataChangeNotifier getController(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier getEditor(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier createController(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier getOrCreateController(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier getPlugin(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier createCommitter(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier getByKey(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier getControllerFor(Logger3 logger) {
        return createPrimaryTransition(logger);
    }

    default DataChangeNotifier beginEdit(Logger3 logger) {
        return createPrimaryTransition(logger);
    }
}
