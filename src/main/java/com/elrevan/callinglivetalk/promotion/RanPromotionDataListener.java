/*
 * Callback with one method for success and one for failure.
 */
package com.elrevan.callinglivetalk.promotion;

public interface RanPromotionDataListener {

    void onLoaded();
    void onFailedAssert();
}
