/*
 * Turns a raw input into the value an emitter merges; the first step in EmitterUpdateTask.
 */
package app.livingroom;

public interface ValueExtractor {
  Object extract(Object input);
}
