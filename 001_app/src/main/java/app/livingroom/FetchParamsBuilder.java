/*
 * Mutable builder whose public fields feed the FetchParams constructor; data source, fetch surface
 * and request tag start as "unknown".
 */
package app.livingroom;

public final class FetchParamsBuilder {
  public int bucketCount;
  
  public String dataSource = "unknown";
  
  public int fetchSize;
  
  public String fetchSurface = "unknown";
  
  public String queryId;
  
  public String queryName;
  
  public String queryTag;
  
  public String requestTag = "unknown";
  
  public long timestamp;
  
  public final void setDataSource(String dataSource) {
    this.dataSource = dataSource;
    FieldUtil.checkNotNull(dataSource, "dataSource");
  }
}
