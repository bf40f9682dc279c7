/*
 * Wraps an HttpTransferEvent as an Event2 whose getType always returns the fixed code 103.
 */
package app.livingroom;

public final class HttpTransferMessage implements Event2 {
    public final HttpTransferEvent payload;

    public HttpTransferMessage(HttpTransferEvent httpTransferEvent) {
        this.payload = httpTransferEvent;
    }

    @Override
    public final int getType() {
        return 103;
    }
}
