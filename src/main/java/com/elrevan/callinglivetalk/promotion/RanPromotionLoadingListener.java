/*
 * Callback with one method for success, one for failure.
 */
package com.elrevan.callinglivetalk.promotion;

public interface RanPromotionLoadingListener {

    void onLoaded();
    void onFailedAds();
}
