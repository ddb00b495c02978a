package metadata;

import app.parcel.OpaqueCreator;

/** Nested in MediaMetadata (field 4); none of its own fields is read here. */
public final class ExperimentSettings {
    public static final OpaqueCreator<ExperimentSettings> CREATOR = new OpaqueCreator<>(ExperimentSettings::new, ExperimentSettings[]::new);
}
