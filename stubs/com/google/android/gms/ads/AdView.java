// Stand-in for the ads SDK's banner view: a plain view of the ad size (no ad network here).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
        requestLayout();
    }

    /**
     * Only records the request and sets loaded; the SDK's AdView fetches an ad from the network.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }
}
