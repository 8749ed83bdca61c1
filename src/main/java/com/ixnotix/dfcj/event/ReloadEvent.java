/*
 * Event carrying one public url string, null until the sender assigns it.
 */
package com.ixnotix.dfcj.event;

public class ReloadEvent {
	/*
	 * 重新加载事件
	 */
	
	public String url;
}
