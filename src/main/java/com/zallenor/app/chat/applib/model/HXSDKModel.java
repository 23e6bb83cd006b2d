/*
 * A settings source that the helper reads in initHXOptions and the notifier reads on each alert; a
 * subclass decides where the values are stored.
 */
package com.zallenor.app.chat.applib.model;

/**
 * The chat settings and local storage the chat helper keeps for the app.
 */
public abstract class HXSDKModel {
	/** 新消息声音提醒 */
	public abstract boolean getSettingMsgSound();

	public abstract void setSettingMsgSound(boolean paramBoolean);

	/** 新消息震动提醒 */
	public abstract boolean getSettingMsgVibrate();

	public abstract void setSettingMsgVibrate(boolean paramBoolean);

	/** closes the local chat database (at logout) */
	public abstract void closeDB();
}
