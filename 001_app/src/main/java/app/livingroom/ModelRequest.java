/*
 * Describes one model to fetch: its type, a priority, and the minimum version, given as the
 * constructor's third argument.
 */
package app.livingroom;

public final class ModelRequest {
    public int minVersion;
    public ArModelType modelType;
    public int priority;

    public ModelRequest(ArModelType modelType, int priority, int i) {
        this.modelType = modelType;
        this.priority = priority;
        this.minVersion = i;
    }
}
