/*
 * Reacts to the system download-complete broadcast by querying DownloadManager for that id. If the
 * download succeeded and its file is an upgrade package, the file goes to
 * MainApplication.installPackage. Other downloads, failed ones and missing files are ignored.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.zallenor.app.MainApplication;

import java.io.File;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
	final MainApplication application;
	
	public DownloadCompleteReceiver(MainApplication application){
		super();
		this.application = application;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
			long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
			DownloadManager downloadManager= (DownloadManager)application.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadApkId);
			Cursor c = downloadManager.query(query);
			// An empty cursor means no row matched the id, and nothing happens.
			if (c.moveToFirst()) { 
				int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
				if (DownloadManager.STATUS_SUCCESSFUL == status) {
					String filename = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
					Uri downloadFileUri = Uri.parse(filename);
					File file = new File(downloadFileUri.getPath()); 
					if (file.exists()) {
						String filenames = file.getName().toString();
						// Both checks must pass: zallenor.upgrade.x.apk is installed, while
						// other.apk or zallenor.upgrade.x.zip is not.
						if (filenames.endsWith(".apk") && filenames.startsWith("zallenor.upgrade.")) {
							application.installPackage(file);
						}
					} 
				}
			}
		}
	}
}
