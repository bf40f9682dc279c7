/*
 * Mutable parameters for one settings mutation; the title and request type come from the
 * constructor, and the other fields are set afterwards.
 */
package app.livingroom;

public final class ReportRequestParams {
    public ReportingCallback callback;
    public String message;
    public String details;
    public String title;
    public Integer requestType;

    public ReportRequestParams(String title, Integer requestType) {
        this.title = title;
        this.requestType = requestType;
    }
}
