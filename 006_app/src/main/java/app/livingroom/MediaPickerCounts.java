/*
 * Contract that reports a previous count and a next count as plain ints.
 */
package app.livingroom;

public interface MediaPickerCounts {

    int getNextCount();

    int getPreviousCount();
}
