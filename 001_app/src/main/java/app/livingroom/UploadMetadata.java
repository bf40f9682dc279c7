/*
 * Immutable set of session id, endpoint and token strings; the constructor takes the session id
 * first and the endpoint second.
 */
package app.livingroom;

public final class UploadMetadata {
  public final String endpoint;
  public final String sessionId;
  public final String token;

  public UploadMetadata(String sessionId, String endpoint, String token) {
    this.endpoint = endpoint;
    this.sessionId = sessionId;
    this.token = token;
  }
}
