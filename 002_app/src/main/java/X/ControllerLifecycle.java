package X;

/** A controller started when its screen comes up and stopped when it goes. */
public interface ControllerLifecycle {
    void start();

    void stop();
}
