/*
 * A serializable result of a verification: a boolean outcome plus a description. Its equals,
 * hashCode and toString follow the Lombok pattern and compare only these two fields. The canEqual
 * hook keeps equality symmetric when subclasses override it.
 */
package com.zalravan.restful.v1.sys.model;

import java.io.Serializable;

public class VerifyInfoResp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 验证返回结果
     */
    private boolean flag;
    
    /**
     * 验证描述
     */
    private String describe;

    public boolean isFlag() {
        return flag;
    }

    public String getDescribe() {
        return describe;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VerifyInfoResp)) return false;
        final VerifyInfoResp other = (VerifyInfoResp) o;
        // This asks the other object whether it accepts this one, so a subclass that narrows
        // canEqual will not compare equal to a plain instance.
        if (!other.canEqual((Object) this)) return false;
        if (this.isFlag() != other.isFlag()) return false;
        final Object this$describe = this.getDescribe();
        final Object other$describe = other.getDescribe();
        // A null description equals only another null description; otherwise String.equals
        // decides.
        if (this$describe == null ? other$describe != null : !this$describe.equals(other$describe)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VerifyInfoResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Distinct constants for true and false keep the two flag values apart. With flag true and
        // describe null, the result is 1*59+79=138, then 138*59+43=8185.
        result = result * PRIME + (this.isFlag() ? 79 : 97);
        final Object $describe = this.getDescribe();
        result = result * PRIME + ($describe == null ? 43 : $describe.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output lists both fields, and a null description prints as "null".
        return "VerifyInfoResp(flag=" + isFlag() + ", describe=" + getDescribe() + ")";
    }

}
