/*
 * Converts ingredient records between the checkout OrderIngredient and the order-input
 * SoItemIngredient, either building a new object or writing into an existing one. Every method
 * copies a property only when the source value is non-null, so a null in the source never
 * overwrites what the target already holds. The cross-type methods (map, inverseMap, copy,
 * inverseCopy) carry the same fifteen shared properties, from product name and warehouse through
 * BOM fields to group id and name. The mirror copies go between two instances of the same type and
 * also carry fields that never cross types, such as ingredient id and stock, or mp id and sale
 * price. The list methods call map or inverseMap once per element, and the methods share no state,
 * so they can be called in any order.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of callers.
 */
public class OrderIngredientSoItemIngredientMapStructImpl implements OrderIngredientSoItemIngredientMapStruct {

    /**
     * Returns null for a null source; otherwise returns a fresh SoItemIngredient holding the
     * fifteen shared properties. A null property in the source leaves the new object's default in
     * place: a source with warehouseId 5 and groupName null gives a result with warehouseId 5 and
     * groupName at whatever the constructor set.
     */
    @Override
    public SoItemIngredient map(OrderIngredient source) {
        if(source==null){
            return null;
        }

        // A new target means a null check only changes the result where the constructor gives a
        // non-null default.
        SoItemIngredient soItemIngredient = new SoItemIngredient();

        if ( source.getProductCname() != null ) {
            soItemIngredient.setProductCname( source.getProductCname() );
        }
        if ( source.getWarehouseId() != null ) {
            soItemIngredient.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getWarehouseType() != null ) {
            soItemIngredient.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getStoreId() != null ) {
            soItemIngredient.setStoreId( source.getStoreId() );
        }
        if ( source.getProductUnit() != null ) {
            soItemIngredient.setProductUnit( source.getProductUnit() );
        }
        if ( source.getType() != null ) {
            soItemIngredient.setType( source.getType() );
        }
        if ( source.getProductUnitCode() != null ) {
            soItemIngredient.setProductUnitCode( source.getProductUnitCode() );
        }
        if ( source.getConversionRate() != null ) {
            soItemIngredient.setConversionRate( source.getConversionRate() );
        }
        if ( source.getWastageNum() != null ) {
            soItemIngredient.setWastageNum( source.getWastageNum() );
        }
        if ( source.getBomId() != null ) {
            soItemIngredient.setBomId( source.getBomId() );
        }
        if ( source.getBomWastageRate() != null ) {
            soItemIngredient.setBomWastageRate( source.getBomWastageRate() );
        }
        if ( source.getBomMpNum() != null ) {
            soItemIngredient.setBomMpNum( source.getBomMpNum() );
        }
        if ( source.getIsStandard() != null ) {
            soItemIngredient.setIsStandard( source.getIsStandard() );
        }
        if ( source.getGroupId() != null ) {
            soItemIngredient.setGroupId( source.getGroupId() );
        }
        if ( source.getGroupName() != null ) {
            soItemIngredient.setGroupName( source.getGroupName() );
        }
        return soItemIngredient;
    }

    /**
     * Reverse of map over the same fifteen properties, with group id and name copied first.
     * SoItemIngredient values such as mpId, productItemNum or productPriceSale are not read, so
     * passing an object through inverseMap and then map drops them.
     */
    @Override
    public OrderIngredient inverseMap(SoItemIngredient source) {
        if(source==null){
            return null;
        }

        OrderIngredient orderIngredient = new OrderIngredient();

        if ( source.getGroupId() != null ) {
            orderIngredient.setGroupId( source.getGroupId() );
        }
        if ( source.getGroupName() != null ) {
            orderIngredient.setGroupName( source.getGroupName() );
        }
        if ( source.getProductCname() != null ) {
            orderIngredient.setProductCname( source.getProductCname() );
        }
        if ( source.getWarehouseId() != null ) {
            orderIngredient.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getWarehouseType() != null ) {
            orderIngredient.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getProductUnit() != null ) {
            orderIngredient.setProductUnit( source.getProductUnit() );
        }
        if ( source.getType() != null ) {
            orderIngredient.setType( source.getType() );
        }
        if ( source.getStoreId() != null ) {
            orderIngredient.setStoreId( source.getStoreId() );
        }
        if ( source.getProductUnitCode() != null ) {
            orderIngredient.setProductUnitCode( source.getProductUnitCode() );
        }
        if ( source.getConversionRate() != null ) {
            orderIngredient.setConversionRate( source.getConversionRate() );
        }
        if ( source.getWastageNum() != null ) {
            orderIngredient.setWastageNum( source.getWastageNum() );
        }
        if ( source.getBomId() != null ) {
            orderIngredient.setBomId( source.getBomId() );
        }
        if ( source.getBomWastageRate() != null ) {
            orderIngredient.setBomWastageRate( source.getBomWastageRate() );
        }
        if ( source.getBomMpNum() != null ) {
            orderIngredient.setBomMpNum( source.getBomMpNum() );
        }
        if ( source.getIsStandard() != null ) {
            orderIngredient.setIsStandard( source.getIsStandard() );
        }

        return orderIngredient;
    }

