package com.facebook.tigon;

import java.io.IOException;

/** A failed network request, carrying the Tigon error that describes why it failed. */
public class TigonErrorException extends IOException {
    public final TigonError tigonError;

    public TigonErrorException(TigonError tigonError) {
        super(String.valueOf(tigonError));
        this.tigonError = tigonError;
    }
}
