/*
 * Decides whether a key matches, with the rule chosen by the matcher's concrete class instead of
 * by overriding. A null otherKey never matches under any rule.
 */
package app.livingroom;

public abstract class IdMatcher {
    public final boolean matches(IdKey key, IdKey otherKey) {
        if (!(this instanceof NoneMatcher)) {
            boolean z = false;
            // A present long id decides alone, else a present string id; with both null, it
            // matches only when the matcher's long id is null. Example: own (5, "a") matches other
            // (null, "a") but not (7, "a").
            if (this instanceof LongStringMatcher) {
                LongStringMatcher longStringMatcher = (LongStringMatcher) this;
                if (otherKey == null) {
                    return false;
                }
                Long l = otherKey.longId;
                if (l != null) {
                    return l.equals(longStringMatcher.longId);
                }
                String str = otherKey.stringId;
                if (str != null) {
                    return str.equals(longStringMatcher.stringId);
                }
                if (longStringMatcher.longId == null) {
                    z = true;
                }
                return z;
            }
            // Otherwise the matcher is read as a LongIdMatcher: long ids must be equal, and a null
            // other id matches only a null own id.
            LongIdMatcher longIdMatcher = (LongIdMatcher) this;
            if (otherKey == null) {
                return false;
            }
            Long otherLongId = otherKey.longId;
            Long ownLongId = longIdMatcher.longId;
            if (otherLongId != null) {
                return otherLongId.equals(ownLongId);
            }
            if (ownLongId == null) {
                z = true;
            }
            return z;
        } else if (otherKey != null) {
            // Keys with no long id never match in this branch.
            Long fixedLongId = otherKey.longId;
            if (fixedLongId == null) {
                return false;
            }
            // Only these two fixed ids match.
            if (176083715796362L == fixedLongId.longValue() || 2344061033L == otherKey.longId.longValue()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
