package com.ralnelor.adrandomvideocall.mmutils;

/**
 * The one method is generic, so no lambda can implement it; use a class.
 */
public interface OnRecycleAdapterListener1 {
   <T> void onAdapterClickListener1(T item, int position);

}
