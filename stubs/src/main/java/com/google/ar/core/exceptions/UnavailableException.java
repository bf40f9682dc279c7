// Stand-in for ARCore's UnavailableException: AR can't be used on this device, so no session is made.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException(String message) {
        super(message);
    }
}
