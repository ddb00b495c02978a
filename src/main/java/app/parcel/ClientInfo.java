package app.parcel;

/** Nested in record type 5 (field 3); none of its own fields is read here. */
public final class ClientInfo {
    public static final OpaqueCreator<ClientInfo> CREATOR = new OpaqueCreator<>(ClientInfo::new, ClientInfo[]::new);
}
