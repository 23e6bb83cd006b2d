/*
 * Click handler for a chat message that opens a viewer activity from the adapter's activity,
 * passing the body's local and remote file locations as extras. The message type picks the viewer:
 * images and videos get their own screens, and every other file-bearing type goes to the generic
 * file screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.zallenor.app.chat.MessageAdapter;
import com.zallenor.app.chat.ShowBigImageActivity;
import com.zallenor.app.chat.ShowNormalFileActivity;
import com.zallenor.app.chat.ShowVideoActivity;

import java.io.File;

/**
 * Opens a picture, video or file message of the chat list in its viewer, which shows the local
 * file or fetches the remote one.
 */
public final class MessageOpenClickListener implements View.OnClickListener
{

	public MessageOpenClickListener(MessageAdapter adapter, EMMessage message)
	{
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public final void onClick(View view)
	{
		// A message without a file body has nothing to open, so the click does nothing.
		if (!(message.getBody() instanceof FileMessageBody))
			return;
		FileMessageBody body = (FileMessageBody) message.getBody();
		Intent intent;
		if (message.getType() == EMMessage.Type.IMAGE)
		{
			intent = new Intent(adapter.activity, ShowBigImageActivity.class);
			// The image viewer gets a "uri" extra only when the local file already exists.
			// Otherwise "remotepath" is its only source.
			File file = new File(body.getLocalUrl());
			if (file.exists())
				intent.putExtra("uri", Uri.fromFile(file));
			intent.putExtra("remotepath", body.getRemoteUrl());
		} else if (message.getType() == EMMessage.Type.VIDEO)
		{
			intent = new Intent(adapter.activity, ShowVideoActivity.class);
			// Video and generic file viewers always get the local path as a string, even when no
			// file exists there yet.
			intent.putExtra("localpath", body.getLocalUrl());
			intent.putExtra("remotepath", body.getRemoteUrl());
		} else
		{
			intent = new Intent(adapter.activity, ShowNormalFileActivity.class);
			intent.putExtra("localpath", body.getLocalUrl());
			intent.putExtra("remotepath", body.getRemoteUrl());
		}
		adapter.activity.startActivity(intent);
	}

	final MessageAdapter adapter;
	private final EMMessage message;
}
