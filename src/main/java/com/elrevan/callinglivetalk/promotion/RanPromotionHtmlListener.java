/*
 * Callback reporting whether a page download succeeded or failed.
 */
package com.elrevan.callinglivetalk.promotion;

public interface RanPromotionHtmlListener {

    void onPageDownloaded();
    void onPageDownloadFailed();
}
