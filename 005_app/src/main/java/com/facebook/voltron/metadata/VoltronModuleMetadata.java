package com.facebook.voltron.metadata;

/**
 * The app modules this build ships for download, by index. No module is split out of this build,
 * so no name has an index.
 */
public final class VoltronModuleMetadata {
    private static final String[] MODULE_NAMES = {};

    private VoltronModuleMetadata() {
    }

    /** The index of the module named name, or -1 for a name no module has. */
    public static int getModuleIndex(String name) {
        for (int i = 0; i < MODULE_NAMES.length; i++) {
            if (MODULE_NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
