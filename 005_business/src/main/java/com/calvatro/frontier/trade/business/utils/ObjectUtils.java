/*
 * Static helpers for null and blank checks over varargs, Java serialization to and from a String,
 * and Integer unboxing with a default for null. writeObject and readObject form a pair: a String
 * from writeObject must reach readObject unchanged, because both convert between bytes and chars
 * with the same one-byte charset.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectUtils {

	/**
	 * ISO-8859-1 maps each byte value 0-255 to exactly one char and back, so any serialized byte
	 * sequence survives the String round trip.
	 */
	private final static String DEFAULT_CHARSET = "ISO-8859-1";

	public static boolean hasNull(Object... objs) {
		for (Object obj : objs) {
			if (obj == null) {
				return true;
			}
		}
		return false;
	}

	public static boolean notEmpty(String... strs) {
		for (String str : strs) {
			// Whitespace-only strings such as "  " also fail, while a call with no arguments
			// returns true.
			if (str == null || str.length() == 0 || str.trim().length() == 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 序列化对象
	 * 
	 * @param obj
	 * @return
	 * @throws java.io.IOException
	 */
	public static String writeObject(Object obj) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(obj);
		oos.flush();
		oos.close();
		baos.close();
		return new String(baos.toByteArray(), DEFAULT_CHARSET);
	}

	/**
	 * 反序列化
	 * 
	 * @param objStr
	 * @return
	 * @throws java.io.IOException
	 */
	public static Object readObject(String objStr) throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(objStr.getBytes(DEFAULT_CHARSET));
		ObjectInputStream ois = new ObjectInputStream(bais);
		Object obj = null;

		try {
			obj = ois.readObject();
		} catch (ClassNotFoundException e) {
			System.err.println("clone object error, class not found.");
			throw OdyExceptionFactory.businessException(e, "130100");
		}

		ois.close();
		bais.close();
		return obj;
	}

	public static int toInt(Integer s) {
		// A null argument returns 0.
		return toInt(s, 0);
	}

	public static int toInt(Integer s, int defaultValue) {
		if (s == null) {
			return defaultValue;
		} else {
			return s.intValue();
		}
	}
}
