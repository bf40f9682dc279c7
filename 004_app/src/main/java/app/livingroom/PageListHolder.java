/*
 * Supplies the page list object that PageListUtil walks to count and collect pages.
 */
package app.livingroom;

public interface PageListHolder extends PrivacyOptionSource {
    Object getPageList();
}
