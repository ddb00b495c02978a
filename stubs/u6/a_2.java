// Stand-in for the consent SDK's privacy-options requirement status.
package u6;

public enum a_2 {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
