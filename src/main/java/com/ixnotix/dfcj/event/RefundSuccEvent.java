/*
 * No fields or methods; a new instance alone serves as the signal.
 */
package com.ixnotix.dfcj.event;

public class RefundSuccEvent {
	/**
	 * 	退款申请成功事件
	 */
}
