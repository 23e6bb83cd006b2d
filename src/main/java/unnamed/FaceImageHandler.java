/*
 * Handler that swaps ChatActivity's microphone image. The message's what value indexes the
 * activity's drawable array, so it must lie within that array's bounds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.chat.ChatActivity;

public final class FaceImageHandler extends Handler
{

	
	public FaceImageHandler(ChatActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		ChatActivity.getMicImage(activity).setImageDrawable(ChatActivity.getMicImages(activity)[message.what]);
	}

	final ChatActivity activity;
}
