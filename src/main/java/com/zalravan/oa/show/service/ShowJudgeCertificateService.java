/*
 * Validates and stores show judge certificates, and for certificate type "3" also the dog-group
 * rows attached to them. save runs validateInfo on the certificate first. Only for type "3" does
 * it then check every dog-group row and save each one through ShowJudgeCertificateDogGroupService,
 * linking it by certificate number, before saving the certificate itself. Reads and delete pass
 * straight to CrudService, and save and delete override the class-level read-only transaction so
 * they can write.
 */
package com.zalravan.oa.show.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.show.dao.ShowJudgeCertificateDao;
import com.zalravan.oa.show.entity.ShowJudgeCertificate;
import com.zalravan.oa.show.entity.ShowJudgeCertificateDogGroup;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.Collections3;
import com.thinkgem.jeesite.common.utils.StringUtils;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 犬展审查员证书管理Service
 */
@Service
@Transactional(readOnly = true)
public class ShowJudgeCertificateService extends CrudService<ShowJudgeCertificateDao, ShowJudgeCertificate> {

	/**
	 * Saves the dog-group rows; it is called only from saveShowJudgeCertificateDogGroupInfo.
	 */
	@Autowired
	private ShowJudgeCertificateDogGroupService showJudgeCertificateDogGroupService;

	public ShowJudgeCertificate get(String id) {
		return super.get(id);
	}

	public List<ShowJudgeCertificate> findList(ShowJudgeCertificate showJudgeCertificate) {
		return super.findList(showJudgeCertificate);
	}

	public Page<ShowJudgeCertificate> findPage(Page<ShowJudgeCertificate> page, ShowJudgeCertificate showJudgeCertificate) {
		return super.findPage(page, showJudgeCertificate);
	}
	
	/**
	 * Order matters: the certificate and all of its dog-group rows are validated before anything
	 * is written, so a bad field stops the save with a ZAException (code 1001) before the first
	 * insert. Dog-group rows are written before the certificate itself.
	 */
	@Transactional(readOnly = false)
	public void save(ShowJudgeCertificate showJudgeCertificate) {
		//参数校验
		validateInfo(showJudgeCertificate);
		//判断是否含有犬种组时的处理
		if("3".equals(showJudgeCertificate.getCertificateType())){
			//审查员类型等于犬种组时验证犬种组信息
			validateShowJudgeCertificateDogGroupInfo(showJudgeCertificate.getShowJudgeCertificateDogGroupList());
			//保存犬种组关联关系
			saveShowJudgeCertificateDogGroupInfo(showJudgeCertificate);
		}
		super.save(showJudgeCertificate);
	}

	/**
	 * 保存犬种组信息
	 * @param showJudgeCertificate
	 */
	private void saveShowJudgeCertificateDogGroupInfo(ShowJudgeCertificate showJudgeCertificate) {
		// Each row is tied to its parent by the certificate's judgeCertificate value rather than
		// by an id, so that value must already be set; validateInfo has already rejected a blank
		// one.
		List<ShowJudgeCertificateDogGroup> showJudgeCertificateDogGroupList = showJudgeCertificate.getShowJudgeCertificateDogGroupList();
		if(Collections3.isEmpty(showJudgeCertificateDogGroupList)){
			throw new ZAException(1001,"审查员类型为犬种组时犬种组信息不能为空！！");
		}
		for (ShowJudgeCertificateDogGroup showJudgeCertificateDogGroup : showJudgeCertificateDogGroupList) {
			showJudgeCertificateDogGroup.setJudgeCertificateMian(showJudgeCertificate.getJudgeCertificate());
			showJudgeCertificateDogGroupService.save(showJudgeCertificateDogGroup);
		}
	}

