/*
 * Empty event class; nothing beyond its type reaches a receiver.
 */
package com.ixnotix.dfcj.event;

public class PublishFinishedEvent {
	/**
	 * 	发布完成事件
	 */
}
