/*
 * Contract for an init entry: a priority and the Initializable it runs.
 */
package app.livingroom;

public interface InitItem {
    int getPriority();
    Initializable getInitializer();
}
