/*
 * Immutable record of one network measurement tied to a request id: bandwidth, time to first byte,
 * a timestamp and a bandwidth time, with units set by the caller.
 */
package app.livingroom;

public final class NetworkSpeedSample {
    public final long bandwidth;
    public final long bandwidthTime;
    public final String requestId;
    public final long timeToFirstByte;
    public final long timestamp;

    public NetworkSpeedSample(String requestId, long bandwidth, long timeToFirstByte, long timestamp, long bandwidthTime) {
        this.requestId = requestId;
        this.bandwidth = bandwidth;
        this.timeToFirstByte = timeToFirstByte;
        this.timestamp = timestamp;
        this.bandwidthTime = bandwidthTime;
    }

    @Override
    public final String toString() {
        return "id=" + this.requestId + ",bw=" + this.bandwidth + ",ttfb=" + this.timeToFirstByte + ",ts=" + this.timestamp + ",bwt=" + this.bandwidthTime;
    }
}
