/*
 * Receives audio focus changes from AudioManager and passes each focus-change code unchanged to
 * the host's focusHandler.
 */
package unnamed;

import android.media.AudioManager;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final AudioPlaybackHost playerHolder;

    AudioFocusListener(AudioPlaybackHost playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        playerHolder.focusHandler.handleFocusChange(focusChange);
    }
}
