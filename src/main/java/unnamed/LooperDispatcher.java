package unnamed;

import android.os.Looper;

public class LooperDispatcher {
   public static final Object UNSET = new Object();
   public final Object lock;
   public volatile Object pending;
   public volatile Object value;

   /**
    * checkNotEmpty throws on an empty tag before the listener key is built. The looper is wrapped
    * in an executor stored as lock.
    */
   public LooperDispatcher(Looper looper, EventListener listener, String tag) {
      this.lock = new MainThreadExecutor(looper);
      this.value = listener;
      com.google.android.gms.common.internal.Preconditions.checkNotEmpty(tag);
      this.pending = new ListenerKey(tag, listener);
   }

   public void post(ListenerNotifier action) {
      // lock is cast to MainThreadExecutor, so post works only on instances built with the Looper
      // constructor. Otherwise the cast throws.
      TaskRunnable cmd = new TaskRunnable(this, action, (byte) 6, false);
      MainThreadExecutor handler = ((MainThreadExecutor) this.lock);
      handler.execute(cmd);
   }

   /**
    * pending and value start as the shared UNSET sentinel, which compares by identity.
    */
   public LooperDispatcher() {
      this.lock = new Object();
      new StateToken();
      Object unset = UNSET;
      this.pending = unset;
      this.value = unset;
   }

   /**
    * Only lock is set here, so pending and value stay null.
    */
   public LooperDispatcher(Owner source) {
      this.lock = source;
   }
}