	/**
	 * 验证犬种组信息
	 * @param showJudgeCertificateDogGroupList
	 */
	private void validateShowJudgeCertificateDogGroupInfo(List<ShowJudgeCertificateDogGroup> showJudgeCertificateDogGroupList) {
		if(Collections3.isEmpty(showJudgeCertificateDogGroupList)){
			throw new ZAException(1001,"审查员类型为犬种组时犬种组信息不能为空！！");
		}
		// Every row's fields are checked here before any row is saved.
		for (ShowJudgeCertificateDogGroup showJudgeCertificateDogGroup : showJudgeCertificateDogGroupList) {
		//犬种组证书号
		if(StringUtils.isBlank(showJudgeCertificateDogGroup.getJudgeCertificate())){
			throw new ZAException(1001,"犬种组证书号不能为空！！");
		}
		//犬种组
		if(StringUtils.isBlank(showJudgeCertificateDogGroup.getGroupNo())){
			throw new ZAException(1001,"通过犬种组不能为空！！");
		}
		//签发日期
		if(showJudgeCertificateDogGroup.getSignDate() == null){
			throw new ZAException(1001,"签发日期不能为空！！");
		}
		//有效日期
		if(showJudgeCertificateDogGroup.getEndDate() == null){
			throw new ZAException(1001,"有效日期不能为空！！");
		}
		//是否可见
		if(StringUtils.isBlank(showJudgeCertificateDogGroup.getVisibleFlag())){
			throw new ZAException(1001,"是否可见不能为空！！");
		}
		// Blank was rejected just above, so only exactly "1" or "0" passes here; a value such as
		// "Y" or " 1" fails.
		if(!"1".equals(showJudgeCertificateDogGroup.getVisibleFlag()) && !"0".equals(showJudgeCertificateDogGroup.getVisibleFlag())){
			throw new ZAException(1001,"是否可见只能为可见或不可见！！");
		}
		}
	}

	/**
	 * 校验审查员信息
	 * @param showJudgeCertificate
	 */
	private void validateInfo(ShowJudgeCertificate showJudgeCertificate) {
		//裁判证书号
		if(StringUtils.isBlank(showJudgeCertificate.getJudgeCertificate())){
			throw new ZAException(1001,"裁判证书号不能为空！！");
		}
		//审查员类型
		if(StringUtils.isBlank(showJudgeCertificate.getCertificateType())){
			throw new ZAException(1001,"审查员类型不能为空！！");
		}
		//字典校验
		if(DictUtils.getDictLabel(showJudgeCertificate.getCertificateType(), "certificate_type", null)==null){
			throw new ZAException(1001,"审查员类型有误");
		}
		//是否可见
		if(StringUtils.isBlank(showJudgeCertificate.getVisibleFlag())){
			throw new ZAException(1001,"是否可见不能为空！！");
		}
		if(!"1".equals(showJudgeCertificate.getVisibleFlag()) && !"0".equals(showJudgeCertificate.getVisibleFlag())){
			throw new ZAException(1001,"是否可见只能为可见或不可见！！");
		}
		//审查员类型为犬种时犬种代码不能为空
		if("4".equals(showJudgeCertificate.getCertificateType())){
			if(StringUtils.isBlank(showJudgeCertificate.getDogBreedCode())){
				throw new ZAException(1001,"审查员类型为单犬种时犬种代码不能为空！！");
			}
		}
		//审查员类型为犬种组时犬种组信息不能为空
		if("3".equals(showJudgeCertificate.getCertificateType())){
			if(Collections3.isEmpty(showJudgeCertificate.getShowJudgeCertificateDogGroupList())){
				throw new ZAException(1001,"审查员类型为犬种组时犬种组信息不能为空！！");
			}
		}else{
			//审查员类型是非犬种组时犬种组信息应该为空
			if(!Collections3.isEmpty(showJudgeCertificate.getShowJudgeCertificateDogGroupList())){
				throw new ZAException(1001,"审查员类型是非犬种组时犬种组信息为空！！");
			}
		}

		//审查员类型为犬种组时不做签发日期和有效日期校验
		if (!"3".equals(showJudgeCertificate.getCertificateType())){
			//签发日期
			if(showJudgeCertificate.getSignDate() == null){
				throw new ZAException(1001,"签发日期不能为空！！");
			}
			//有效日期
			if(showJudgeCertificate.getEndDate() == null){
				throw new ZAException(1001,"有效日期不能为空！！");
			}
		}

	}

	@Transactional(readOnly = false)
	public void delete(ShowJudgeCertificate showJudgeCertificate) {
		super.delete(showJudgeCertificate);
	}

	
	
}
