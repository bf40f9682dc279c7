/*
 * Immutable value describing one bucket fetch, built from a FetchParamsBuilder and compared by
 * value. The constructor copies the builder's fields and runs FieldUtil.checkNotNull on the data
 * source and the fetch surface; the other strings are taken as they are. equals compares all nine
 * fields and hashCode mixes the same nine, so params built from identical builder state are
 * interchangeable as hash keys.
 */
package app.livingroom;

public final class FetchParams {
  private final int bucketCount;
  public final String dataSource;
  private final int fetchSize;
  private final String fetchSurface;
  public final String queryId;
  private final String queryName;
  private final String queryTag;
  public final String requestTag;
  private final long timestamp;
  
  public FetchParams(FetchParamsBuilder builder) {
    this.queryName = builder.queryName;
    this.queryId = builder.queryId;
    this.queryTag = builder.queryTag;
    String source = builder.dataSource;
    // The builder starts both fields as "unknown", so only an explicit null on the builder reaches
    // these checks.
    FieldUtil.checkNotNull(source, "dataSource");
    this.dataSource = source;
    String surface = builder.fetchSurface;
    FieldUtil.checkNotNull(surface, "fetchSurface");
    this.fetchSurface = surface;
    this.timestamp = builder.timestamp;
    this.fetchSize = builder.fetchSize;
    this.requestTag = builder.requestTag;
    this.bucketCount = builder.bucketCount;
  }
  
  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    if (this != other) {
      if (other instanceof FetchParams) {
        FetchParams params = (FetchParams) other;
        if (FieldUtil.equal(this.queryName, params.queryName)
            && FieldUtil.equal(this.queryId, params.queryId)
            && FieldUtil.equal(this.queryTag, params.queryTag)
            && FieldUtil.equal(this.dataSource, params.dataSource)
            && FieldUtil.equal(this.fetchSurface, params.fetchSurface)
            && this.timestamp == params.timestamp
            && this.fetchSize == params.fetchSize
            && FieldUtil.equal(this.requestTag, params.requestTag)
            && this.bucketCount == params.bucketCount) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }
  
  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals, starting from 1. The timestamp goes through
    // hashLong, and each of the two ints is added after a multiply by 31.
    return FieldUtil.hashObject(FieldUtil.hashLong(FieldUtil.hashObject(FieldUtil.hashObject(FieldUtil.hashObject(FieldUtil.hashObject(FieldUtil.hashObject(1, this.queryName), this.queryId), this.queryTag), this.dataSource), this.fetchSurface), this.timestamp) * 31
        + this.fetchSize, this.requestTag) * 31 + this.bucketCount;
  }
}
