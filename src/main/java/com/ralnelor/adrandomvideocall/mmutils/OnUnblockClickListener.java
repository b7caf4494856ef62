/*
 * Generic callback that receives an item of any type together with its position.
 */
package com.ralnelor.adrandomvideocall.mmutils;

public interface OnUnblockClickListener {
   <T> void onUnblockClick(T item, int position);

}
