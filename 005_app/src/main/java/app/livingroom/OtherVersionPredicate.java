/*
 * Accepts pack file names that match the name pattern and carry a nonzero version different from
 * the current app version; null and non-matching names are rejected, since getVersion gives 0 for
 * them. With current version 100, a name at version 99 passes and one at 100 does not.
 */
package app.livingroom;

import com.google.common.base.Predicate;

public final class OtherVersionPredicate implements Predicate {
    public OtherVersionPredicate(PackStorage packStorage) {
        this.packStorage = packStorage;
    }

    public final boolean apply(Object langpackNameObj) {
        String langpackName = (String) langpackNameObj;
        if (langpackName == null) {
            return false;
        }

        PackFileName languagePackFileName = new PackFileName(langpackName);
        int fileVersion = languagePackFileName.getVersion();

        return languagePackFileName.matcher.matches()
                        && fileVersion != 0
                        && fileVersion != packStorage.provider.getCurrentVersion();
    }

    public final PackStorage packStorage;
}
