package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The video each texture view last showed, by the view's id. */
public final class TextureViewVideoIds {
    public final Map videoIds = new ConcurrentHashMap();
}
