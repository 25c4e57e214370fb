// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class FreightTemplateItemFindResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object purchase;
    private Object distribution;

    public Object getPurchase() {
        return purchase;
    }

    public FreightTemplateItemFindResponse setPurchase(Object purchase) {
        this.purchase = purchase;
        return this;
    }

    public Object getDistribution() {
        return distribution;
    }

    public FreightTemplateItemFindResponse setDistribution(Object distribution) {
        this.distribution = distribution;
        return this;
    }

    public static class PurchaseBean extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object postageFree;

        public Object getPostageFree() {
            return postageFree;
        }

        public PurchaseBean setPostageFree(Object postageFree) {
            this.postageFree = postageFree;
            return this;
        }

    }

    public static class DistributionBean extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object type;
        private Object postageFree;
        private Object underUnit;
        private Object perUnit;
        private Object underUnitCost;
        private Object perUnitCost;

        public Object getType() {
            return type;
        }

        public DistributionBean setType(Object type) {
            this.type = type;
            return this;
        }

        public Object getPostageFree() {
            return postageFree;
        }

        public DistributionBean setPostageFree(Object postageFree) {
            this.postageFree = postageFree;
            return this;
        }

        public Object getUnderUnit() {
            return underUnit;
        }

        public DistributionBean setUnderUnit(Object underUnit) {
            this.underUnit = underUnit;
            return this;
        }

        public Object getPerUnit() {
            return perUnit;
        }

        public DistributionBean setPerUnit(Object perUnit) {
            this.perUnit = perUnit;
            return this;
        }

        public Object getUnderUnitCost() {
            return underUnitCost;
        }

        public DistributionBean setUnderUnitCost(Object underUnitCost) {
            this.underUnitCost = underUnitCost;
            return this;
        }

        public Object getPerUnitCost() {
            return perUnitCost;
        }

        public DistributionBean setPerUnitCost(Object perUnitCost) {
            this.perUnitCost = perUnitCost;
            return this;
        }

    }

}
