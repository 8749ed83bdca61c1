/*
 * Marker type without state; receivers react only to its class.
 */
package com.ixnotix.dfcj.event;

public class SubmitRepairDataEvent {
	/**
	 * 提交维修数据事件
	 */
}
