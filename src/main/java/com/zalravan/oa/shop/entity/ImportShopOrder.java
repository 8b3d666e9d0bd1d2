package com.zalravan.oa.shop.entity;

import java.util.Date;

/**
 *模板中的数据字段
 */
public class ImportShopOrder {
    //订单号
    private String no;
    //商品编号
    private String goodsCode;
    //数量
    private String goodsNum;
    //会员编号
    private String memberCode;
    //订单日期
    private Date orderDate;
}
