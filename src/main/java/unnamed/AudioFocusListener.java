/*
 * Receives audio focus change callbacks from AudioManager and ignores each one, doing nothing.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
    }
}
