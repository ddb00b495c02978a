package work;

/** What a piece of work needs; network types are coded as enum ordinal + 1. */
public final class Constraints {
    public static final int CONNECTED = 2, NOT_ROAMING = 4;

    public final int networkType;

    public Constraints(int networkType) {
        this.networkType = networkType;
    }
}
