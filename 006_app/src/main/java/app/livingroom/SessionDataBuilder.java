package app.livingroom;

import com.facebook.inspiration.model.InspirationSessionData;

/**
 * Mutable builder for InspirationSessionData. Fields are public and set directly before build().
 * An unset string stays null, an unset long stays 0, and sessionSubobject stays null.
 */
public final class SessionDataBuilder {
    public String sessionText1;
    public long sessionLong1;
    public String sessionText2;
    public long sessionLong2;
    public String sessionText3;
    public long sessionLong3;
    public String sessionText4;
    public long sessionLong4;
    public String sessionText5;
    public long sessionLong5;
    public String sessionText6;
    public long sessionLong6;
    public String sessionText7;
    public long sessionLong7;
    public String sessionText8;
    public long sessionLong8;
    public String sessionText9;
    public long sessionLong9;
    public String sessionText10;
    public long sessionLong10;
    public String sessionText11;
    public long sessionLong11;
    public String sessionText12;
    public long sessionLong12;
    public long sessionLong13;
    public String sessionText13;
    /**
     * Held by reference, so a copied builder shares this object with its source.
     */
    public InspirationMode2 sessionSubobject;
    public String sessionText14;
    public long sessionLong14;
    public String sessionText15;
    public long sessionLong15;
    public String sessionText16;
    public long sessionLong16;
    public String sessionText17;
    public long sessionLong17;
    public String sessionText18;
    public long sessionLong18;
    public String sessionText19;
    public long sessionLong19;
    public String sessionText20;
    public String sessionText21;
    public long sessionLong20;
    public String sessionText22;
    public long sessionLong21;
    public String sessionText23;
    public long sessionLong22;
    public String sessionText24;
    public long sessionLong23;
    public String sessionText25;
    public long sessionLong24;
    public String sessionText26;
    public long sessionLong25;
    public String sessionText27;

    public final InspirationSessionData build() {
        return new InspirationSessionData(this);
    }

    /**
     * Starts with every field at its Java default.
     */
    public SessionDataBuilder() {
    }

    /**
     * Copies every field of an existing session so callers can change a few and rebuild. For
     * example, a new zoom session keeps every field except sessionText26 and sessionLong25. A
     * field added to both classes must also be copied here, or it falls back to its default on
     * every copy.
     */
    public SessionDataBuilder(InspirationSessionData inspirationSessionData) {
        ArgumentChecks.checkNotNull(inspirationSessionData);
        this.sessionText1 = inspirationSessionData.sessionText1;
        this.sessionLong1 = inspirationSessionData.sessionLong1;
        this.sessionText2 = inspirationSessionData.sessionText2;
        this.sessionLong2 = inspirationSessionData.sessionLong2;
        this.sessionText3 = inspirationSessionData.sessionText3;
        this.sessionLong3 = inspirationSessionData.sessionLong3;
        this.sessionText4 = inspirationSessionData.sessionText4;
        this.sessionLong4 = inspirationSessionData.sessionLong4;
        this.sessionText5 = inspirationSessionData.sessionText5;
        this.sessionLong5 = inspirationSessionData.sessionLong5;
        this.sessionText6 = inspirationSessionData.sessionText6;
        this.sessionLong6 = inspirationSessionData.sessionLong6;
        this.sessionText7 = inspirationSessionData.sessionText7;
        this.sessionLong7 = inspirationSessionData.sessionLong7;
        this.sessionText8 = inspirationSessionData.sessionText8;
        this.sessionLong8 = inspirationSessionData.sessionLong8;
        this.sessionText9 = inspirationSessionData.sessionText9;
        this.sessionLong9 = inspirationSessionData.sessionLong9;
        this.sessionText10 = inspirationSessionData.sessionText10;
        this.sessionLong10 = inspirationSessionData.sessionLong10;
        this.sessionText11 = inspirationSessionData.sessionText11;
        this.sessionLong11 = inspirationSessionData.sessionLong11;
        this.sessionText12 = inspirationSessionData.sessionText12;
        this.sessionLong12 = inspirationSessionData.sessionLong12;
        // These are plain assignments, so their order does not matter. sessionLong13 comes before
        // sessionText13 only to mirror the field order.
        this.sessionLong13 = inspirationSessionData.sessionLong13;
        this.sessionText13 = inspirationSessionData.sessionText13;
        this.sessionSubobject = inspirationSessionData.sessionSubobject;
        this.sessionText14 = inspirationSessionData.sessionText14;
        this.sessionLong14 = inspirationSessionData.sessionLong14;
        this.sessionText15 = inspirationSessionData.sessionText15;
        this.sessionLong15 = inspirationSessionData.sessionLong15;
        this.sessionText16 = inspirationSessionData.sessionText16;
        this.sessionLong16 = inspirationSessionData.sessionLong16;
        this.sessionText17 = inspirationSessionData.sessionText17;
        this.sessionLong17 = inspirationSessionData.sessionLong17;
        this.sessionText18 = inspirationSessionData.sessionText18;
        this.sessionLong18 = inspirationSessionData.sessionLong18;
        this.sessionText19 = inspirationSessionData.sessionText19;
        this.sessionLong19 = inspirationSessionData.sessionLong19;
        this.sessionText20 = inspirationSessionData.sessionText20;
        this.sessionText21 = inspirationSessionData.sessionText21;
        this.sessionLong20 = inspirationSessionData.sessionLong20;
        this.sessionText22 = inspirationSessionData.sessionText22;
        this.sessionLong21 = inspirationSessionData.sessionLong21;
        this.sessionText23 = inspirationSessionData.sessionText23;
        this.sessionLong22 = inspirationSessionData.sessionLong22;
        this.sessionText24 = inspirationSessionData.sessionText24;
        this.sessionLong23 = inspirationSessionData.sessionLong23;
        this.sessionText25 = inspirationSessionData.sessionText25;
        this.sessionLong24 = inspirationSessionData.sessionLong24;
        this.sessionText26 = inspirationSessionData.sessionText26;
        this.sessionLong25 = inspirationSessionData.sessionLong25;
        this.sessionText27 = inspirationSessionData.sessionText27;
    }
}
