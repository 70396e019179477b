/*
 * HTTP helpers built on the Apache HttpClient: a GET that returns the body, a form POST used for
 * feedback, and a parser for update information in JSON. Each request creates a new
 * DefaultHttpClient and runs synchronously on the calling thread. httpGet signals failure with
 * null, while postFeedback signals it with an empty string.
 */
package com.TelmeVan.Dial.comm.server.BugFeedBack;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.google.gson.stream.JsonReader;

public final class HttpUtil {
	
	public static String httpGet(String url) { // 用于手机向服务器发送请求。原理：本地与指定url连接，并返回响应字符串。
		String strResult = null;
		// HttpGet连接对象
		HttpGet httpRequest = new HttpGet(url);
		HttpClient httpclient = new DefaultHttpClient();
		// 取得HttpResponse
		try {
			// Only a 200 status sets strResult, with the body decoded as gb2312. Other statuses
			// and I/O errors leave it null.
			HttpResponse httpResponse = httpclient.execute(httpRequest);
			// ／HttpStatus.SC_OK表示连接成功
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 取得返回的字符串
				strResult = EntityUtils.toString(httpResponse.getEntity(),"gb2312");
				System.out.println("strResult:" + strResult);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strResult;
	}
	
	public static String postFeedback(String key, String value) { 
		// 手机向服务器发送的内容，可能为崩溃日志，也可能为首次安装信息；用于反馈问题。
		String URL = "http://feedback.example/app/dialer/feedback.php";
		List<NameValuePair> para = new ArrayList<NameValuePair>();
		// The whole value is sent as a single form field named by key: b for crash logs and i for
		// install reports.
		para.add(new BasicNameValuePair(key, value));
		return httpPost(URL, para);
	}
	
	private static String httpPost(String url, List<NameValuePair> para) {
		// 创建HttpPost的POST的HTTP请求
		HttpPost httpPost = new HttpPost(url);
		try {
			// 发出HTTP POST请求
			HttpEntity entityRequest = new UrlEncodedFormEntity(para, "gb2312");
			httpPost.setEntity(entityRequest);
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(httpPost);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				return EntityUtils.toString(httpResponse.getEntity());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Any non-200 status or any exception ends here, so callers get an empty string and never
		// null.
		return "";
	}
	
	public static FeedbackInfo parseFeedbackInfo(String jsonStr) {
		// Reads one JSON object. ver, link and linkinfo are read as strings, info as an array of
		// strings joined with a newline before each, and other keys are skipped. For
		// {"ver":"2.0","info":["a","b"]} the result has ver 2.0, info "\na\nb", and null link
		// fields.
		FeedbackInfo feedbackInfo = null;
		StringReader strReader = new StringReader(jsonStr);
		JsonReader jsonReader = new JsonReader(strReader);
		try {
			jsonReader.beginObject();// jsonReader开始读对象。
			String info = "";// 新版本信息，如果提供信息则不为空
			String link = null;// 链接地址
			String linkInfo = null;// 链接说明
			String ver = null;// 版本
			while (jsonReader.hasNext()) {
				String name = jsonReader.nextName();// 获取下一个参数名，
				if (name.equals("ver")) {
					System.out.println("-----------------------2");
					ver = jsonReader.nextString();// 读取版本号
					System.out.println(ver);
				} else if (name.equals("info")) {// 解析到一串信息。
					jsonReader.beginArray(); // 当解析到数组的时候，使用这此方法，进入。
					while (jsonReader.hasNext()) // 如果上下文有数值
						info += "\n" + jsonReader.nextString();// 将所有的内容都加在一起。
					jsonReader.endArray(); // 读取完数组内容，使用此方法，离开。
				} else if (name.equals("link")) {
					link = jsonReader.nextString();
				} else if (name.equals("linkinfo")) {
					linkInfo = jsonReader.nextString();
				} else {
					jsonReader.skipValue();// 跳过其他项
				}
			}
			jsonReader.endObject();// 离开对象。
			// A missing ver, or an info array that is empty or missing, gives null. Malformed
			// input, which JsonReader raises as an IOException, also gives null.
			if (ver != null && !info.equals("")) {
				// 同时提供了ver（版本号）和info（更新内容）时才返回结果。
				feedbackInfo = new FeedbackInfo(ver, info, link, linkInfo);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return feedbackInfo;
	}

}
