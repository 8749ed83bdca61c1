/*
 * Marker event type with no fields; subscribers match it by class alone.
 */
package com.ixnotix.dfcj.event;

public class BindNewPhoneSuccEvent {
	/*
	 * 变更手机号码成功事件
	 */
}
