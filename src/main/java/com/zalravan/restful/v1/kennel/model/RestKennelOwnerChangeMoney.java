/*
 * Adds six text fields for payment, shop and both owners' member codes and names to the inherited
 * RestKennelOwnerChange model, and supplies hand-written value methods over them. equals, hashCode
 * and toString read only these six fields through their getters, so two instances that differ only
 * in inherited fields compare equal, hash alike and print alike. canEqual lets a subclass that
 * overrides it refuse equality, which keeps equals symmetric across the hierarchy.
 */
package com.zalravan.restful.v1.kennel.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 犬舍所有人变更支付
 */
@ApiModel("犬舍所有人变更")
public class RestKennelOwnerChangeMoney extends RestKennelOwnerChange implements Serializable {
    /**
     * Fixed so serialized instances stay readable after recompiling; changing it makes previously
     * serialized data fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -6837763673190178250L;
    /**
     * The annotation text is the description shown for paymentMoney in the generated API docs; it
     * does not rename the JSON property.
     */
    @ApiModelProperty("payment_money")
    private String paymentMoney;
    private String shopId;
    private String originOwnerMemberCode;
    private String newOwnerMemberCode;
    private String originOwnerMemberName;
    private String newOwnerMemberName;

    public String getPaymentMoney(){
        return this.paymentMoney;
    }

    public String getShopId(){
        return this.shopId;
    }

    public String getOriginOwnerMemberCode(){
        return this.originOwnerMemberCode;
    }

    public String getNewOwnerMemberCode(){
        return this.newOwnerMemberCode;
    }

    public String getOriginOwnerMemberName(){
        return this.originOwnerMemberName;
    }

    public String getNewOwnerMemberName(){
        return this.newOwnerMemberName;
    }

    public void setPaymentMoney(String paymentMoney){
        this.paymentMoney = paymentMoney;
    }

    public void setShopId(String shopId){
        this.shopId = shopId;
    }

    public void setOriginOwnerMemberCode(String originOwnerMemberCode){
        this.originOwnerMemberCode = originOwnerMemberCode;
    }

    public void setNewOwnerMemberCode(String newOwnerMemberCode){
        this.newOwnerMemberCode = newOwnerMemberCode;
    }

    public void setOriginOwnerMemberName(String originOwnerMemberName){
        this.originOwnerMemberName = originOwnerMemberName;
    }

    public void setNewOwnerMemberName(String newOwnerMemberName){
        this.newOwnerMemberName = newOwnerMemberName;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RestKennelOwnerChangeMoney)) return false;
        final RestKennelOwnerChangeMoney other = (RestKennelOwnerChangeMoney) o;
        // Asking the other object's canEqual means a subclass that overrides it to accept only its
        // own type makes this return false, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Each field pair counts as equal when both are null or when equals on this side returns
        // true; the first mismatch returns false without checking the rest.
        final Object this$paymentMoney = this.getPaymentMoney();
        final Object other$paymentMoney = other.getPaymentMoney();
        if (this$paymentMoney == null ? other$paymentMoney != null : !this$paymentMoney.equals(other$paymentMoney))
            return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$originOwnerMemberCode = this.getOriginOwnerMemberCode();
        final Object other$originOwnerMemberCode = other.getOriginOwnerMemberCode();
        if (this$originOwnerMemberCode == null ? other$originOwnerMemberCode != null : !this$originOwnerMemberCode.equals(other$originOwnerMemberCode))
            return false;
        final Object this$newOwnerMemberCode = this.getNewOwnerMemberCode();
        final Object other$newOwnerMemberCode = other.getNewOwnerMemberCode();
        if (this$newOwnerMemberCode == null ? other$newOwnerMemberCode != null : !this$newOwnerMemberCode.equals(other$newOwnerMemberCode))
            return false;
        final Object this$originOwnerMemberName = this.getOriginOwnerMemberName();
        final Object other$originOwnerMemberName = other.getOriginOwnerMemberName();
        if (this$originOwnerMemberName == null ? other$originOwnerMemberName != null : !this$originOwnerMemberName.equals(other$originOwnerMemberName))
            return false;
        final Object this$newOwnerMemberName = this.getNewOwnerMemberName();
        final Object other$newOwnerMemberName = other.getNewOwnerMemberName();
        if (this$newOwnerMemberName == null ? other$newOwnerMemberName != null : !this$newOwnerMemberName.equals(other$newOwnerMemberName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RestKennelOwnerChangeMoney;
    }

    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With all six
        // fields null: 1, 102, 6061, 357642, 21100921, 1244954382, then int overflow wraps the
        // last step to 437864549; overflow is silent and harmless for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $paymentMoney = this.getPaymentMoney();
        result = result * PRIME + ($paymentMoney == null ? 43 : $paymentMoney.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $originOwnerMemberCode = this.getOriginOwnerMemberCode();
        result = result * PRIME + ($originOwnerMemberCode == null ? 43 : $originOwnerMemberCode.hashCode());
        final Object $newOwnerMemberCode = this.getNewOwnerMemberCode();
        result = result * PRIME + ($newOwnerMemberCode == null ? 43 : $newOwnerMemberCode.hashCode());
        final Object $originOwnerMemberName = this.getOriginOwnerMemberName();
        result = result * PRIME + ($originOwnerMemberName == null ? 43 : $originOwnerMemberName.hashCode());
        final Object $newOwnerMemberName = this.getNewOwnerMemberName();
        result = result * PRIME + ($newOwnerMemberName == null ? 43 : $newOwnerMemberName.hashCode());
        return result;
    }

    /**
     * Only the six fields declared here appear; inherited state is not printed.
     */
    public String toString() {
        return "RestKennelOwnerChangeMoney(paymentMoney=" + this.getPaymentMoney() + ", shopId=" + this.getShopId() + ", originOwnerMemberCode=" + this.getOriginOwnerMemberCode() + ", newOwnerMemberCode=" + this.getNewOwnerMemberCode() + ", originOwnerMemberName=" + this.getOriginOwnerMemberName() + ", newOwnerMemberName=" + this.getNewOwnerMemberName() + ")";
    }

    /**
     * Leaves all six local fields null, which equals and hashCode handle through their null
     * branches.
     */
    public RestKennelOwnerChangeMoney(){
    }

    /**
     * Sets only the six fields declared here; Java implicitly runs the superclass no-arg
     * constructor first, so the inherited part gets whatever that leaves.
     */
    public RestKennelOwnerChangeMoney(String paymentMoney, String shopId, String originOwnerMemberCode, String newOwnerMemberCode, String originOwnerMemberName, String newOwnerMemberName) {
        this.paymentMoney = paymentMoney;
        this.shopId = shopId;
        this.originOwnerMemberCode = originOwnerMemberCode;
        this.newOwnerMemberCode = newOwnerMemberCode;
        this.originOwnerMemberName = originOwnerMemberName;
        this.newOwnerMemberName = newOwnerMemberName;
    }
}
