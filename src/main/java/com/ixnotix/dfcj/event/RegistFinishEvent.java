/*
 * RegistPasswordAct posts it, and RegisterAct's subscriber then finishes that first registration
 * screen.
 */
package com.ixnotix.dfcj.event;

public class RegistFinishEvent {
	/**
	 * 注册完成事件，在设置密码并注册成功后发布
	 */
}
