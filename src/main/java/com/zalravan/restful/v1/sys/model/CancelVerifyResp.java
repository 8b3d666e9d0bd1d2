/*
 * Serializable response holding five separate VerifyInfoResp results, a message and a safeMobile
 * value. Lombok @Data generates the accessors, equals and hashCode.
 */
package com.zalravan.restful.v1.sys.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class CancelVerifyResp implements Serializable {

  private static final long serialVersionUID = 1L;
  private VerifyInfoResp unique;
  private VerifyInfoResp balance;
  private VerifyInfoResp order;
  private VerifyInfoResp assets;
  private VerifyInfoResp rights;
  private String msg;

  private String safeMobile;

}
