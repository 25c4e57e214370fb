/*
 * Splits a List or Set field of a request object into batches and calls the callback once per
 * batch, concatenating the data list from every response. The field is found by reflection,
 * cleared, then set to each batch in turn; a Set field gets a HashSet per batch. The callback
 * therefore sees the same input object, changed between calls. The original field value is not
 * restored: afterwards the field holds the last batch, or null if no batch was sent.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 公共参数分批请求工具
 *
 */
public class ParamInBatchUtils {
    private final static Logger logger = LoggerFactory.getLogger(ParamInBatchUtils.class);

    public final static Integer DEFAULT_BATCH_SIZE = 100;


    /**
     * @param pageProperty 需要分页的字段名
     * @param batchSize    一页是多少行数据(可为null)
     * @param input        调用接口的传入参数(更换字段数据)
     * @param callBack     调用接口方法调用接口
     * @param <T>          VO or input
     * @return 查询返回的全部数据
     */
    public static <T> List<T> commonParamInBatch(String pageProperty, Integer batchSize, InputDTO input, PageCallBack callBack) {
        //每页的数据条数预设 为100
        batchSize = Objects.isNull(batchSize) ? DEFAULT_BATCH_SIZE : batchSize;

        OutputDTO output = null;
        List<T> result = new ArrayList<T>();

        try {
            // getDeclaredField sees only fields declared on the input's runtime class, not
            // inherited ones. A missing field, a null field value or a batchSize of zero throws
            // inside the try and ends in an empty result.
            Field f = input.getClass().getDeclaredField(pageProperty);
            f.setAccessible(true);
            List list = null;
            boolean paramIsSet = false;
            if (f.get(input) instanceof Set) {
                list = new ArrayList(((Set) f.get(input)));
                paramIsSet = true;
            } else {
                list = (List) f.get(input);
            }
            //先清空分页字段
            f.set(input, null);
            Integer listSize = list.size();
            // Example with batchSize 100: 250 items give loopTimes 3 and ranges [0,100), [100,200)
            // and [200,250). With 200 items the third range is [200,200) and the continue skips
            // it. An empty list gives one empty range, so the callback is never called.
            int loopTimes = listSize / batchSize + 1;
            for (int i = 0; i < loopTimes; i++) {
                //判断toIndex应该为多少
                int toIndex;
                if (i == loopTimes - 1) {
                    toIndex = listSize;
                } else {
                    toIndex = ((i + 1) * batchSize);
                }
                if (i * batchSize == toIndex) continue;
                List subList = list.subList(i * batchSize, toIndex);
                if (paramIsSet) {
                    f.set(input, new HashSet(subList));
                } else {
                    f.set(input, subList);
                }
                // A null output skips that batch. An exception from the callback stops the loop,
                // and the items collected so far are still returned.
                output = callBack.doRequest(input);
                if (Objects.isNull(output)) {
                    logger.error("commonParamInBatch 调用接口output返回空");
                    continue;
                }
                List<T> tempList = (List<T>) output.getData();
                if (!CollectionUtils.isEmpty(tempList)) {
                    result.addAll(tempList);
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("commonParamInBatch 计算异常", e);
        }

        return result;
    }


}
