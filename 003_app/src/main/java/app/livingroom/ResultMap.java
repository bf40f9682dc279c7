package app.livingroom;

import java.util.LinkedHashMap;

/** Place search results kept by the key of the request that brought them. */
public final class ResultMap extends LinkedHashMap<String, CheckinResults> {
}
