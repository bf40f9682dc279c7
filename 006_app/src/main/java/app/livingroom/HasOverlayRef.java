package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelTree;

/** A prop that refers to a card overlay; the overlay tree holds the images placed on the card. */
public interface HasOverlayRef {
    GSTModelTree getOverlayRef();
}
