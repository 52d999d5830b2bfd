/*
 * Keeps a HashMap behind a SoftReference, guarded by a read-write lock, so the garbage collector
 * can reclaim the whole map under memory pressure. Writers take the write lock and create a new
 * empty map if the old one was reclaimed. Readers take the read lock and treat a reclaimed map as
 * empty. Callers must therefore expect any entry to vanish without a remove call.
 */
package epre;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This is a thread-safe cache.
 * For simplicity, It hasn't implemented the Map interface.
 * If you need some method of Map, you should implement it yourself.
 */
public class SoftCache<K, V> {
    public static final String TAG = "SoftCache";

    /**
     * clear replaces this reference, and so does put after the map was reclaimed, so the map is
     * fetched again through get on every call rather than kept.
     */
    public SoftReference<Map<K, V>> reference;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    private SoftReference<Map<K, V>> createMap() {
        return new SoftReference<>(new HashMap<K, V>());
    }

    public SoftCache() {
        reference = createMap();
    }

    public void put(K key, V value) {
        // Null values are ignored, which lets get use null to mean absent.
        if (value == null) {
            return;
        }
        lock.writeLock().lock();
        Map<K, V> map = reference.get();
        if (map == null) {
            reference = createMap();
            // The new map is only softly reachable until this get returns, so the null check below
            // is still needed.
            map = reference.get();
        }
        if (map != null) {
            map.put(key, value);
        }
        lock.writeLock().unlock();
    }

    public void clear() {
        lock.writeLock().lock();
        // Replacing the reference drops every entry at once.
        reference = createMap();
        lock.writeLock().unlock();
    }

    public Set<Map.Entry<K, V>> entrySet() {
        lock.readLock().lock();

        Map<K, V> map = reference.get();
        Set<Map.Entry<K, V>> result = new HashSet<>();
        if (map != null) {
            // This is the map's live entry set, not a copy, so removing through its iterator
            // changes the cache.
            result = map.entrySet();
        }

        lock.readLock().unlock();

        return result;
    }

    public V get(K key) {
        lock.readLock().lock();

        Map<K, V> map = reference.get();
        V result = null;
        if (map != null) {
            result = map.get(key);
        }

        lock.readLock().unlock();

        return result;
    }

    public V remove(K key) {
        lock.writeLock().lock();

        Map<K, V> map = reference.get();
        V result = null;
        if (map != null) {
            result = map.remove(key);
        }

        lock.writeLock().unlock();

        return result;
    }

    public int size() {
        // Returns 0 once the map has been reclaimed.
        Map<K, V> map = reference.get();
        if (map == null) {
            return 0;
        }
        return map.size();
    }

    @Override
    public String toString() {
        // Returns null, not the text of an empty map, when there is no map.
        if (reference == null) {
            return null;
        }
        Map<K, V> map = reference.get();
        if (map == null) {
            return null;
        }
        return map.toString();
    }
}
