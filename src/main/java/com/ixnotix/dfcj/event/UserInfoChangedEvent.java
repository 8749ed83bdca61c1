package com.ixnotix.dfcj.event;

/**
 * Holds nothing; receivers distinguish this event purely by its class.
 */
public class UserInfoChangedEvent {
	/*
	 * 修改个人信息完成事件
	 */
}
