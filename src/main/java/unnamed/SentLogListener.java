/*
 * Mirrors ReceivedLogListener for outgoing text: each written chunk becomes a line with the
 * current time, " SENT to ", the IP, port and hash code of the object b returns, then the text.
 */
package unnamed;

import de.measite.smack.AndroidDebugger;

import java.util.Date;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.util.WriterListener;

public final class SentLogListener implements WriterListener { final AndroidDebugger debugger;

	public SentLogListener(AndroidDebugger debugger)
	{
		this.debugger = debugger;
	}

	@Override
	public final void write(String text)
	{
		new StringBuilder(String.valueOf(AndroidDebugger.a(debugger).format(new Date()))).append(" SENT to ").append(((XMPPConnection)AndroidDebugger.b(debugger)).getIP()).append(":").append(AndroidDebugger.b(debugger).getPort()).append("(").append(AndroidDebugger.b(debugger).hashCode()).append("): ").append(text).toString();
	}
}
