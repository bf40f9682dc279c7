/*
 * Callback told of a data source change, which answers with a future.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public interface DataChangedListener {
  ListenableFuture onDataChanged(DataSource dataSource);
}
