/*
 * SessionEventDispatcher posts one of these to the main-thread executor for each event. It runs
 * the input through the emitter's extractor and then its merger.
 */
package app.livingroom;

import com.google.common.base.Objects;

/** Merges an input into the emitter's value and emits the result when it changed. */
public final class EmitterUpdateTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.youth.datafetch.DataSourceEmitter$1";
  public final DataSourceEmitter emitter;
  public final Object input;

  public EmitterUpdateTask(DataSourceEmitter emitter, Object input) {
    this.emitter = emitter;
    this.input = input;
  }

  @Override
  public final void run() {
    DataSourceEmitter emitter = this.emitter;
    Object extracted = emitter.extractor.extract(this.input);
    ValueMerger merger = emitter.merger;
    Object current = emitter.value;
    Object merged = merger.merge(current, extracted);
    // Guava's Objects.equal treats two nulls as equal, so nothing is emitted when the value stays
    // null. With ReplaceMerger, an input equal to the current value is dropped too.
    if (!Objects.equal(merged, current)) {
      emitter.value = merged;
      ((BaseEmitter) emitter).emit(merged);
    }
  }
}
