/*
 * Callable that runs CameraController3.closeController on the held controller and returns null, so
 * closing can be submitted as a task.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class ControllerCloseCallable implements Callable {
    public final CameraController3 controller;
    public ControllerCloseCallable(CameraController3 controller) { this.controller = controller; }
    public Object call() { CameraController3.closeController(controller); return null; }
}
