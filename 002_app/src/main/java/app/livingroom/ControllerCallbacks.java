package app.livingroom;

public interface ControllerCallbacks {
}
