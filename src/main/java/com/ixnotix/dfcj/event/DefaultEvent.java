package com.ixnotix.dfcj.event;

/**
 * 默认事件（消息）
 */
public class DefaultEvent {
}
