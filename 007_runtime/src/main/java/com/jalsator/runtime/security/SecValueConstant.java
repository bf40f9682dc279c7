package com.jalsator.runtime.security;

/**
 * The values of kSecClass and kSecMatchLimit, under the names callers use.
 */
public enum SecValueConstant {
    kSecClassInternetPassword("inet"),
    kSecClassGenericPassword("genp"),
    kSecClassCertificate("cert"),
    kSecMatchLimitOne("m_LimitOne"),
    kSecMatchLimitAll("m_LimitAll");

    public final String name;

    SecValueConstant(String name) {
        this.name = name;
    }
}
