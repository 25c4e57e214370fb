package com.calvatro.frontier.trade.business.utils;

import com.google.common.collect.Streams;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Splits a total across weights so that the parts always add up to exactly the total.
 */
public class PriceUtil {

    /**
     * 按比例(权重)分配 比如待分配10元 ,权重[2.00,2.00] , 会分配出 [5.00,5.00]
     *
     * @param total      待分配总金额
     * @param weightList 权重
     * @return BigDecimal list
     */
    public static List<BigDecimal> splitByWeight(BigDecimal total, List<BigDecimal> weightList) {
        Objects.requireNonNull(total);
        Objects.requireNonNull(weightList);
        // Null or negative weights are rejected with 070231. An all-zero or empty list fails the
        // next check with 070232.
        if (!weightList.stream().allMatch(v -> (v != null) && (v.compareTo(BigDecimal.ZERO) >= 0))) {
            throw OdyExceptionFactory.businessException("070231");
        }
        BigDecimal weights = weightList.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        if (weights.compareTo(BigDecimal.ZERO) <= 0) {
            throw OdyExceptionFactory.businessException("070232");
        }
        // Scale is max(2, scale of the weight sum), or the sum's own scale if negative. Example:
        // 10 over [1,1,1] gives 3.33 each at scale 2.
        List<BigDecimal> results = weightList.stream().map(w -> w
                .multiply(total)
                .divide(weights, weights.scale() < 0 ? weights.scale() : Math.max(2, weights.scale()), RoundingMode.HALF_UP))
                .collect(Collectors.toList());
        // 精度不同会有部分货币 可能丢失,将差值补齐最后
        BigDecimal sumAmounts = results.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        // The rounding remainder goes to the last entry with a nonzero weight, so 3.33, 3.33, 3.33
        // becomes 3.33, 3.33, 3.34.
        int last = results.size() - 1;
        while (weightList.get(last).signum() == 0) {
            last--;
        }
        results.set(last, results.get(last).add(total.subtract(sumAmounts)));
        return results;
    }

    /**
     * 按照比例/权重 分配金额 , 并输出到map
     *
     * @param total        总金额
     * @param items        待分配的集合
     * @param keyMapper    返回主键的Function
     * @param weightMapper 获取权重数据的M -> Function
     * @param <ID>         主键类型
     * @param <T>          待分配元数据
     * @return 返回分配好金额的map
     */
    public static <ID, T> Map<ID, BigDecimal> splitByWeight(
            BigDecimal total,
            List<T> items,
            Function<T, ID> keyMapper,
            Function<T, BigDecimal> weightMapper
    ) {
        Objects.requireNonNull(keyMapper);
        Objects.requireNonNull(weightMapper);
        List<BigDecimal> amounts = splitByWeight(total, items.stream().map(weightMapper).collect(Collectors.toList()));
        // Amounts pair with items by position. For duplicate keys the later amount wins and
        // earlier ones are lost from the map.
        return Streams.zip(items.stream().map(keyMapper), amounts.stream(), Pair::of)
                .collect(Collectors.toMap(Pair::getLeft, Pair::getRight, (u, v) -> v, HashMap::new));
    }

}
