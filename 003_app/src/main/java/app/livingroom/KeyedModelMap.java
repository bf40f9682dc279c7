/*
 * Indexes a list of column definitions by their name field in an immutable map.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class KeyedModelMap {
  public final ImmutableMap<String, ColumnDefinition2> byKey;

  public KeyedModelMap(ImmutableList<ColumnDefinition2> models) {
    ImmutableMap.Builder<String, ColumnDefinition2> byKeyBuilder = ImmutableMap.builder();
    for (ColumnDefinition2 model : models) {
      // ImmutableMap.Builder rejects duplicate keys at build(), so two models sharing a name make
      // the constructor throw.
      byKeyBuilder.put(model.name, model);
    }
    this.byKey = byKeyBuilder.build();
  }
}
