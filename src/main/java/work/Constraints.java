package work;

/** What a piece of work needs; network types are coded as enum ordinal + 1. */
public final class Constraints {
    public static final int NOT_REQUIRED = 1, CONNECTED = 2, UNMETERED = 3, NOT_ROAMING = 4, METERED = 5;

    public final int networkType;

    public Constraints(int networkType) {
        this.networkType = networkType;
    }
}
