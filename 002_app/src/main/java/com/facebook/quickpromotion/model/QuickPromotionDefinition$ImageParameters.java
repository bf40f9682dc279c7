package com.facebook.quickpromotion.model;

import java.io.Serializable;

/** The image of a creative: where it is, its size in image pixels, the density it was made for, and its description. */
public class QuickPromotionDefinition$ImageParameters implements Serializable {
    public String uri;
    public int width;
    public int height;
    /** Image pixels per density-independent pixel; 0 or less counts as 1. */
    public float scale;
    public String name;
}
