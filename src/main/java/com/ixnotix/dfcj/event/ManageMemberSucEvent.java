/*
 * Fieldless marker class; posting an instance is the whole signal it sends.
 */
package com.ixnotix.dfcj.event;

public class ManageMemberSucEvent {
	/**
	 * 	成员管理成功事件
	 */
}