    /**
     * Updates an existing target in place instead of creating one. A null source returns at once
     * and leaves target untouched. A null target with a non-null source throws
     * NullPointerException at the first non-null property; if every property is null, no setter
     * runs and no exception is raised.
     */
    @Override
    public void copy(OrderIngredient source, SoItemIngredient target) {
        if(source==null){
            return;
        }

        // Skipping null source values keeps the target's value: a target with groupName "A" and a
        // source with groupName null still has "A" afterwards.
        if ( source.getProductCname() != null ) {
            target.setProductCname( source.getProductCname() );
        }
        if ( source.getWarehouseId() != null ) {
            target.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getProductUnit() != null ) {
            target.setProductUnit( source.getProductUnit() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getProductUnitCode() != null ) {
            target.setProductUnitCode( source.getProductUnitCode() );
        }
        if ( source.getConversionRate() != null ) {
            target.setConversionRate( source.getConversionRate() );
        }
        if ( source.getWastageNum() != null ) {
            target.setWastageNum( source.getWastageNum() );
        }
        if ( source.getBomId() != null ) {
            target.setBomId( source.getBomId() );
        }
        if ( source.getBomWastageRate() != null ) {
            target.setBomWastageRate( source.getBomWastageRate() );
        }
        if ( source.getBomMpNum() != null ) {
            target.setBomMpNum( source.getBomMpNum() );
        }
        if ( source.getIsStandard() != null ) {
            target.setIsStandard( source.getIsStandard() );
        }
        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getGroupName() != null ) {
            target.setGroupName( source.getGroupName() );
        }

    }

    /**
     * Same rules as copy, writing SoItemIngredient values into an existing OrderIngredient over
     * the same fifteen properties.
     */
    @Override
    public void inverseCopy(SoItemIngredient source, OrderIngredient target) {
        if(source==null){
            return;
        }

        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getGroupName() != null ) {
            target.setGroupName( source.getGroupName() );
        }
        if ( source.getProductCname() != null ) {
            target.setProductCname( source.getProductCname() );
        }
        if ( source.getWarehouseId() != null ) {
            target.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getProductUnit() != null ) {
            target.setProductUnit( source.getProductUnit() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getProductUnitCode() != null ) {
            target.setProductUnitCode( source.getProductUnitCode() );
        }
        if ( source.getConversionRate() != null ) {
            target.setConversionRate( source.getConversionRate() );
        }
        if ( source.getWastageNum() != null ) {
            target.setWastageNum( source.getWastageNum() );
        }
        if ( source.getBomId() != null ) {
            target.setBomId( source.getBomId() );
        }
        if ( source.getBomWastageRate() != null ) {
            target.setBomWastageRate( source.getBomWastageRate() );
        }
        if ( source.getBomMpNum() != null ) {
            target.setBomMpNum( source.getBomMpNum() );
        }
        if ( source.getIsStandard() != null ) {
            target.setIsStandard( source.getIsStandard() );
        }

    }

    /**
     * Copies one OrderIngredient into another over twenty-three properties, eight more than the
     * cross-type methods. These include ingredientId, ingredientType, floatPrice, refMpId,
     * ingredientName, merchantMpId, virtualWarehouseId and stock. It follows the same null rules
     * as copy: a null source does nothing, and null properties leave the target unchanged.
     */
    @Override
    public void mirrorCopy(OrderIngredient source, OrderIngredient target) {
        if(source==null){
            return;
        }

        // The fields from here through ingredientName, plus merchantMpId, virtualWarehouseId and
        // stock, exist only in this method and are never carried to or from SoItemIngredient.
        if ( source.getIngredientId() != null ) {
            target.setIngredientId( source.getIngredientId() );
        }
        if ( source.getIngredientType() != null ) {
            target.setIngredientType( source.getIngredientType() );
        }
        if ( source.getFloatPrice() != null ) {
            target.setFloatPrice( source.getFloatPrice() );
        }
        if ( source.getRefMpId() != null ) {
            target.setRefMpId( source.getRefMpId() );
        }
        if ( source.getIngredientName() != null ) {
            target.setIngredientName( source.getIngredientName() );
        }
        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getGroupName() != null ) {
            target.setGroupName( source.getGroupName() );
        }
        if ( source.getProductCname() != null ) {
            target.setProductCname( source.getProductCname() );
        }
        if ( source.getMerchantMpId() != null ) {
            target.setMerchantMpId( source.getMerchantMpId() );
        }
        if ( source.getWarehouseId() != null ) {
            target.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getVirtualWarehouseId() != null ) {
            target.setVirtualWarehouseId( source.getVirtualWarehouseId() );
        }
        if ( source.getProductUnit() != null ) {
            target.setProductUnit( source.getProductUnit() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getProductUnitCode() != null ) {
            target.setProductUnitCode( source.getProductUnitCode() );
        }
        if ( source.getConversionRate() != null ) {
            target.setConversionRate( source.getConversionRate() );
        }
        if ( source.getWastageNum() != null ) {
            target.setWastageNum( source.getWastageNum() );
        }
        if ( source.getBomId() != null ) {
            target.setBomId( source.getBomId() );
        }
        if ( source.getBomWastageRate() != null ) {
            target.setBomWastageRate( source.getBomWastageRate() );
        }
        if ( source.getBomMpNum() != null ) {
            target.setBomMpNum( source.getBomMpNum() );
        }
        if ( source.getStock() != null ) {
            target.setStock( source.getStock() );
        }
        if ( source.getIsStandard() != null ) {
            target.setIsStandard( source.getIsStandard() );
        }
    }

