/*
 * Drives press-and-hold voice recording on ChatActivity. Pressing starts a recording, takes a wake
 * lock and shows the recording overlay. Dragging above the button switches the hint to cancel.
 * Releasing either discards the clip or stops it and sends it with its length. Any other action
 * hides the overlay and discards the recording. The recorder, wake lock and views are all reached
 * through ChatActivity's static accessors, so the activity must have set them up before touches
 * arrive.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.adapter.VoicePlayClickListener;
import com.zallenor.app.chat.utils.CommonUtils;

public final class VoiceTouchListener implements View.OnTouchListener {
    final ChatActivity activity;

    public VoiceTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Stays false on both early exits from ACTION_DOWN, so the down event is reported as not
        // consumed.
        boolean bRet = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recording needs external storage; without it a toast is shown and no recording
                // starts.
                if (!CommonUtils.isExitsSdcard()) {
                    String st4 = activity.getResources().getString(
                            R.string.Send_voice_need_sdcard_support);
                    Toast.makeText(activity, st4, Toast.LENGTH_SHORT).show();
                    return bRet;
                }
                try {
                    v.setPressed(true);
                    // Released on ACTION_UP or in the catch below.
                    ChatActivity.getWakeLock(activity).acquire();
                    // Stops any voice message that is playing before recording begins.
                    if (VoicePlayClickListener.isPlaying)
                        VoicePlayClickListener.currentPlayListener
                                .stopPlayVoice();
                    ChatActivity.getRecordView(activity).setVisibility(View.VISIBLE);
                    ChatActivity.getRecordTextView(activity).setText(activity.getString(R.string.move_up_to_cancel));
                    ChatActivity.getRecordTextView(activity).setBackgroundColor(Color.TRANSPARENT);
                    ChatActivity.getVoiceRecorder(activity).startRecording(null,
                            ChatActivity.getToChatUsername(activity),
                            activity.getApplicationContext());
                    bRet = true;
                    return bRet;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Undoes each step that may have run before the failure: the pressed state,
                    // the wake lock, any partial recording and the overlay.
                    v.setPressed(false);
                    // The isHeld check guards the release, because the failure may come before
                    // acquire was reached.
                    if (ChatActivity.getWakeLock(activity).isHeld())
                        ChatActivity.getWakeLock(activity).release();
                    if (ChatActivity.getVoiceRecorder(activity) != null)
                        ChatActivity.getVoiceRecorder(activity).discardRecording();
                    ChatActivity.getRecordView(activity).setVisibility(View.INVISIBLE);
                    Toast.makeText(activity, R.string.recoding_fail,
                            Toast.LENGTH_SHORT).show();
                    return bRet;
                }
            case MotionEvent.ACTION_MOVE: {
                // Event Y is relative to this view, so a negative value means the finger is above
                // its top edge; for example, Y = -20 shows the release-to-cancel hint and Y = 15
                // restores the move-up hint.
                if (event.getY() < 0) {
                    ChatActivity.getRecordTextView(activity).setText(activity.getString(R.string.release_to_cancel));
                    ChatActivity.getRecordTextView(activity).setBackgroundResource(R.drawable.recording_text_hint_bg);
                } else {
                    ChatActivity.getRecordTextView(activity).setText(activity.getString(R.string.move_up_to_cancel));
                    ChatActivity.getRecordTextView(activity).setBackgroundColor(Color.TRANSPARENT);
                }
                // Consumes the move so the view itself does not handle it.
                return true;
            }
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                ChatActivity.getRecordView(activity).setVisibility(View.INVISIBLE);
                // Same guard as in the failure branch, so releasing never runs on a lock that is
                // not held.
                if (ChatActivity.getWakeLock(activity).isHeld())
                    ChatActivity.getWakeLock(activity).release();
                // Same test as in ACTION_MOVE: releasing above the button cancels the clip.
                if (event.getY() < 0) {
                    // discard the recorded audio.
                    ChatActivity.getVoiceRecorder(activity).discardRecording();

                } else {
                    // stop recording and send voice file
                    String st1 = activity.getResources().getString(
                            R.string.Recording_without_permission);
                    String st2 = activity.getResources().getString(
                            R.string.The_recording_time_is_too_short);
                    String st3 = activity.getResources().getString(
                            R.string.send_failure_please);
                    try {
                        // stopRecoding returns the length tested below, and a positive value means
                        // a usable clip.
                        int length = ChatActivity.getVoiceRecorder(activity).stopRecoding();
                        if (length > 0) {
                            String voiceFilePath = ChatActivity.getVoiceRecorder(activity).getVoiceFilePath();
                            ChatActivity.getVoiceRecorder(activity).getVoiceFileName(ChatActivity.getToChatUsername(activity));
                            // The length is sent as a string, so 5 goes out as "5".
                            ChatActivity.sendVoice(activity,
                                    voiceFilePath,
                                    Integer.toString(length));
                        } else if (length == -1011) {
                            Toast.makeText(activity.getApplicationContext(),
                                    st1, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity.getApplicationContext(),
                                    st2, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any exception while stopping or sending shows the st3 text; the overlay
                        // and wake lock were already handled above.
                        e.printStackTrace();
                        Toast.makeText(activity, st3,
                                Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            // Covers every other action, ACTION_CANCEL included: the overlay is hidden, any
            // recording is discarded, and false leaves the event unconsumed.
            default:
                ChatActivity.getRecordView(activity).setVisibility(View.INVISIBLE);
                if (ChatActivity.getVoiceRecorder(activity) != null)
                    ChatActivity.getVoiceRecorder(activity).discardRecording();
                return false;
        }
    }
}
