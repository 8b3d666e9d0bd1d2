/*
 * Carries the tracking route of one shipment for an API response: a mailno, an order id kept in
 * orderiId, and the ordered list of RestRoutesVo nodes. equals and hashCode cover all three fields
 * in one order. Their result for the list rests on each node's own equals and hashCode, which
 * cover all five node fields.
 */
package com.zalravan.restful.v1.express.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @description 快递路由
 **/
@ApiModel
public class RestExpressRouteVo implements Serializable {
    /**
     * Fixed at 1L, so recompiling alone does not make earlier serialized streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("mailno")
    private String mailno;
    @ApiModelProperty("orderId")
    private String orderiId;
    @ApiModelProperty("路由节点")
    private List<RestRoutesVo> routes;

    public String getMailno() {
        return mailno;
    }
    public String getOrderiId() {
        return orderiId;
    }
    public List<RestRoutesVo> getRoutes() {
        return routes;
    }
    public void setMailno(String mailno) {
        this.mailno = mailno;
    }
    public void setOrderiId(String orderiId) {
        this.orderiId = orderiId;
    }
    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getRoutes and alter equals and hashCode.
     */
    public void setRoutes(List<RestRoutesVo> routes) {
        this.routes = routes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RestExpressRouteVo)) return false;
        final RestExpressRouteVo other = (RestExpressRouteVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$mailno = this.getMailno();
        final Object other$mailno = other.getMailno();
        if (this$mailno == null ? other$mailno != null : !this$mailno.equals(other$mailno)) return false;
        final Object this$orderiId = this.getOrderiId();
        final Object other$orderiId = other.getOrderiId();
        if (this$orderiId == null ? other$orderiId != null : !this$orderiId.equals(other$orderiId)) return false;
        final Object this$routes = this.getRoutes();
        final Object other$routes = other.getRoutes();
        // List equality is positional: the same nodes in another order make two routes unequal.
        if (this$routes == null ? other$routes != null : !this$routes.equals(other$routes)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RestExpressRouteVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mailno = this.getMailno();
        result = result * PRIME + ($mailno == null ? 43 : $mailno.hashCode());
        final Object $orderiId = this.getOrderiId();
        result = result * PRIME + ($orderiId == null ? 43 : $orderiId.hashCode());
        final Object $routes = this.getRoutes();
        // A null routes list adds 43, while an empty list adds the empty list's hash of 1, so null
        // and empty routes hash differently and are not equal.
        result = result * PRIME + ($routes == null ? 43 : $routes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RestExpressRouteVo(mailno=" + this.getMailno() + ", orderiId=" + this.getOrderiId() + ", routes=" + this.getRoutes() + ")";
    }
}
