/*
 * Mutable holder pairing a share handler with its target, composer session id, source id and
 * subtitle; the three-argument constructor leaves handler and subtitle null.
 */
package app.livingroom;

public final class ShareRequest {
    public ShareActionHandler handler;
    public ShareTarget3 target;
    public String composerSessionId;
    public String sourceId;
    /** The label the share sheet shows under the option. */
    public String subtitle;
    public ShareRequest() {}
    public ShareRequest(ShareTarget3 target, String composerSessionId, String sourceId) {
        this.target = target;
        this.composerSessionId = composerSessionId;
        this.sourceId = sourceId;
    }
}
