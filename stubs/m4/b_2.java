// Stand-in for the ads SDK's interstitial load callback.
package m4;

public class b_2 {
    public void onAdFailedToLoad(b4.n_2 error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