    /**
     * Copies one SoItemIngredient into another over twenty-one properties, under the same null
     * rules as copy. It adds mpId, storeMpId, productItemAmount, productItemNum, virtalWarehouseId
     * and productPriceSale, which the cross-type methods leave out.
     */
    @Override
    public void inverseMirrorCopy(SoItemIngredient source, SoItemIngredient target) {
        if(source==null){
            return;
        }

        if ( source.getProductCname() != null ) {
            target.setProductCname( source.getProductCname() );
        }
        // mpId, storeMpId and the price and amount fields below travel only between
        // SoItemIngredient instances.
        if ( source.getMpId() != null ) {
            target.setMpId( source.getMpId() );
        }
        if ( source.getStoreMpId() != null ) {
            target.setStoreMpId( source.getStoreMpId() );
        }
        if ( source.getWarehouseId() != null ) {
            target.setWarehouseId( source.getWarehouseId() );
        }
        if ( source.getWarehouseType() != null ) {
            target.setWarehouseType( source.getWarehouseType() );
        }
        if ( source.getStoreId() != null ) {
            target.setStoreId( source.getStoreId() );
        }
        if ( source.getProductItemAmount() != null ) {
            target.setProductItemAmount( source.getProductItemAmount() );
        }
        if ( source.getProductItemNum() != null ) {
            target.setProductItemNum( source.getProductItemNum() );
        }
        if ( source.getProductUnit() != null ) {
            target.setProductUnit( source.getProductUnit() );
        }
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
        if ( source.getVirtalWarehouseId() != null ) {
            target.setVirtalWarehouseId( source.getVirtalWarehouseId() );
        }
        if ( source.getProductPriceSale() != null ) {
            target.setProductPriceSale( source.getProductPriceSale() );
        }
        if ( source.getProductUnitCode() != null ) {
            target.setProductUnitCode( source.getProductUnitCode() );
        }
        if ( source.getConversionRate() != null ) {
            target.setConversionRate( source.getConversionRate() );
        }
        if ( source.getWastageNum() != null ) {
            target.setWastageNum( source.getWastageNum() );
        }
        if ( source.getBomId() != null ) {
            target.setBomId( source.getBomId() );
        }
        if ( source.getBomWastageRate() != null ) {
            target.setBomWastageRate( source.getBomWastageRate() );
        }
        if ( source.getBomMpNum() != null ) {
            target.setBomMpNum( source.getBomMpNum() );
        }
        if ( source.getIsStandard() != null ) {
            target.setIsStandard( source.getIsStandard() );
        }
        if ( source.getGroupId() != null ) {
            target.setGroupId( source.getGroupId() );
        }
        if ( source.getGroupName() != null ) {
            target.setGroupName( source.getGroupName() );
        }
    }



    /**
     * Returns null for a null collection and an empty list for an empty one. Otherwise it keeps
     * the collection's iteration order, and a null element becomes a null entry because map
     * returns null for it. For example, [a, null, b] gives [map(a), null, map(b)].
     */
    public List<SoItemIngredient> mapList(Collection<OrderIngredient> source) {
        if (source == null) {
            return null;
        }

        // Sized to the source so the list never has to grow, since each element adds exactly one
        // entry.
        List<SoItemIngredient> list = new ArrayList<SoItemIngredient>(source.size());
        for (OrderIngredient orderIngredient : source) {
            list.add(map(orderIngredient));
        }

        return list;
    }

    /**
     * Mirror of mapList built on inverseMap, with the same null, empty and order behaviour.
     */
    public List<OrderIngredient> inverseMapList(Collection<SoItemIngredient> source) {
        if (source == null) {
            return null;
        }

        List<OrderIngredient> list = new ArrayList<OrderIngredient>(source.size());
        for (SoItemIngredient soItemIngredient : source) {
            list.add(inverseMap(soItemIngredient));
        }

        return list;
    }
}
