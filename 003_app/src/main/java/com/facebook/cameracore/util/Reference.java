package com.facebook.cameracore.util;

/**
 * A camera buffer handed from its producer to one owner, who releases it when done; after the
 * release it holds nothing.
 */
public class Reference {
    private Object value;

    public Reference(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }

    public void release() {
        this.value = null;
    }
}
