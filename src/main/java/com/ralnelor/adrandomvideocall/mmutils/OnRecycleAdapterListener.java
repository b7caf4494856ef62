/*
 * Generic click callbacks, each taking an item of any type and its position.
 */
package com.ralnelor.adrandomvideocall.mmutils;

public interface OnRecycleAdapterListener {
  <T> void onAdapterClickListenerlive(T item, int position);

  <T> void onAdapterClickListener(T item, int position);
}
