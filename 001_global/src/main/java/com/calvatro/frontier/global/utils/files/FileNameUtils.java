/*
 * Builds storage file names. One overload turns a display name into a name without whitespace or
 * CJK characters. The other creates a fresh name under a given path with an extension. Both can
 * prefix a generated segment from getRandomNumber that holds date directories and random parts.
 * The CJK check is shared by the name builder and the public isContainChinese, and getFileExtName
 * reads the text after the last dot. The class keeps no state, so its methods can be called in any
 * order.
 */
package com.calvatro.frontier.global.utils.files;

import com.calvatro.frontier.global.utils.GlobalDateUtils;

import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.springframework.util.Assert;

public class FileNameUtils {

	/**
	 * All whitespace is removed first. Each character in one of the CJK-related blocks is then
	 * written as its lowercase hex code point, so a char with code point 0x4E2D becomes "4e2d";
	 * other characters pass through. With withNumInFront, the generated segment and "_" come
	 * first, so the result contains slashes.
	 */
	public static String buildFileName(String name, boolean withNumInFront) {
		
		StringBuffer fileName = new StringBuffer();
		if (withNumInFront) {
			fileName.append(getRandomNumber()).append("_");
		}
		name = name.replaceAll("\\s*", "");
		if (isContainChinese(name)) {
			for (int i = 0, length = name.length(); i < length; ++i) {
				if (isChinese(name.charAt(i))) {
					fileName.append(Integer.toHexString(name.charAt(i)));
				} else {
					fileName.append(name.charAt(i));
				}
			}
		} else {
			fileName.append(name);
		}
		return fileName.toString();
	}

	/**
	 * Concatenates path, the generated segment, "." and fileExt with no separator added, so path
	 * has to end with "/" itself, as in main.
	 */
	public static String buildFileName(String path, String fileExt) {
		return new StringBuffer().append(path).append(getRandomNumber())
				.append(".").append(fileExt).toString();
	}
	
	/**
	 * Produces yyyyMM/dd/XX/YY/millis_NNNN_threadId, where XX and YY are two upper-cased random
	 * alphanumerics and NNNN is four random digits. The timestamp, random digits and thread id
	 * together make clashes between concurrent calls unlikely, though not impossible.
	 */
	private static String getRandomNumber() {
		
		StringBuffer sb = new StringBuffer();
		Calendar c = Calendar.getInstance();
		sb.append(GlobalDateUtils.formatDate(c.getTime(), "yyyyMM")).append("/");
		sb.append(String.format("%02d", c.get(Calendar.DAY_OF_MONTH))).append("/");
		sb.append(RandomStringUtils.randomAlphanumeric(2).toUpperCase()).append("/");
		sb.append(RandomStringUtils.randomAlphanumeric(2).toUpperCase()).append("/");
		sb.append(System.currentTimeMillis()).append("_").append(RandomStringUtils.randomNumeric(4)).append("_").append(Thread.currentThread().getId());
		return sb.toString();
	}

	/**
	 * 判断内容是否包含中文
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isContainChinese(String str) {
		
		for (int i = 0, length = str.length(); i < length; ++i) {
			if (isChinese(str.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Punctuation, CJK symbols and full-width forms count as well as ideographs, so buildFileName
	 * hex-encodes those characters too.
	 */
	private static boolean isChinese(char c) {

		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
		if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
				|| ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
			return true;
		}
		return false;
	}

	/**
	 * 获取文件扩展名
	 * @param fileName
	 * @return
	 */
	public static String getFileExtName(String fileName) {
		// Null or blank input gives "". Otherwise the result is the text after the last dot, so
		// "a.png.jpg.gif" gives "gif" and a name ending in a dot gives "".
		if (StringUtils.isBlank(fileName)) {
			return "";
		}
		if (fileName.contains(".")) {
			return fileName.substring(fileName.lastIndexOf(".") + 1);
		}
		return "";
	}

	/**
	 * Prints sample names and checks getFileExtName with Spring Assert, which throws
	 * IllegalArgumentException when a check fails.
	 */
	public static void main(String[] args) {
		String pathFileName = FileNameUtils.buildFileName("/dev/test/",
				"jpg");
		String chineseFileNameWithNum = buildFileName("这是我的名字.jpg", true);
		String chineseFileName = buildFileName("这是我的名字.jpg", false);

		String numberedFileName = buildFileName("myname.jpg", true);
		String numberedFileName2 = buildFileName("myname.jpg", true);
		String pngExt = getFileExtName("this is my name.png");
		String noExt = getFileExtName("this is my name");
		String emptyExt = getFileExtName("");
		String nullExt = getFileExtName(null);
		String multiExt = getFileExtName("this is my name.png.jpg.gif");
		
		System.out.println(pathFileName);
		System.out.println(chineseFileNameWithNum);
		System.out.println(chineseFileName);
		System.out.println(numberedFileName);
		System.out.println(numberedFileName2);
		System.out.println(pngExt);
		Assert.isTrue("png".equals(pngExt));
		Assert.isTrue("".equals(noExt));
		Assert.isTrue("".equals(emptyExt));
		Assert.isTrue("".equals(nullExt));
		Assert.isTrue("gif".equals(multiExt));
	}

}
