/*
 * Immutable holder for one parsed server answer: the constructor is package-private, so only code
 * in this package builds one, and each getter returns its stored string as given, null included.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

/**
 * 服务器返回的版本信息: 版本号, 更新内容, 链接地址和链接说明
 */
public final class FeedbackInfo {

	private final String version;
	private final String content;
	private final String link;
	private final String linkInfo;
	
	FeedbackInfo(String version, String content, String link, String linkInfo) {
		this.version = version;
		this.content = content;
		this.link = link;
		this.linkInfo = linkInfo;
	}
	
	public String getVersion() {
		return version;
	}
	
	public String getContent() {
		return content;
	}
	
	public String getLink() {
		return link;
	}
	
	public String getLinkInfo() {
		return linkInfo;
	}
	
}
