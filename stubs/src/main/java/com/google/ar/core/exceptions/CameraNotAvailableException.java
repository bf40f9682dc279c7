// Stand-in for ARCore's CameraNotAvailableException: the camera could not be reached for a frame.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException(String message) {
        super(message);
    }
}
