/*
 * Compares two Comparable values where either may be null.
 */
package com.calvatro.frontier.global.utils;

public class CompareUtils {
    
    /**
     * Null sorts first: compare(null, 5) gives -1 and compare(5, null) gives 1.
     */
    public static int compare(Comparable source,Comparable target){
        return compare(source, target, true);
    }
    /**
     * @Description: 比较大小。
     * 
     * @param source
     * @param target
     * @param nullAtFirst 若为true,"源"为null时，<code>source</code>在）“目标”前面，否则相反
     * 相同时返回0
     */
    @SuppressWarnings("unchecked")
    public static int compare(Comparable source,Comparable target,boolean nullAtFirst){
        if(source==null&&target==null){
            return 0;
        }else{
            // With nullAtFirst false the signs flip, so compare(null, 5, false) gives 1.
            if(source==null&&target!=null){
                return nullAtFirst?-1:1;
            }else if(source!=null&&target==null){
                return nullAtFirst?1:-1;
            }else{
                // Raw compareTo; values of unrelated types throw ClassCastException.
                return source.compareTo(target);
            }   
        }
    }
}
