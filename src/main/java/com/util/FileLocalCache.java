/*
 * Wraps java.io.File so a caller can make sure a directory exists and learn whether it was already
 * there.
 */
package com.util;

import java.io.File;

public class FileLocalCache {

	/**
	 * 检查目录：目录已存在返回 true；不存在则创建它（连同上级目录）并返回 false，
	 * 调用者据此知道目录是新建的、里面还没有文件
	 */
	public static boolean checkDir(String path) {
		File dir = new File(path);
		// A regular file at path is not a directory, so it falls through to mkdirs.
		if (dir.isDirectory()) {
			return true;
		}
		dir.mkdirs();
		return false;
	}
}
