// Stand-in for the chat SDK (com.easemob): told when the chat connection comes up or goes down.
package com.easemob;

public interface EMConnectionListener {
	void onConnected();

	void onDisconnected(int error);
}
