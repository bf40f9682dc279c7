/*
 * Enum holding exactly one constant, FETCH_AD_ACCOUNTS, and no other members.
 */
package app.livingroom;

public enum AdAccountTask {
FETCH_AD_ACCOUNTS}
