// Stand-in for the chat SDK (com.easemob): an event handed to EMEventListener; for a new message the data is the EMMessage.
package com.easemob;

public class EMNotifierEvent {
	public enum Event {
		EventNewMessage
	}

	private final Event event;
	private final Object data;

	public EMNotifierEvent(Event event, Object data) {
		this.event = event;
		this.data = data;
	}

	public Event getEvent() {
		return event;
	}

	public Object getData() {
		return data;
	}
}
