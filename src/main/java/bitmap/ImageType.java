/*
 * The kinds ImageHeaderReader reports; UNKNOWN covers short or unmatched headers.
 */
package bitmap;

public enum ImageType {
    GIF, JPEG, PNG, UNKNOWN
}
