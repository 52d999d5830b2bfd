/*
 * Delivers an ArrayList of results together with a leading value of another type.
 */
package callback;

import java.util.ArrayList;

public interface KeyedListCallback<T, E> {
	void onResult(T token, ArrayList<E> datalist);
}
