/*
 * Formats each chunk of text read from the connection as a line: the current time from a's format,
 * " RCV from ", the IP and port of the XMPPConnection that b returns, its hash code, then the
 * text.
 */
package unnamed;

import de.measite.smack.AndroidDebugger;

import java.util.Date;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.util.ReaderListener;

public final class ReceivedLogListener implements ReaderListener { final AndroidDebugger debugger;

	public ReceivedLogListener(AndroidDebugger debugger)
	{
		this.debugger = debugger;
	}

	@Override
	public final void read(String text)
	{
		new StringBuilder(String.valueOf(AndroidDebugger.a(debugger).format(new Date()))).append(" RCV from ").append(((XMPPConnection)AndroidDebugger.b(debugger)).getIP()).append(":").append(AndroidDebugger.b(debugger).getPort()).append("(").append(AndroidDebugger.b(debugger).hashCode()).append("): ").append(text).toString();
	}
}
