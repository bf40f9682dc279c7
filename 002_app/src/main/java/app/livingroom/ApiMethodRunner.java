package app.livingroom;

/** Runs one API method with its input and hands back the method's result. */
public interface ApiMethodRunner {
    Object submit(ApiMethod method, Object input) throws Exception;
}
