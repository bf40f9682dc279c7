// Stand-in for Mapbox's MapRenderer: the native map renderer is not here, so the map surface is drawn as plain land colour.
package com.mapbox.mapboxsdk.maps.renderer;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class MapRenderer implements GLSurfaceView.Renderer {
    private static final float[] LAND_COLOR = {0.93f, 0.92f, 0.89f, 1.0f};
    private boolean started;

    public void onStart() {
        this.started = true;
    }

    public void onStop() {
        this.started = false;
    }

    public void onDestroy() {
        this.started = false;
    }

    public final boolean isStarted() {
        return this.started;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(LAND_COLOR[0], LAND_COLOR[1], LAND_COLOR[2], LAND_COLOR[3]);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    /**
     * Each frame only clears the screen, so camera and style changes never show; Mapbox's renderer
     * draws the map's tiles and layers here.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
