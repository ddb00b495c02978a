package app.parcel;

/** Nested in record type 2 (field 19); none of its own fields is read here. */
public final class ConnectionInfo {
    public static final OpaqueCreator<ConnectionInfo> CREATOR = new OpaqueCreator<>(ConnectionInfo::new, ConnectionInfo[]::new);
}
