package epre;

/**
 * A generic wrapper for types which provides usage variables
 * @param <T> the type of the wrapped item
 */
public class UsageCounted<T> {
    public T item;

    public T getItem() {
        return item;
    }

    public int useCount = 0;

    public void markUsed() {
        useCount++;
    }

    public boolean isUsed() {
        return useCount > 0;
    }

    /**
     * Fixed at construction, in epoch milliseconds.
     */
    public final long createdAt = System.currentTimeMillis();

    public UsageCounted(T item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "[used=" + useCount + "; item=]";
    }
}
