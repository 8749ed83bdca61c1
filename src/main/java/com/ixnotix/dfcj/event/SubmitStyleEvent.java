/*
 * Fieldless event; the class itself identifies what happened.
 */
package com.ixnotix.dfcj.event;

public class SubmitStyleEvent {
	/**
	 * 提交风采事件
	 */
}
