// Stand-in for the ads SDK's interstitial: load hands an ad to the callback at once, and show
// only logs.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.RequestConfig;
import internal.AdLog;

public class FullScreenAd {
    public static void load(Context context, String adUnitId, RequestConfig request, FullScreenAdLoadCallback callback) {
        callback.onAdLoaded(new FullScreenAd());
    }

    public void show(Activity activity) {
        AdLog.info("Interstitial ad shown");
    }
}
