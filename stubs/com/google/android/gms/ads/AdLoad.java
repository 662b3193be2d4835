// Stand-in support for Google Mobile Ads: an ad load finishes on the main thread after the caller
// returns, with a blank ad, or fails with the error code given by setting stand.ads.fail (3 = no fill).
package com.google.android.gms.ads;

import android.os.Handler;

import java.util.function.Supplier;

import stand.Stand;

final class AdLoad {
    private AdLoad() {}

    /** Posts the outcome: loaded runs before onAdLoaded; the listener is read when the load ends. */
    static void start(Handler handler, Runnable loaded, Supplier<AdListener> listener) {
        handler.post(() -> {
            String fail = Stand.setting("stand.ads.fail", "");
            AdListener l = listener.get();
            if (!fail.isEmpty()) {
                if (l != null) l.onAdFailedToLoad(Integer.parseInt(fail));
                return;
            }
            loaded.run();
            if (l != null) l.onAdLoaded();
        });
    }
}
