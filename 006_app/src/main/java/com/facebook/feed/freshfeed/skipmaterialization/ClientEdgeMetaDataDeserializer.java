/*
 * Maps the short JSON keys id, t, f, aid and fa to ClientEdgeMetaData's declared fields for the
 * shared JSON deserializer, and caches each resolved FbJsonField in a class-wide map. Each lookup
 * holds a lock on the class, checks the cache first, then resolves the key through a hash switch
 * followed by an index switch. Keys outside the five go to the parent deserializer.
 */
package com.facebook.feed.freshfeed.skipmaterialization;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Map;

public class ClientEdgeMetaDataDeserializer extends FbJsonDeserializer {
    /**
     * Created lazily on the first getField call and shared by all instances. It is touched only
     * while holding the class lock.
     */
    private static Map fieldCache;

    public ClientEdgeMetaDataDeserializer() {
        setTargetClass(ClientEdgeMetaData.class);
    }

    @Override
    public final FbJsonField getField(String str) {
        // The class lock guards the lazy creation and every get and put on the plain HashMap
        // across threads.
        synchronized (ClientEdgeMetaDataDeserializer.class) {
            // On the very first call the map is created empty, so the cache lookup is skipped.
            if (fieldCache == null) {
                fieldCache = new HashMap();
            } else {
                FbJsonField fbJsonField = (FbJsonField) fieldCache.get(str);
                if (fbJsonField != null) {
                    return fbJsonField;
                }
            }
            try {
                FbJsonField jsonField;
                // i stays -1 unless the hash matches and equals confirms the exact key, so a
                // colliding string such as one sharing hash 116 with "t" falls to default.
                int i = -1;
                // Short JSON keys map to the fields of ClientEdgeMetaData.
                switch (str.hashCode()) {
                    case 116:
                        if (str.equals("t")) {
                            i = 1;
                            break;
                        }
                        break;
                    case 3259:
                        if (str.equals("fa")) {
                            i = 4;
                            break;
                        }
                        break;
                    case 3355:
                        if (str.equals("id")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 96572:
                        if (str.equals("aid")) {
                            i = 3;
                            break;
                        }
                        break;
                    case 102:
                        if (str.equals("f")) {
                            i = 2;
                            break;
                        }
                        break;
                }
                // getDeclaredField throws if a field name no longer exists, and the catch below
                // handles that.
                switch (i) {
                    case 0:
                        jsonField = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mDedupKey"));
                        break;
                    case 1:
                        jsonField = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mStoryRankingTime"));
                        break;
                    case 2:
                        jsonField = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mFilePath"));
                        break;
                    case 3:
                        jsonField = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mAdId"));
                        break;
                    case 4:
                        jsonField = FbJsonField.jsonField(ClientEdgeMetaData.class.getDeclaredField("mFetchedAt"));
                        break;
                    // Unknown keys are answered by the parent and are never cached here.
                    default:
                        return super.getField(str);
                }
                // Only the five known keys are put into the cache, so it holds at most five
                // entries.
                fieldCache.put(str, jsonField);
                return jsonField;
            } catch (Exception e) {
                throw Throwables.propagate(e);
            }
        }
    }
}
