package com.ixnotix.dfcj.event;

public class SubmitStyleEvent {
	/**
	 * 提交样式事件
	 */
}
