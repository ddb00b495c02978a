// Stand-in for the ads SDK's request configuration builder.
package requestbuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store values and return the builder for chaining.
 */
public class RequestConfigurationBuilder {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
    public String contentRating;
    public List<String> testDeviceIds = new ArrayList<>();
    public adrequest.TargetingInfo targetingInfo = adrequest.TargetingInfo.DEFAULT;

    public RequestConfigurationBuilder setChildDirectedTag(int tag) {
        childDirectedTag = tag;
        return this;
    }

    public RequestConfigurationBuilder setContentRating(String rating) {
        contentRating = rating;
        return this;
    }
}
