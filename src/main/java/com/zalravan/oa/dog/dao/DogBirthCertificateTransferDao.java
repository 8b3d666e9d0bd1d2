/*
 * Mapper for birth-certificate transfer applications that adds a parameter-driven update and a
 * count/list pair. Both the count and the list take one TransferListRequestVo, so totals and rows
 * come from the same criteria.
 */
package com.zalravan.oa.dog.dao;

import com.zalravan.oa.dog.entity.DogBirthCertificateTransfer;
import com.zalravan.restful.v1.breeder.dto.TransferListRequestVo;
import com.zalravan.restful.v1.breeder.dto.TransferListResponseVo;
import com.thinkgem.jeesite.common.persistence.CrudDao;
import com.thinkgem.jeesite.common.persistence.annotation.MyBatisDao;

import java.util.List;

/**
 * 出生证明过户申请表DAO接口
 */
@MyBatisDao
public interface DogBirthCertificateTransferDao extends CrudDao<DogBirthCertificateTransfer> {
    /**
     * Returns the affected row count. Zero means nothing matched the given object.
     */
    public int updateByParams(DogBirthCertificateTransfer dogBirthCertificateTransfer);

    /**
     * 获取过户记录数量
     * @param params 请求参数对象
     * @return 数量
     */
    public Integer restListCount(TransferListRequestVo params);

    /**
     * 获取过户记录列表
     * @param params 查询参数对象
     * @return 列表
     */
    public List<TransferListResponseVo> restList(TransferListRequestVo params);
}
