/*
 * Loops while VoiceRecorder.a returns true for this recorder, sending one message every 100 ms
 * through the object that VoiceRecorder.b returns; any exception ends the loop and is logged under
 * the "voice" tag.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;

import com.easemob.util.EMLog;
import com.easemob.util.VoiceRecorder;

public final class VoiceLevelReporter implements Runnable {

    final VoiceRecorder recorder;

    public VoiceLevelReporter(final VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        try {
            while (VoiceRecorder.a(this.recorder)) {
                final Message msg = new Message();
                // Integer scaling maps amplitude 0 to 32767 onto 0 to 13: for example, 16384 gives
                // 13*16384/32767 = 6, and 32767 gives 13.
                msg.what = 13 * this.recorder.a.getMaxAmplitude() / 32767;
                VoiceRecorder.b(this.recorder).sendMessage(msg);
                SystemClock.sleep(100L);
            }
        } catch (final Exception e) {
            EMLog.e("voice", e.toString());
        }
    }
}
