// Stand-in for ARCore's Session: there is no AR camera here, so resuming fails and no frame is ever produced.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableException;

public class Session {
    private final Context context;
    private boolean resumed;
    private boolean closed;
    private int cameraTextureName;
    private int displayRotation;
    private int viewportWidth;
    private int viewportHeight;

    /**
     * This constructor never throws, while ARCore's checks that ARCore is installed and supported
     * and throws an UnavailableException subclass when it is not.
     */
    public Session(Context context) throws UnavailableException {
        this.context = context;
    }

    public void resume() throws CameraNotAvailableException {
        if (closed) {
            throw new IllegalStateException("Session is closed");
        }
        throw new CameraNotAvailableException("No AR camera is available on this device");
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        closed = true;
    }

    public void setCameraTextureName(int textureName) {
        cameraTextureName = textureName;
    }

    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        displayRotation = rotation;
        viewportWidth = widthPx;
        viewportHeight = heightPx;
    }

    public Frame update() throws CameraNotAvailableException {
        if (!resumed) {
            throw new CameraNotAvailableException("Session is not resumed");
        }
        throw new CameraNotAvailableException("No AR camera is available on this device");
    }
}
