package logging;

public final class Logger {
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    /** "WM-" and the tag, cut to Android's 23-character tag limit. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
