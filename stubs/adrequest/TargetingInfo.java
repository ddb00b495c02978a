// Stand-in for the ads SDK's publisher privacy personalization state.
package adrequest;

public enum TargetingInfo {
    DEFAULT
}
