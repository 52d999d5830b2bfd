/*
 * Handler base that holds its target only through a weak reference, on the main looper unless a
 * looper is given. handleMessage passes each message along with the live target to the subclass's
 * onMessage. It drops messages once the target has been collected.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有對應實體的 Handler，實體被回收後不再處理訊息。
 * 
 *
 * @param <T>
 *            被引用實體的類別
 */
public abstract class WeakReferenceHandler<T> extends Handler {
	public static final String TAG = "WeakReferenceHandler";
	public WeakReference<T> referenceHolder;

	public WeakReferenceHandler(T referent) {
		super(Looper.getMainLooper());
		referenceHolder = new WeakReference<T>(referent);
	}

	public WeakReferenceHandler(T referent, Looper looper) {
		super(looper);
		referenceHolder = new WeakReference<T>(referent);
	}

	public T getReferent() {
		return referenceHolder.get();
	}

	/**
	 * 子類別請改複這個方法
	 * 
	 * @param o 對應的實體
	 * @param msg 對應的訊息
	 */
	public abstract void onMessage(T o, Message msg);

	/**
	 * 最後處理訊息的方法
	 *
	 * @param msg 對應的訊息
	 */
	@Override
	public final void handleMessage(Message msg) {
		// Kept in a local variable so the target cannot be cleared between the null check and
		// onMessage.
		T reference = referenceHolder.get();
		if (reference == null) {
			return;
		}
		onMessage(reference, msg);
	}
}
