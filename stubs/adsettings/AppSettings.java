// Stand-in for the ads SDK's internal settings singleton.
package adsettings;

import java.util.ArrayList;

public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    public adrequest.RequestConfiguration requestConfiguration =
            new adrequest.RequestConfiguration(-1, -1, null, new ArrayList<>(), adrequest.TargetingInfo.DEFAULT);

    public static AppSettings getInstance() {
        return INSTANCE;
    }
}
