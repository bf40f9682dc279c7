/*
 * Async step that deserializes a GraphQLResult, passing the keepResult flag. It returns an
 * already-completed future holding the list, or an already-failed future when the deserializer
 * returns null. An empty list counts as success. Input that is not a GraphQLResult makes the cast
 * throw.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class ReshareResultMapper implements AsyncTransform {
  public final ResultDeserializer mapper;
  public final boolean keepResult;

  public ReshareResultMapper(ResultDeserializer resultDeserializer, boolean z) {
    this.mapper = resultDeserializer;
    this.keepResult = z;
  }

  public final ListenableFuture apply(Object obj) {
    ImmutableList deserialize = this.mapper.deserialize((GraphQLResult) obj, this.keepResult);
    return deserialize != null ? FutureCallbacks.immediateFuture(deserialize) : FutureCallbacks.immediateFailedFuture(new Throwable("Failed to deserialize server result"));
  }
}
