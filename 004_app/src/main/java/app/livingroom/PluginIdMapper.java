/*
 * Maps three known plugin names to ids 0, 1 and 2 and any other name to -1; a null name throws
 * NullPointerException at hashCode.
 */
package app.livingroom;

public final class PluginIdMapper {
    public static int pluginIdForName(String pluginName) {
        char c;
        // Switches on hashCode first, then equals confirms the match; a hash hit with a different
        // string falls through the later cases to default.
        switch (pluginName.hashCode()) {
            case -2123311907:
                if (pluginName.equals("ContextExplanationPlugin")) {
                    c = 0;
                    break;
                }
            case 422958235:
                if (pluginName.equals("HeaderActorPlugin")) {
                    c = 1;
                    break;
                }
            case 1538297793:
                if (pluginName.equals("HeaderSubtitleWrapperPlugin")) {
                    c = 2;
                    break;
                }
            default:
                // 65535 marks "no match" and maps to -1 in the second switch.
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }
}
