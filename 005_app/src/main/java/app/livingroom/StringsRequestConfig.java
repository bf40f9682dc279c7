package app.livingroom;

/** Which version of the resources a strings download asks for (binding 41402). */
public class StringsRequestConfig {
    public int requestType;

    public int getRequestType() {
        return this.requestType;
    }
}
