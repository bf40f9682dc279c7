/*
 * Holds a GemController so announcement callbacks can reach it later.
 */
package app.livingroom;

public final class AnnouncementHolder {
    public final GemController controller;

    public AnnouncementHolder(GemController gemController) {
        this.controller = gemController;
    }
}
