/*
 * Contract for logging a named event against a category and an item.
 */
package app.livingroom;

public interface CategoryEventLogger {
    void logCategoryEvent(String eventName, String categoryId, String itemId);
}
