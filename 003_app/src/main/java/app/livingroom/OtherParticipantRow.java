/*
 * Receipt row for another participant, typed OTHER_PARTICIPANT, which is not selectable; the
 * constructor takes subtitle, title and name in that order.
 */
package app.livingroom;

public final class OtherParticipantRow implements ReceiptRow {
    public final String name;
    public final String subtitle;
    public final String title;

    public OtherParticipantRow(String str, String str2, String str3) {
        this.subtitle = str;
        this.title = str2;
        this.name = str3;
    }

    @Override
    public final RowType getRowType() {
        return RowType.OTHER_PARTICIPANT;
    }
}
