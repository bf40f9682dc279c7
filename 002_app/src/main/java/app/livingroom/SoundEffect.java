/*
 * Sound specs with a name and a volume; SEND, named send at volume 1.0, is logged by
 * SendPluginComponent when it dispatches a message.
 */
package app.livingroom;

public enum  SoundEffect implements SoundSpec {
    SEND("send", 1.0f);
    
    private final String mName;
    private final float mVolume;

    public final String getName() {
        return this.mName;
    }

    public final float getVolume() {
        return this.mVolume;
    }

    private SoundEffect(String str, float f) {
        this.mName = str;
        this.mVolume = f;
    }
}
