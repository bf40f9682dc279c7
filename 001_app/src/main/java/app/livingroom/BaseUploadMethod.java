package app.livingroom;

/**
 * An upload request whose response a subclass handles. It keeps the method id and the gate value
 * the subclass passes.
 */
public abstract class BaseUploadMethod {
    public final int methodId;
    public final boolean gateEnabled;

    public BaseUploadMethod(int methodId, boolean gateEnabled) {
        this.methodId = methodId;
        this.gateEnabled = gateEnabled;
    }

    /** Reads the response of the request made with params; what it returns is the method's result. */
    public abstract Object handleResponse(Object params, HttpResponse2 response);
}
