// Stand-in for the old support library's LruCache (com.android.support:support-v4 21, not served here), which the
// served jobqueue 2.0.1 uses: it hands on to the framework's android.util.LruCache.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
