// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;

public class FreightTemplateItemFindResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private PurchaseBean purchase;
    private List<DistributionBean> distribution;

    public PurchaseBean getPurchase() {
        return purchase;
    }

    public FreightTemplateItemFindResponse setPurchase(PurchaseBean purchase) {
        this.purchase = purchase;
        return this;
    }

    public List<DistributionBean> getDistribution() {
        return distribution;
    }

    public FreightTemplateItemFindResponse setDistribution(List<DistributionBean> distribution) {
        this.distribution = distribution;
        return this;
    }

    public static class PurchaseBean extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private BigDecimal postageFree;

        public BigDecimal getPostageFree() {
            return postageFree;
        }

        public PurchaseBean setPostageFree(BigDecimal postageFree) {
            this.postageFree = postageFree;
            return this;
        }

    }

    public static class DistributionBean extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer type;
        private BigDecimal postageFree;
        private BigDecimal underUnit;
        private BigDecimal perUnit;
        private BigDecimal underUnitCost;
        private BigDecimal perUnitCost;

        public Integer getType() {
            return type;
        }

        public DistributionBean setType(Integer type) {
            this.type = type;
            return this;
        }

        public BigDecimal getPostageFree() {
            return postageFree;
        }

        public DistributionBean setPostageFree(BigDecimal postageFree) {
            this.postageFree = postageFree;
            return this;
        }

        public BigDecimal getUnderUnit() {
            return underUnit;
        }

        public DistributionBean setUnderUnit(BigDecimal underUnit) {
            this.underUnit = underUnit;
            return this;
        }

        public BigDecimal getPerUnit() {
            return perUnit;
        }

        public DistributionBean setPerUnit(BigDecimal perUnit) {
            this.perUnit = perUnit;
            return this;
        }

        public BigDecimal getUnderUnitCost() {
            return underUnitCost;
        }

        public DistributionBean setUnderUnitCost(BigDecimal underUnitCost) {
            this.underUnitCost = underUnitCost;
            return this;
        }

        public BigDecimal getPerUnitCost() {
            return perUnitCost;
        }

        public DistributionBean setPerUnitCost(BigDecimal perUnitCost) {
            this.perUnitCost = perUnitCost;
            return this;
        }

    }

}
