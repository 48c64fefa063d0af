/*
 * Stand-in for rxgalleryfinal's cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable (the
 * library is not served; the real one is an RxJava 2 observer, and RxJava 2 is not on this build's
 * class path). The picker hands the result to onEvent on the main thread; an exception thrown there
 * is logged, as the real one passes it to onError.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    /** Called by the picker with its result. */
    public final void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    public void onError(Throwable e) {
        Log.e("RxBusResultDisposable", "result handler failed", e);
    }
}
