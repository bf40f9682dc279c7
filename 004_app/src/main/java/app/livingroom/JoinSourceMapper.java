/*
 * Maps a join-source number to its source string.
 */
package app.livingroom;

public final class JoinSourceMapper
{
    public static final String sourceName(Integer sourceId)
    {
        // A null sourceId throws NullPointerException when it is unboxed. Any value other than 1,
        // 2 or 3 maps to group_jump_header.
        switch (sourceId)
        {
            case 1 :
                return "universal_voice_switcher";
            case 2 :
                return "gysj";
            case 3 :
                return "groups_discover_tab";
            default:
                return "group_jump_header";
        }
    }
}
