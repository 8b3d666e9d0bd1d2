/*
 * Handler registration record with an added refund state flag; Lombok generates accessors.
 */
package com.zalravan.oa.handler.vo;

import com.zalravan.oa.handler.entity.HandlerRegister;

import lombok.Data;

@Data
public class HandlerRegisterVO extends HandlerRegister {

    private boolean businessRefundState;

}
