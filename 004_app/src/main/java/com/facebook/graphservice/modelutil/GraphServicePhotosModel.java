package com.facebook.graphservice.modelutil;

/**
 * The title text of an album, read from the album's tree as a text shape.
 */
public class GraphServicePhotosModel extends GSTModelShape3S0000000 {
    public GraphServicePhotosModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
