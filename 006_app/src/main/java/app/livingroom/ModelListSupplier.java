package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Builds the list of models a tray shows. */
public interface ModelListSupplier {
    ImmutableList buildModelList();
}
