/*
 * Binder stub for a status callback. When transaction 1 arrives, it reads a Status from the parcel
 * and completes the stored CompletionSource with that status and the stored result.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends CallbackBinder {

   public final CompletionSource completion;

   public final Object result;

   public StatusCallbackStub(Boolean result, CompletionSource completion) {
      super("com.google.android.gms.common.api.internal.IStatusCallback", (byte) 0);
      this.result = result;
      this.completion = completion;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      // Any other transaction code returns false, reporting it as not handled.
      if (code == 1) {
         Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
         ParcelReader.finishRead(data);
         ResourcesKt.completeWithStatus(status, this.result, this.completion);
         return true;
      } else {
         return false;
      }
   }
}
