/*
 * Abstract serializable base that gives each record an integer flags field.
 */
package feeds.download2;

import java.io.Serializable;

public abstract class BaseRecord implements Serializable {
    public static final long serialVersionUID = 1L;

    public int flags;
}
