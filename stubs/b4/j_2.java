// Stand-in for the ads SDK's banner view: a plain view of the ad size (no ad network here).
package b4;

import android.content.Context;
import android.view.View;

public class j_2 extends View {
    public String adUnitId;
    public i_2 adSize;
    public h_2 request;
    public boolean loaded;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(i_2 size) {
        adSize = size;
        requestLayout();
    }

    public void a(h_2 request) {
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
