/*
 * Holds a menu's image request builder, logger provider, popup menu and title, each final and set
 * once by the constructor.
 */
package app.livingroom;

public class MenuAdapter {
    public final ImageRequestBuilder2 imageRequestBuilder2;
    public final LoggerProvider2 loggerProvider2;
    public final PopupMenu popupMenu;
    public final CharSequence title;

    public MenuAdapter(ImageRequestBuilder2 imageRequestBuilder2, LoggerProvider2 loggerProvider2, PopupMenu popupMenu, CharSequence title) {
        this.imageRequestBuilder2 = imageRequestBuilder2;
        this.loggerProvider2 = loggerProvider2;
        this.popupMenu = popupMenu;
        this.title = title;
    }
}
