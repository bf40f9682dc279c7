/*
 * Creates a PigeonPayload for an event and records the module under the
 * "pigeon_reserved_keyword_module" parameter.
 */
package app.livingroom;

public final class PigeonPayloadBuilder {
  
  public final PigeonPayload payload;
  
  public PigeonPayloadBuilder(String module, String eventName)
  {
    this.payload = new PigeonPayload(eventName);
    this.payload.addParameter("pigeon_reserved_keyword_module", module);
  }
}
