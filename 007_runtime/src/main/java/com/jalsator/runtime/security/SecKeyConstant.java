/*
 * Each constant carries the short string under which its value travels in the item maps.
 * SecDatabase also uses these strings as column names: an attribute's key names its column, and
 * kSecValueData and kSecAttrAccessGroup name the data and group columns.
 */
package com.jalsator.runtime.security;

/**
 * The keys of the attribute maps passed to the item operations, under the names callers use.
 */
public enum SecKeyConstant {
    kSecClass("class"),
    kSecAttrAccessGroup("agrp"),
    kSecAttrAccount("acct"),
    kSecAttrService("svce"),
    kSecAttrGeneric("gena"),
    kSecAttrLabel("labl"),
    kSecAttrDescription("desc"),
    kSecAttrComment("icmt"),
    kSecAttrCreator("crtr"),
    kSecAttrType("type"),
    kSecAttrSecurityDomain("sdmn"),
    kSecAttrServer("srvr"),
    kSecAttrProtocol("ptcl"),
    kSecAttrAuthenticationType("atyp"),
    kSecAttrPort("port"),
    kSecAttrPath("path"),
    kSecAttrCertificateType("ctyp"),
    kSecAttrCertificateEncoding("cenc"),
    kSecAttrSubject("subj"),
    kSecAttrIssuer("issr"),
    kSecAttrSerialNumber("slnr"),
    kSecValueData("v_Data"),
    kSecValueRef("v_Ref"),
    kSecValuePersistentRef("v_PersistentRef"),
    kSecReturnData("r_Data"),
    kSecReturnAttributes("r_Attributes"),
    kSecReturnRef("r_Ref"),
    kSecReturnPersistentRef("r_PersistentRef"),
    kSecMatchLimit("m_Limit"),
    kSecMatchItemList("m_ItemList");

    /**
     * Changing a string changes both the key callers must send and the column name in newly
     * created tables.
     */
    public final String name;

    SecKeyConstant(String name) {
        this.name = name;
    }
}
