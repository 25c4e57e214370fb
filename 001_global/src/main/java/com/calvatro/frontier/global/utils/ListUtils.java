/*
 * Splits a list into consecutive chunks whose size is clamped to 5..300. A main method checks that
 * split by brute force across list sizes 1 to 99 and split sizes 1 to 109.
 */
package com.calvatro.frontier.global.utils;

import com.google.common.collect.Lists;
import com.calvatro.frontier.global.utils.random.GlobalRandomUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ListUtils {
    /**
     * 拆分 List
     *
     * @param list
     * @param splitSize
     * @return
     */
    public static List<List> splitList(List list, int splitSize) {

        if (splitSize < 5) {
            splitSize = 5;
        } else if (splitSize > 300) {
            splitSize = 300;
        }

        // Guava returns views of the source list, so chunks follow later changes to it. Every
        // chunk holds splitSize items except possibly the last: 12 items asked in 2s use size 5
        // and give chunks of 5, 5 and 2.
        return Lists.partition(list, splitSize);
    }


    public static void main(String[] args) {
        for (int listSize = 1; listSize < 100; listSize++) {
            for (int splitSize = 1; splitSize < 110; splitSize++) {
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < listSize; i++) {
                    list.add(i);
                }
                List<List> ret = splitList(list, splitSize);

                int useSplitSize = splitSize;
                if (useSplitSize < 5) {
                    useSplitSize = 5;
                }
                // The expected chunk count is the ceiling of listSize over the clamped size, with
                // a minimum of 1. The 300 cap is never reached here because splitSize stays below
                // 110.
                int realSize = listSize / useSplitSize;
                if (realSize > 0 && (listSize % useSplitSize) > 0) {
                    realSize++;
                }
                if (realSize == 0) {
                    realSize = 1;
                }
                if (ret.size() - realSize != 0) {
                    System.err.println("list size " + listSize + " split by " + splitSize + " result is not " + realSize + " real size:" + ret.size());
                    System.exit(-1);
                } else {
                    System.out.println("list size " + listSize + " split by " + splitSize + " result is " + ret.size());
                }

                if (ret.size() == GlobalRandomUtils.getRandomNumber(5, 20)) {
                    int i = 1;
                }

                List<Integer> compare = new ArrayList<>(list.size());
                for (List l : ret) {
                    compare.addAll(l);
                }
                // Checks only that each original element appears in some chunk, not their order or
                // count.
                if (!compare.containsAll(list)) {
                    System.err.println("list size" + listSize + " split by " + splitSize);
                    System.exit(-1);
                }
            }

        }
    }


}
