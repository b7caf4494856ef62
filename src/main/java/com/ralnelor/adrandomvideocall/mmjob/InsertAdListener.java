/*
 * Callback interface with one method for a loaded ad and one for a failed ad.
 */
package com.ralnelor.adrandomvideocall.mmjob;

public interface InsertAdListener {
   void onAdLoaded();
   void onAdFailed();
}
