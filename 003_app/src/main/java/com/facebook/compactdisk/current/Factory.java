package com.facebook.compactdisk.current;

/**
 * Makes the configuration a compact disk store or cache is opened with, when it is first opened.
 */
public interface Factory {
    Object create();
}
