/*
 * Wraps Spring's Assert checks so that a failed check surfaces as a business exception from
 * OdyExceptionFactory, not as a raw IllegalArgumentException. Each wrapper calls the matching
 * Assert method and catches the IllegalArgumentException it throws. It then rethrows that
 * exception as the cause, with an error code and the caller's message as the only argument. Most
 * checks use code 040032. isNull, the null-array case of allNotNull and hasValue use 040038.
 * allNotNull and hasValue are written by hand over varargs, and allNotNull reuses notNull for each
 * element.
 */
package com.calvatro.frontier.global.utils.validation;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.Collection;
import java.util.Map;

import org.springframework.util.Assert;

public class GlobalAssert {

    /**
     * 当表达式为false时抛出异常
     *
     * @param expression
     * @param message    抛出异常的提示信息
     */
    public static void isTrue(boolean expression, String message) {
        try {
            // The message also goes to Spring, so the wrapped IllegalArgumentException carries the
            // same text as the business exception's argument.
            Assert.isTrue(expression, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当对象不为空是抛出异常
     *
     * @param object
     * @param message 抛出异常的提示信息
     */
    public static void isNull(Object object, String message) {
        try {
            Assert.isNull(object, message);
        } catch (IllegalArgumentException e) {
            // This check reports code 040038, while notNull, hasText and most other wrappers here
            // report 040032.
            throw OdyExceptionFactory.businessException(e, "040038", new Object[]{message});
        }
    }

    /**
     * 当对象为空时抛出异常
     *
     * @param object
     * @param message 抛出异常的提示信息
     */
    public static void notNull(Object object, String message) {
        try {
            Assert.notNull(object, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当任一对象为空或对象数组为空时，抛出异常
     * @param message
     * @param objects
     */
    public static void allNotNull(String message, Object... objects) {
        // A null varargs array fails with 040038. An empty array passes because the loop has
        // nothing to check. A null element fails through notNull with 040032.
        if (objects != null) {
            for (Object o : objects) {
                GlobalAssert.notNull(o, message);
            }
        } else {
            throw OdyExceptionFactory.businessException("040038", new Object[]{message});
        }
    }

    /**
     * 当所有对象都为空或者为“”时抛出异常
     * @param message
     * @param objects
     */
    public static void hasValue(String message, Object... objects) {
        // The check passes as soon as one argument is a non-null non-String, or a String with
        // non-whitespace content. A null or empty array, or one holding only nulls and blank
        // strings, throws 040038. For example, (msg, null, "  ") throws, but (msg, "", 0) passes
        // because 0 is not a String.
        boolean isValid = false;
        if (objects != null) {
            for (Object o : objects) {
                if (o != null) {
                    if (o instanceof String && ((String) o).trim().length() > 0) {
                        isValid = true;
                    } else if (!(o instanceof String)) {
                        isValid = true;
                    }
                    // isValid only ever changes from false to true, so the loop can stop at the
                    // first argument that qualifies.
                    if (isValid) {
                        break;
                    }
                }
            }
        }
        if (!isValid) {
            throw OdyExceptionFactory.businessException("040038", new Object[]{message});
        }
    }


    /**
     * 当文本为空时抛出异常
     *
     * @param text
     * @param message 抛出异常的提示信息
     */
    public static void hasLength(String text, String message) {
        try {
            // Only null and "" fail here; whitespace-only text passes, which hasText rejects.
            Assert.hasLength(text, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当文本为空或只含空白字符时抛出异常
     *
     * @param text
     * @param message  抛出异常的提示信息
     */
    public static void hasText(String text, String message) {
        try {
            Assert.hasText(text, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 如果文本包含了要验证文本是抛出异常
     *
     * @param textToSearch    要匹配的字符
     * @param substring       要查找的字符
     * @param message         抛出异常的提示信息
     */
    public static void doesNotContain(String textToSearch, String substring, String message) {
        try {
            Assert.doesNotContain(textToSearch, substring, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当对象数组为空时抛出异常
     *
     * @param array
     * @param message 抛出异常的提示信息
     */
    public static void notEmpty(Object[] array, String message) {
        try {
            Assert.notEmpty(array, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当对象数组包含空元素时抛出异常
     *
     * @param array
     * @param message 抛出异常的提示信息
     */
    public static void noNullElements(Object[] array, String message) {
        try {
            // Spring's check lets a null array through and fails only when one of its elements is
            // null.
            Assert.noNullElements(array, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当集合为空时抛出异常
     *
     * @param collection
     * @param message    抛出异常的提示信息
     */
    public static void notEmpty(Collection collection, String message) {
        try {
            Assert.notEmpty(collection, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当Map为空时抛出异常
     *
     * @param map
     * @param message     抛出异常的提示信息
     */
    public static void notEmpty(Map map, String message) {
        try {
            Assert.notEmpty(map, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当对象不是指定类型的实例时抛出异常
     *
     * @param type
     * @param obj
     * @param message
     */
    public static void isInstanceOf(Class type, Object obj, String message) {
        // A null type is rejected here first, as a 040032 business exception carrying the caller's
        // message. A null obj then fails Spring's instance check.
        notNull(type, message);
        try {
            Assert.isInstanceOf(type, obj, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }

    /**
     * 当subType不能赋值给superType时抛出异常
     */
    public static void isAssignable(Class superType, Class subType, String message) {
        // The order matches isInstanceOf: a null superType fails here, and Spring then fails when
        // subType is null or not assignable to superType.
        notNull(superType, message);
        try {
            Assert.isAssignable(superType, subType, message);
        } catch (IllegalArgumentException e) {
            throw OdyExceptionFactory.businessException(e, "040032", new Object[]{message});
        }
    }
}
