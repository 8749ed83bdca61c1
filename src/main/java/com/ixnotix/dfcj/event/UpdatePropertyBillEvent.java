/*
 * Fieldless marker class; the type alone is the message.
 */
package com.ixnotix.dfcj.event;

public class UpdatePropertyBillEvent {
	// 物业帐单更新事件
}
