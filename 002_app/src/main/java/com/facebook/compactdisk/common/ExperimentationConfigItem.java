package com.facebook.compactdisk.common;

/**
 * One experiment setting handed to the native compact disk code when its dependency manager is
 * set up; the native side reads the two fields by name.
 */
public class ExperimentationConfigItem {
    public final String mName;
    public final String mValue;

    public ExperimentationConfigItem(String name, String value) {
        this.mName = name;
        this.mValue = value;
    }
}
