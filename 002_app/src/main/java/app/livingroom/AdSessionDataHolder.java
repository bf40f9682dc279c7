/*
 * Declares no fields or methods; instances carry no data of their own.
 */
package app.livingroom;

public class AdSessionDataHolder {
}
