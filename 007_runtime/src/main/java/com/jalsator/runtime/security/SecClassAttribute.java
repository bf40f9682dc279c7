/*
 * Describes, as static tables, the attributes stored for three item classes: generic passwords,
 * internet passwords and certificates. Each entry pairs a SecKeyConstant with a storage type and a
 * flag saying whether it belongs to the class's unique key. Entries are built only through the
 * private key and attr helpers, so the helper used sets the flag.
 */
package com.jalsator.runtime.security;

/**
 * One attribute of an item class: the column it is stored in, its type, and whether it is part
 * of the key that tells two items of the class apart.
 */
public final class SecClassAttribute {
    /**
     * Storage type of an attribute's value: text, an integer or raw bytes.
     */
    public enum Type { TEXT, INTEGER, BLOB }

    /**
     * The same constant, such as kSecAttrLabel, appears in several tables, each time as its own
     * entry.
     */
    public final SecKeyConstant key;
    public final Type type;
    /**
     * Key attributes together identify an item. For generic passwords these are the account and
     * the service, two of the table's eight entries.
     */
    public final boolean primaryKey;

    private SecClassAttribute(SecKeyConstant key, Type type, boolean primaryKey) {
        this.key = key;
        this.type = type;
        this.primaryKey = primaryKey;
    }

    private static SecClassAttribute key(SecKeyConstant key, Type type) {
        return new SecClassAttribute(key, type, true);
    }

    private static SecClassAttribute attr(SecKeyConstant key, Type type) {
        return new SecClassAttribute(key, type, false);
    }

    public static final SecClassAttribute[] GENERIC_PASSWORD_ATTRIBUTES = {
        key(SecKeyConstant.kSecAttrAccount, Type.TEXT),
        key(SecKeyConstant.kSecAttrService, Type.TEXT),
        attr(SecKeyConstant.kSecAttrGeneric, Type.BLOB),
        attr(SecKeyConstant.kSecAttrLabel, Type.TEXT),
        attr(SecKeyConstant.kSecAttrDescription, Type.TEXT),
        attr(SecKeyConstant.kSecAttrComment, Type.TEXT),
        attr(SecKeyConstant.kSecAttrCreator, Type.INTEGER),
        attr(SecKeyConstant.kSecAttrType, Type.INTEGER),
    };

    /**
     * Seven of the twelve entries are key attributes, from account through path, and among these
     * only the port is stored as an integer.
     */
    public static final SecClassAttribute[] INTERNET_PASSWORD_ATTRIBUTES = {
        key(SecKeyConstant.kSecAttrAccount, Type.TEXT),
        key(SecKeyConstant.kSecAttrSecurityDomain, Type.TEXT),
        key(SecKeyConstant.kSecAttrServer, Type.TEXT),
        key(SecKeyConstant.kSecAttrProtocol, Type.TEXT),
        key(SecKeyConstant.kSecAttrAuthenticationType, Type.TEXT),
        key(SecKeyConstant.kSecAttrPort, Type.INTEGER),
        key(SecKeyConstant.kSecAttrPath, Type.TEXT),
        attr(SecKeyConstant.kSecAttrLabel, Type.TEXT),
        attr(SecKeyConstant.kSecAttrDescription, Type.TEXT),
        attr(SecKeyConstant.kSecAttrComment, Type.TEXT),
        attr(SecKeyConstant.kSecAttrCreator, Type.INTEGER),
        attr(SecKeyConstant.kSecAttrType, Type.INTEGER),
    };

    /**
     * Certificates are keyed by type, issuer and serial number, and the issuer, serial number and
     * subject are all stored as blobs.
     */
    public static final SecClassAttribute[] CERT_ATTRIBUTES = {
        key(SecKeyConstant.kSecAttrCertificateType, Type.INTEGER),
        key(SecKeyConstant.kSecAttrIssuer, Type.BLOB),
        key(SecKeyConstant.kSecAttrSerialNumber, Type.BLOB),
        attr(SecKeyConstant.kSecAttrCertificateEncoding, Type.INTEGER),
        attr(SecKeyConstant.kSecAttrSubject, Type.BLOB),
        attr(SecKeyConstant.kSecAttrLabel, Type.TEXT),
    };
}
