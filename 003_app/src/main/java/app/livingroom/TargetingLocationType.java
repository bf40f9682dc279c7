/*
 * Two targeting location kinds, each carrying a lowercase string key.
 */
package app.livingroom;

public enum TargetingLocationType {
    REGION("region"),
    ADDRESS("address");
    
    public final String key;
    
    TargetingLocationType(String key)
    {
        this.key = key;
    }
}
