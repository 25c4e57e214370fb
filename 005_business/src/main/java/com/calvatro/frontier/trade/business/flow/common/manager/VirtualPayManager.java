/*
 * Keeps per product, recursively through child products, an ordered list of VirtualPay snapshots
 * keyed by flow node name, each holding the amount payable as it stood at that node and the
 * discount the node applied. A manager serves one source node: construction rejects missing
 * products or source node, then init appends a snapshot for that node to each product lacking one.
 * Callers use getState to place the source node relative to the running node, reset to roll
 * product amounts back to the source snapshot, refresh to record a new discount and update later
 * snapshots, and alreadyUsed to see whether the source node gave any discount.
 */
package com.calvatro.frontier.trade.business.flow.common.manager;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.po.VirtualPay;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.collections.CollectionUtils;

public class VirtualPayManager {

    private List<GeneralProduct> products;
    private IFlowNode sourceNode;
    private IFlowNode runningNode;

    /**
     * Throws business exception 130000 when products is null or empty or sourceNode is null;
     * runningNode may be null, which getState reports as state 0.
     */
    private VirtualPayManager(List<GeneralProduct> products, IFlowNode sourceNode, IFlowNode runningNode) {
        if (validateParameters(products, sourceNode)) {
            throw OdyExceptionFactory.businessException("130000");
        }
        this.products = products;
        this.sourceNode = sourceNode;
        this.runningNode = runningNode;
    }

    public static VirtualPayManager of(PerfectOrderContext context, IFlowable flow) {
        // The source node is the node of the flow now executing; the running node comes from the
        // context through FlowNode.from.
        return of(context.getProducts(), flow.getNode(), FlowNode.from(context.getRunningNode()));
    }

    public static VirtualPayManager of(List<GeneralProduct> products, IFlowNode sourceNode, IFlowNode runningNode) {
        return new VirtualPayManager(products, sourceNode, runningNode).init();
    }

    public VirtualPayManager init() {
        init(products, sourceNode);
        return this;
    }

    private void init(List<GeneralProduct> products, IFlowNode node) {
        if (validateParameters(products, node)) {
            return;
        }
        for (GeneralProduct product : products) {
            // An existing snapshot is left untouched, so a repeated init keeps the first recorded
            // amount; new snapshots are appended, so list order is the order in which nodes first
            // initialised.
            VirtualPay virtualPay = virtualPayGet(product, node.name());
            if (null == virtualPay) {
                virtualPay = new VirtualPay();
                virtualPay.setType(node.name());
                virtualPay.setActualPayAmount(product.getActualPayAmount());
                product.getVirtualPays().add(virtualPay);
            }
            // Children are visited whether or not the parent already had a snapshot; a null or
            // empty child list ends the recursion through validateParameters.
            init(product.getChildren(), node);
        }
    }

    private VirtualPay virtualPayGet(GeneralProduct product, String type) {
        // Returns null for a null product, an empty snapshot list or a null type.
        if (null == product || validateParameters(product.getVirtualPays(), type)) {
            return null;
        }
        for (VirtualPay virtualPay : product.getVirtualPays()) {
            if (Comparators.eq(virtualPay.getType(), type)) {
                return virtualPay;
            }
        }
        return null;
    }

    public boolean isInterrupted() {
        return getState() < 0;
    }

    public boolean isRunning() {
        return getState() == 1;
    }

    public boolean isAffected() {
        return getState() == 2;
    }

    /**
     * < 0           中断
     * = 0           运行节点为空
     * = 1           运行节点即源节点
     * = 2           源节点位于运行节点之后
     */
    public int getState() {
        if (null == runningNode) {
            return 0;
        }
        if (Comparators.eq(sourceNode.name(), runningNode.name())) {
            return 1;
        }
        boolean isSubsequent = false;
        // Only the first product's snapshot list is read. Example: snapshots [A, B, C], running B,
        // source C: B raises the flag and C then returns 2; with source A instead, A comes before
        // B so the loop ends and returns -1.
        for (VirtualPay virtualPay : products.get(0).getVirtualPays()) {
            if (Comparators.eq(virtualPay.getType(), runningNode.name())) {
                isSubsequent = true;
                continue;
            }
            if (isSubsequent && Comparators.eq(virtualPay.getType(), sourceNode.name())) {
                return 2;
            }
        }
        return -1;
    }

    public VirtualPayManager reset(Consumer<GeneralProduct> consumer) {
        reset(products, sourceNode, consumer);
        return this;
    }

    private void reset(List<GeneralProduct> products, IFlowNode node, Consumer<GeneralProduct> consumer) {
        if (validateParameters(products, node)) {
            return;
        }
        for (GeneralProduct product : products) {
            VirtualPay virtualPay = virtualPayGet(product, node.name());
            if (null != virtualPay) {
                // Restores the amount recorded at the source node; the consumer runs only for
                // products having such a snapshot, and children are reset either way.
                product.setActualPayAmount(virtualPay.getActualPayAmount());
                if (null != consumer) {
                    consumer.accept(product);
                }
            }
            reset(product.getChildren(), node, consumer);
        }
    }

    public VirtualPayManager refresh(Function<GeneralProduct, BigDecimal> func) {
        refresh(products, sourceNode, func);
        return this;
    }

    private void refresh(List<GeneralProduct> products, IFlowNode node, Function<GeneralProduct, BigDecimal> func) {
        if (validateParameters(products, node)) {
            return;
        }
        for (GeneralProduct product : products) {
            boolean isSubsequent = false;
            // Snapshots before the source node's one are left alone.
            for (VirtualPay virtualPay : product.getVirtualPays()) {
                if (Comparators.eq(virtualPay.getType(), node.name())) {
                    isSubsequent = true;
                    virtualPay.setModified(false);
                    // The discount comes from func, or zero when func is null, and the snapshot
                    // amount is set by Checkouts' add of the current amount and that discount.
                    virtualPay.setDiscount(null != func ? func.apply(product) : BigDecimal.ZERO);
                    virtualPay.setActualPayAmount(Checkouts.of().add(product.getActualPayAmount(), virtualPay.getDiscount()).get());
                    continue;
                }
                if (isSubsequent) {
                    // Each later snapshot takes the current amount and is flagged modified when it
                    // holds a positive discount, e.g. current 80 and stored discount 5 give amount
                    // 80, modified true.
                    virtualPay.setModified(Comparators.gt(virtualPay.getDiscount(), BigDecimal.ZERO));
                    virtualPay.setActualPayAmount(product.getActualPayAmount());
                }
            }
            refresh(product.getChildren(), node, func);
        }
    }

    /**
     * True means invalid: a null or empty collection, or any null extra argument; callers then
     * skip their work, except the constructor, which throws.
     */
    private boolean validateParameters(Collection<?> collection, Object... objects) {
        if (CollectionUtils.isEmpty(collection)) {
            return true;
        }
        if (null == objects || Arrays.stream(objects).filter(Objects::isNull).count() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Only top-level products are checked, not children; break stops at each product's first
     * snapshot for the source node.
     */
    public boolean alreadyUsed() {
        for (GeneralProduct product : products) {
            for (VirtualPay virtualPay : product.getVirtualPays()) {
                if (Comparators.eq(virtualPay.getType(), sourceNode.name())) {
                    if (Comparators.gt(virtualPay.getDiscount(), BigDecimal.ZERO)) {
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }
}
