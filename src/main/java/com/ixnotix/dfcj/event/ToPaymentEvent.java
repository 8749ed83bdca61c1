/*
 * Empty marker type; an instance carries nothing beyond its class.
 */
package com.ixnotix.dfcj.event;

public class ToPaymentEvent {
	/**
	 * 跳转到支付界面事件
	 */
}
