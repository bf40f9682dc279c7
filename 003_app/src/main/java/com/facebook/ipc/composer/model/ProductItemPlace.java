package com.facebook.ipc.composer.model;

import app.livingroom.ProductPlaceBuilder;

/**
 * Where an item for sale is picked up: the place's name, its page id and its coordinates.
 */
public final class ProductItemPlace {
    public final String name;
    public final String locationPageID;
    public final double latitude;
    public final double longitude;

    public ProductItemPlace(ProductPlaceBuilder builder) {
        this.name = builder.name;
        this.locationPageID = builder.id;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }
}
