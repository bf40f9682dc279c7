package X;

import app.livingroom.Funfect;

import com.google.common.collect.ImmutableList;

/** The fields of an InspirationDarkroomData as its deserializer fills them. */
public final class DarkroomBuilder {
    public String aREngineEffectId;
    public Funfect arEffectType;
    public String clusterId;
    public int highlightType;
    public ImmutableList imageList;
    public boolean isApplied;
    public String loggingInfo;
    public String pooledKeyValue;
    public String previewMediaUri;
    public String rawMediaUri;
}
