// Stand-in for the ads SDK's global request configuration.
package adrequest;

import java.util.List;

public class RequestConfiguration {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String contentRating;
    public final List testDeviceIds;
    public final TargetingInfo targetingInfo;

    /**
     * Public and taking any values here; the ads SDK builds this only through
     * RequestConfiguration.Builder.
     */
    public RequestConfiguration(int childDirectedTag, int underAgeTag, String contentRating, List testDeviceIds,
                                TargetingInfo targetingInfo) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.contentRating = contentRating;
        this.testDeviceIds = testDeviceIds;
        this.targetingInfo = targetingInfo;
    }
}
