/*
 * FloatSource that adds the values two other sources give for the same request id, querying first
 * before second; for example 1.5 and 2.0 give 3.5.
 */
package app.livingroom;

public final class CompositeFloatSource implements FloatSource {
    private final FloatSource first;
    private final FloatSource second;

    public CompositeFloatSource(FloatSource firstSource, FloatSource secondSource) {
        this.first = firstSource;
        this.second = secondSource;
    }

    @Override
    public final float getFloatValue(int requestId) {
        return this.first.getFloatValue(requestId) + this.second.getFloatValue(requestId);
    }
}
