package metadata;

import app.parcel.OpaqueCreator;

/** Nested in MediaMetadata (fields 8, 10 and 12); none of its own fields is read here. */
public final class ProtoValue {
    public static final OpaqueCreator<ProtoValue> CREATOR = new OpaqueCreator<>(ProtoValue::new, ProtoValue[]::new);
}
