/*
 * No state is carried; subscribers match on this class only.
 */
package com.ixnotix.dfcj.event;

public class UpdateAddrEvent {
	/**
	 * 	更新地址事件
	 */
}
