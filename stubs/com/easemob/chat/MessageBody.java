// Stand-in for the chat SDK (com.easemob): the content of an EMMessage.
package com.easemob.chat;

public abstract class MessageBody {
}
