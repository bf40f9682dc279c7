package app.livingroom;

public interface ModuleCallExceptionHandler {
}
