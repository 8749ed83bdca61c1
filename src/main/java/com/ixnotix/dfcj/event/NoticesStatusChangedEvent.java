/*
 * Carries no payload, so the event's class is its only content.
 */
package com.ixnotix.dfcj.event;

public class NoticesStatusChangedEvent { 
	/**
	 * 消息状态变更事件
	 */
}
