package app.livingroom;

/** What the member request tools sheet loads: the tools of one group. */
public final class ToolsSheetProps {
    public String groupId;
}
