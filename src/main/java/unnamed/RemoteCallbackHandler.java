package unnamed;

import android.os.Bundle;

/** Takes the results a RemoteCallbackStub receives: a result code and its optional data. */
public interface RemoteCallbackHandler {
    void onResult(int resultCode, Bundle resultData);
}
