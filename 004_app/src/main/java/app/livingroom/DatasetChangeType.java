/*
 * Enum with a single constant, ON_DATASET_CHANGE, naming one kind of dataset change.
 */
package app.livingroom;

public enum DatasetChangeType {
    ON_DATASET_CHANGE;
}
