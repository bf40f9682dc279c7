/*
 * Pairs a status code with an error message, as returned by parseError.
 */
package app.livingroom;

public final class StatusResult {
    public String errorMessage;
    public int statusCode;

    public StatusResult(String str, int i) {
        this.errorMessage = str;
        this.statusCode = i;
    }
}
