package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLModel;
import app.livingroom.PrivacyOptionSource;

/**
 * Reads the size and address of a media node's image, whichever query shape the node came in.
 * A field the node lacks reads as 0 or null.
 */
public final class GSTModelShapeMerged {
    private static final int WIDTH_KEY = "width".hashCode();
    private static final int HEIGHT_KEY = "height".hashCode();
    private static final int IMAGE_URI_KEY = "image_uri".hashCode();

    private GSTModelShapeMerged() {
    }

    public static int getWidth(PrivacyOptionSource node) {
        return ((GraphQLModel) node).A4U(WIDTH_KEY);
    }

    public static int getHeight(PrivacyOptionSource node) {
        return ((GraphQLModel) node).A4U(HEIGHT_KEY);
    }

    public static String getImageUri(PrivacyOptionSource node) {
        return ((GraphQLModel) node).A8i(IMAGE_URI_KEY);
    }
}
