// Stand-in for the ads SDK's interstitial: load hands an ad to the callback at once, and show
// only logs.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.RequestConfig;
import androidx.activity.result.c_2;
import internal.AdLog;

public class FullScreenAd {
    public static void load(Context context, String adUnitId, RequestConfig request, c_2 callback) {
        callback.c(new FullScreenAd());
    }

    public void show(Activity activity) {
        AdLog.info("Interstitial ad shown");
    }
}
