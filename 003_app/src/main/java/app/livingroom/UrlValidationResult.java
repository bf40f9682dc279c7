/*
 * Outcomes a URL check can report: a format error, a Facebook URL error, or valid.
 */
package app.livingroom;

public enum UrlValidationResult {
    FORMAT_ERROR,
    FACEBOOK_URL_ERROR,
    VALID
}
