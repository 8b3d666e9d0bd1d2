/*
 * Rename record extended with a Lombok-generated businessRefundState flag, which defaults to
 * false.
 */
package com.zalravan.oa.kennel.vo;

import com.zalravan.oa.kennel.entity.KennelRename;

import lombok.Getter;
import lombok.Setter;

public class KennelRenameVO extends KennelRename {
  private static final long serialVersionUID = 1L;
  @Getter @Setter private boolean businessRefundState;
}
