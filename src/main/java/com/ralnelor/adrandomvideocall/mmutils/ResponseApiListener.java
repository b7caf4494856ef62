/*
 * Callback pair that reports whether a request ended in success or in failure.
 */
package com.ralnelor.adrandomvideocall.mmutils;

public interface ResponseApiListener {
    void onSuccessListener();
    void onFailListener();
}
