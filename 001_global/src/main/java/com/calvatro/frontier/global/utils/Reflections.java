/*
 * Reflection helpers. One reads a bean property by name through Commons BeanUtils and wraps the
 * result in a Guava Optional. The other generates Java source text that copies matching properties
 * from one class to another. It pairs each getter or is-method declared by the source class with a
 * same-named setter declared by the target class.
 */
package com.calvatro.frontier.global.utils;

import com.google.common.base.Optional;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Reflections {
    private static Logger log = LoggerFactory.getLogger(Reflections.class);

    /**
     * 获取属性,防空指针,获取不到返回Optional.absent,不报错
     */
    public static <T> Optional<T> nullSafeGetProperty(Object o, String propertyName) {
        try {
            // The cast is unchecked, so a wrong T fails where the value is used; the reflective
            // exceptions and a null bean or null nested value are caught.
            return Optional.fromNullable((T) PropertyUtils.getProperty(o, propertyName));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | IllegalArgumentException e) {
            // Failures are logged twice, through OdyExceptionFactory.log and as a warning. The
            // caller gets absent, the same answer as for a property whose value is null.
            OdyExceptionFactory.log(e);
            log.warn("get property error,will return Optional.absent", e);
            return Optional.absent();
        }
    }

    /**
     * 生成属性复制代码
     *
     * @param target       目标对象
     * @param source       元数据所在类
     * @param sourceVarName 元数据所在类的对象名
     * @return
     */
    public static String getBeanCopyCodes(Class target, Class source, String sourceVarName) {
        if (source == null || target == null) {
            throw OdyExceptionFactory.businessException("040029");
        }
        StringBuilder sb=new StringBuilder();
        // 首字母小写
        String targetName=target.getSimpleName();
        // Lower-cases only the first letter, so UserVO becomes userVO and the output begins
        // "UserVO userVO = new UserVO();" followed by CRLF.
        String targetVarName=targetName.substring(0, 1).toLowerCase()+targetName.substring(1);
        sb.append(targetName+" "+targetVarName+" = new "+targetName+"();");
        sb.append("\r\n");
        Method[] targetMethods = target.getDeclaredMethods();
        Set<String> targetMethodName=new HashSet<>();
        for(Method m:targetMethods){
            // Modifiers must equal PUBLIC or PROTECTED exactly, so setters that are also static,
            // final or synchronized are left out. getDeclaredMethods sees no inherited methods.
            if((m.getModifiers()== Modifier.PUBLIC||m.getModifiers()==Modifier.PROTECTED)
                    &&m.getName().startsWith("set")){
                targetMethodName.add(m.getName());
            }
        }
        Method[] sourceDeclaredMethods = source.getDeclaredMethods();
        List<String> setMethods=new ArrayList<>();
        for (Method m : sourceDeclaredMethods) {
            if((m.getModifiers()==Modifier.PUBLIC||m.getModifiers()==Modifier.PROTECTED)
                    &&(m.getName().startsWith("get")||m.getName().startsWith("is"))){
                // getName gives Name, which is lowered to name and raised back to Name, so the
                // target must declare setName. With sourceVarName dto, this yields
                // userVO.setName(dto.getName());.
                String fieldName = m.getName().replaceFirst("(get|is)", "");   // 属性名
                // 首字母小写
                fieldName=fieldName.substring(0,1).toLowerCase()+fieldName.substring(1);
                String methodName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                if(targetMethodName.contains("set"+methodName)){
                    String code = targetVarName + ".set" + methodName;
                    code+="(";
                    code+= sourceVarName + "." + m.getName() + "()";
                    code+=");";
                    setMethods.add(code);
                } else {
                    // A getter without a matching setter is only reported on standard output.
                    System.out.println(target.getSimpleName()+" 中不包含"+"set" + methodName + "方法"+"\r\n");
                }
            }
        }
        // Lines are sorted alphabetically, so the output order does not depend on the order
        // reflection returns methods.
        Collections.sort(setMethods);
        for(String s:setMethods){
            sb.append(s);
            sb.append("\r\n");
        }
        return sb.toString();
    }
}
