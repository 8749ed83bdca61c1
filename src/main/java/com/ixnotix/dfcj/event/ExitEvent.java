/*
 * Holds no data; receivers tell this event apart only by its type.
 */
package com.ixnotix.dfcj.event;

public class ExitEvent {
	/**
	 * 退出登录事件
	 */
}
