package X;

import app.livingroom.LayoutConfig;

/** The layout a recycler lays its rows out with, under the merged name its units use. */
public interface Gxt extends LayoutConfig {
}
