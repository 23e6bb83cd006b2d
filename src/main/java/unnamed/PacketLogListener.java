/*
 * Formats each incoming packet, but only while printInterpreted is set, as a line: the current
 * time from a's format, " RCV PKT (", the hash code of what b returns, then the packet XML.
 */
package unnamed;

import de.measite.smack.AndroidDebugger;

import java.util.Date;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

public final class PacketLogListener implements PacketListener { final AndroidDebugger debugger;
  public PacketLogListener(AndroidDebugger debugger)
  {
    this.debugger = debugger;
  }

  @Override
  public final void processPacket(Packet packet)
  {
    if (AndroidDebugger.printInterpreted)
      new StringBuilder(String.valueOf(AndroidDebugger.a(this.debugger).format(new Date()))).append(" RCV PKT (").append(AndroidDebugger.b(this.debugger).hashCode()).append("): ").append(packet.toXML()).toString();
  }
}
