/*
 * Mutable holder for one ReactionsLoggingParams, either empty or set at construction.
 */
package app.livingroom;

public final class ModelHolder4 {
    public ReactionsLoggingParams model;

    public ModelHolder4() {}

    public ModelHolder4(ReactionsLoggingParams value) {
        model = value;
    }
}
