/*
 * Single-method callback that a caller implements so it can be asked to retry.
 */
package com.ralnelor.adrandomvideocall.mmutils;

public interface NetworkConnectionListener {
  void onRetry();
}
