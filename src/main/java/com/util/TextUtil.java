/*
 * String helpers: a null-or-empty test with its negation, and a reader that drains a stream into a
 * UTF-8 string.
 */
package com.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TextUtil {

	/**
	 * True when str holds text: not null and not empty.
	 */
	public static boolean stringIsNotNull(String str) {
		// Whitespace counts as text: " " returns true.
		return str != null && str.length() > 0;
	}

	public static boolean stringIsNull(String str) {
		return !stringIsNotNull(str);
	}

	/**
	 * 把输入流按 UTF-8 读成字符串，读完关闭流
	 */
	public static String InputStreamToString(InputStream is) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int num;
			// read returns -1 only at end of stream; each pass writes just the num bytes read, so
			// a short final read adds no stale buffer bytes.
			while ((num = is.read(buffer)) != -1) {
				out.write(buffer, 0, num);
			}
			// Decoding once at the end keeps intact any multi-byte character that was split across
			// two buffer reads.
			return new String(out.toByteArray(), "UTF-8");
		} finally {
			is.close();
		}
	}
}
