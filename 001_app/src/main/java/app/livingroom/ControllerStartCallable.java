/*
 * Callable that runs CameraController3.startController on the held controller and returns null, so
 * starting can be submitted as a task.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class ControllerStartCallable implements Callable {
    public final CameraController3 controller;
    public ControllerStartCallable(CameraController3 controller) { this.controller = controller; }
    public Object call() { CameraController3.startController(controller); return null; }
}
