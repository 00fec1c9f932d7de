/*
 * Sends every request to one server address as a form-encoded POST and returns the reply body
 * decoded as UTF-8. post builds the whole body first so its length can be fixed, then opens the
 * connection, writes, checks the status and reads. It disconnects at the end whether the call
 * succeeds or fails.
 */
package com.util.http;

import com.util.TextUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求工具类：把参数表以表单字段 (UTF-8) POST 到服务器，返回回复的正文。
 */
public class ConnectionUtil {

	private static final String ENCODING = "UTF-8";

	/**
	 * The server address: the system property health.server, read on every call, else the server
	 * on this machine.
	 */
	private static String getServer() {
		return System.getProperty("health.server", "http://localhost:8090/");
	}

	/**
	 * POSTs params as form fields (a null value is sent empty) and returns the reply body. A
	 * failed connection or a status other than 200 throws IOException.
	 */
	public static String post(HashMap<String, Object> params) throws IOException {
		StringBuilder form = new StringBuilder();
		// HashMap iteration order, so fields appear in the body in map order, not insertion order.
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			// The '&' goes only between fields: {a=1, b=2} becomes a=1&b=2, in map order.
			if (form.length() > 0) {
				form.append('&');
			}
			Object value = entry.getValue();
			// Both key and value are encoded, so a space becomes + and an & or = inside a value
			// cannot split fields.
			form.append(URLEncoder.encode(entry.getKey(), ENCODING)).append('=')
					.append(URLEncoder.encode(value == null ? "" : value.toString(), ENCODING));
		}
		// URLEncoder output is ASCII, so the byte count equals the character count.
		byte[] body = form.toString().getBytes(ENCODING);

		HttpURLConnection conn = (HttpURLConnection) new URL(getServer()).openConnection();
		try {
			// 10 s to connect and 20 s per read; an expired timeout surfaces as
			// SocketTimeoutException, which is an IOException.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + ENCODING);
			// Streams the body with a Content-Length equal to body.length; writing any other
			// number of bytes makes the request fail.
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("server answered HTTP " + code);
			}
			// TextUtil.InputStreamToString closes the stream once it has read it.
			return TextUtil.InputStreamToString(conn.getInputStream());
		} finally {
			conn.disconnect();
		}
	}
}
