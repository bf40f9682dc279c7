/*
 * Guava function that calls onDataChanged with the stored data source on each listener it is
 * applied to, returning that listener's future.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class DataChangedFunction implements Function {
  public final DataSource dataSource;

  public DataChangedFunction(DataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final Object apply(Object input) {
    // Any input that is not a DataChangedListener throws ClassCastException.
    return ((DataChangedListener) input).onDataChanged(dataSource);
  }
}
