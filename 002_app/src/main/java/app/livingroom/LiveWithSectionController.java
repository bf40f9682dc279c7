/*
 * A state observer that only holds the announcement controller passed in at construction.
 */
package app.livingroom;

public final class LiveWithSectionController extends CtaStateObserver {
    public final AnnouncementController controller;

    public LiveWithSectionController(AnnouncementController announcementController) {
        this.controller = announcementController;
    }
}
