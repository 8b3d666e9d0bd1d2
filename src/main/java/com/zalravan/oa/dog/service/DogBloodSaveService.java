/*
 * Manages DNA blood-sample retention records on top of the generic CRUD service. List queries are
 * narrowed by breed or by the login's data-scope filter, and the paged variants return an empty
 * list for pages past the total count. add and addDogBloodSaveOEC build a new record by resolving
 * the entered code (pedigree certificate, birth certificate, show appraisal or overseas
 * certificate) against dog, appraisal and certificate-change data. add also ties the record to a
 * payment-order detail. check and checkDna report whether a dog, found by chip or certificate,
 * already has a retention or DNA archive record, while delete, cancel and afterPay move a record
 * through its payment and cancellation states.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogAppraisalDao;
import com.zalravan.oa.dog.dao.DogBloodSaveDao;
import com.zalravan.oa.dog.dao.DogDnaArchiveDao;
import com.zalravan.oa.dog.dao.DogPedigreeCertifiedChangeDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogAppraisal;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogBloodSave;
import com.zalravan.oa.dog.entity.DogDnaArchive;
import com.zalravan.oa.dog.entity.DogPedigreeCertifiedChange;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.sys.service.LoginServerService;
import com.zalravan.partner.club.service.ClubDogChipDeleteService;
import com.zalravan.restful.v1.dog.vo.DogBloodCheckVO;
import com.zalravan.restful.v1.finance.service.OADeleteService;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;
import org.springframework.util.CollectionUtils;

/**
* <p>Description: [DNA血样留存服务类]</p>
*/

@Service
@Transactional(readOnly = true)
public class DogBloodSaveService extends CrudService<DogBloodSaveDao, DogBloodSave> {

	/**
	 * Used only by delete, to remove this record's unpaid order details before the row itself is
	 * deleted.
	 */
	@Autowired
	private OADeleteService oADeleteService;
	@Autowired
	private DogService dogService;
	@Autowired
	private DogBirthCertificateService dogBirthCertificateService;
	@Autowired
	private PaymentOrderService paymentOrderService;
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	/**
	 * Used only by delete, to clear unpaid club chip business tied to the record's birth code.
	 */
	@Autowired
	private ClubDogChipDeleteService clubDogChipDeleteService;
    @Autowired
    private DogPedigreeCertifiedChangeDao dogPedigreeCertifiedChangeDao;
	@Autowired
	private DogAppraisalDao dogAppraisalDao;
	@Autowired
	private LoginServerService loginServerService;
	@Autowired
	private DogDnaArchiveDao dogDnaArchiveDao;
	/**
	 * Typed DAO reference used by findPage1 to reach findList1, which the inherited dao field is
	 * not called for here.
	 */
	@Autowired
	private DogBloodSaveDao  dogBloodSaveDao;

	@Override
	public DogBloodSave get(String id) {
		return super.get(id);
	}
	
	@Override
	public List<DogBloodSave> findList(DogBloodSave dogBloodSave) {
		// A blank breed falls back to the login's data-scope fragment; otherwise the escaped breed
		// is spliced into an equality fragment under "dogBreedMap", e.g. breed O'Neil becomes "
		// ='O''Neil'".
		if (StringUtils.isBlank(dogBloodSave.getDogBreed())){
			dogBloodSave.getSqlMap().put("dogBreedMap", loginServerService.dataScopeFilter());
		}else{
			dogBloodSave.getSqlMap().put("dogBreedMap", " ='" + escapeSqlLiteral(dogBloodSave.getDogBreed()) + "'");
		}
		return super.findList(dogBloodSave);
	}
	
	@Override
	public Page<DogBloodSave> findPage(Page<DogBloodSave> page, DogBloodSave dogBloodSave) {
        // Same breed filter as findList, so the paged and unpaged lists select the same rows.
        if (StringUtils.isBlank(dogBloodSave.getDogBreed())){
            dogBloodSave.getSqlMap().put("dogBreedMap", loginServerService.dataScopeFilter());
        }else{
            dogBloodSave.getSqlMap().put("dogBreedMap", " ='" + escapeSqlLiteral(dogBloodSave.getDogBreed()) + "'");
        }
		return super.findPage(page, dogBloodSave);
	}

	/**
	 * Runs the paged findList1 query, then fills each row's display name by batch lookups on the
	 * row codes, and returns an empty list when the requested page starts past the total count.
	 */
	public Page<DogBloodSave> findPage1(Page<DogBloodSave> page, DogBloodSave dogBloodSave) {
		if (StringUtils.isBlank(dogBloodSave.getDogBreed())){
			dogBloodSave.getSqlMap().put("dogBreedMap", loginServerService.dataScopeFilter());
		}else{
			dogBloodSave.getSqlMap().put("dogBreedMap", " ='" + escapeSqlLiteral(dogBloodSave.getDogBreed()) + "'");
		}

		// Page number and size are read up front because the final check compares them with the
		// count the page reports after the query.
		int pageNo = page.getPageNo();
		int pageSize = page.getPageSize();
		// Attaching the page to the query entity makes the list query run paged.
		dogBloodSave.setPage(page);
		List<DogBloodSave> list = dogBloodSaveDao.findList1(dogBloodSave);

		// Non-empty codes of each kind are gathered from the current page so names come from at
		// most three batch lookups instead of one query per row.
		List<String> birthCodes = new ArrayList<>();
		List<String> showAppraisalCodes = new ArrayList<>();
		List<String> pedigreeCertifieds = new ArrayList<>();

		for (DogBloodSave d : list) {
			if (!StringUtils.isEmpty(d.getBirthCode())) {
				birthCodes.add(d.getBirthCode());
			}

			if (!StringUtils.isEmpty(d.getPedigreeCertified())) {
				pedigreeCertifieds.add(d.getPedigreeCertified());
			}
			if (!StringUtils.isEmpty(d.getShowAppraisalCode())) {
				showAppraisalCodes.add(d.getShowAppraisalCode());
			}
		}

		List<Dog> birthCodeNames = new ArrayList<>();
		List<Dog> pedigreeCertifiedNames = new ArrayList<>();
		List<DogAppraisal> showAppraisalNames = new ArrayList<>();
		// Each lookup is skipped when no row on the page carried that kind of code, leaving its
		// result list empty.
		if(!CollectionUtils.isEmpty(birthCodes)){
			birthCodeNames = dogService.findDogNameByBirthCode(birthCodes);
		}
		if(!CollectionUtils.isEmpty(pedigreeCertifieds)){
			pedigreeCertifiedNames = dogService.findDogNameByPedigreeCode(pedigreeCertifieds);
		}
		if(!CollectionUtils.isEmpty(showAppraisalCodes)){
			showAppraisalNames = dogAppraisalDao.findDogName(showAppraisalCodes);
		}


		// Name sources are applied in order birth, pedigree, appraisal, and later matches
		// overwrite earlier ones: a row with both a birth code and a show appraisal code ends up
		// showing the appraisal's dog owner name, not the dog's Chinese name.
		for (DogBloodSave d : list) {
			for (Dog dogname : birthCodeNames) {
				if (dogname.getBirthCertificateLevelCode().equals(d.getBirthCode())) {
					d.setName(dogname.getNameCn());
				}
			}

			for (Dog dogname : pedigreeCertifiedNames) {
				if (dogname.getPedigreeCertifiedCode().equals(d.getPedigreeCertified())) {
					d.setName(dogname.getNameCn());
				}
			}

			for (DogAppraisal dogname : showAppraisalNames) {
				if (dogname.getShowAppraisalCode().equals(d.getShowAppraisalCode())) {
					d.setName(dogname.getDogOwnerName());
				}
			}
		}
		page.setList(list);
		// Example: pageNo 3, size 10, count 15 gives (3-1)*10 = 20 >= 15, so the list is emptied;
		// pageNo 2 gives 10 < 15 and keeps the rows.
		if ((pageNo - 1) * pageSize >= page.getCount()) {
			page.setList(new ArrayList<>(0));
		}

		return page;
	}

	/**
	 * 转义拼入SQL字符串字面量的值
	 */
	private static String escapeSqlLiteral(String value) {
		// Backslashes are doubled, then single quotes are doubled, so a\'b becomes a\\''b inside
		// the quoted literal built by the list queries.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	@Override
	@Transactional(readOnly = false)
	public void save(DogBloodSave dogBloodSave) {
		super.save(dogBloodSave);
	}
	
	/**
	 * A record in payment state "2" is refused. Otherwise its unpaid order details are removed,
	 * then the row, and last the unpaid club chip business for its birth code.
	 */
	@Override
	@Transactional(readOnly = false)
	public void delete(DogBloodSave dogBloodSave) {
		//已缴费不可删除
        if("2".equals(dogBloodSave.getPaymentState())){
            throw new ZAException(1001, "该订单已缴费，不允许删除");
        }
		//移除订单详情
		oADeleteService.deleteUnpay(dogBloodSave.getPaymentState(), "dog_blood_save", dogBloodSave.getId(), dogBloodSave.getRunningNumber());
		super.delete(dogBloodSave);

		clubDogChipDeleteService.deleteUnpayDogChipBusiness(dogBloodSave.getBirthCode());
	}
	
	
	/**
	 * Creates a paid retention record from a code the user typed into one field, after checking
	 * the code exists, the dog has no record yet, and the order holds the requested charging item;
	 * rollbackFor Exception undoes every write here when any check throws.
	 */
	@Transactional(readOnly = false, rollbackFor={Exception.class})
	public void add(DogBloodSave add) throws ZAException {
		// Every input code arrives in birthCode, so a blank birthCode means nothing was entered at
		// all.
		if(StringUtils.isBlank(add.getBirthCode())){
			throw new ZAException(1001, "请输入血统证书号或出生纸编号或赛场鉴定编号或外国血统证书号");
		}
		//区分在哪个框上输入的哪个编号
		if ("0".equals(add.getType())) {
			// The type says which field the code really belongs to: "0" pedigree, "2" show
			// appraisal, "3" overseas; any other type keeps it as a birth code. Clearing birthCode
			// keeps the birth-certificate branch below from also treating it as one.
			add.setPedigreeCertified(add.getBirthCode());
			add.setBirthCode("");
		} else if ("2".equals(add.getType())) {
			add.setShowAppraisalCode(add.getBirthCode());
			add.setBirthCode("");
		} else if ("3".equals(add.getType())) {
			add.setOverseasPedigreeCertified(add.getBirthCode());
			add.setBirthCode("");
		}
		// The stored record is filled from the looked-up rows rather than copied from the input,
		// so its codes are the ones held by the source tables.
		DogBloodSave dogBloodSave = new DogBloodSave();
		if (StringUtils.isNotBlank(add.getPedigreeCertified()) || StringUtils.isNotBlank(add.getBirthCode())) {
			Dog dog = null;
			DogBirthCertificate dogBirthCertificate = null;
			// Pedigree path: an unknown certificate or a dog that already has a retention record
			// is rejected; birth, pedigree and overseas codes come from the dog, and the appraisal
			// code from any appraisal on that certificate.
			if (StringUtils.isNotBlank(add.getPedigreeCertified())) {
				dog = dogService.getByPedigreeCertifiedCode(add.getPedigreeCertified());
				if (dog == null) {
					throw new ZAException(1001, "血统证书号有误");
				}
				DogBloodSave bloodSave = dao.getByPedigreeCertifiedCode(dog.getPedigreeCertifiedCode());
				if (bloodSave != null) {
					throw new ZAException(1001, "该犬只已有DNA血样留存业务记录");
				}
				DogAppraisal dogAppraisal = dogAppraisalDao.getByPedigreeCertified(dog.getPedigreeCertifiedCode());
				if(dogAppraisal != null){
					dogBloodSave.setShowAppraisalCode(dogAppraisal.getShowAppraisalCode());
				}
				dogBloodSave.setBirthCode(dog.getBirthCertificateLevelCode());
				dogBloodSave.setPedigreeCertified(dog.getPedigreeCertifiedCode());
				dogBloodSave.setOverseasPedigreeCertified(dog.getPedigreeCertifiedEn());
			}
			// Birth path: this can run after the pedigree path when the caller filled both fields,
			// and it then replaces the pedigree code with the one on the birth certificate.
			if (StringUtils.isNotBlank(add.getBirthCode())) {
				dogBirthCertificate = dogBirthCertificateService.getByBirthCerRegCode(add.getBirthCode());
				if (dogBirthCertificate == null) {
					throw new ZAException(1001, "出生纸编号有误");
				}
				DogBloodSave bloodSave = dao.getByBirthCode(dogBirthCertificate.getBirthCerRegCode());
				if(bloodSave != null){
					throw new ZAException(1001, "该犬只已有DNA血样留存业务记录");
				}
				dogBloodSave.setBirthCode(dogBirthCertificate.getBirthCerRegCode());
				dogBloodSave.setPedigreeCertified(dogBirthCertificate.getPedigreeCertified());
			}
			// When both a dog and a birth certificate were found, the dog's birth code must equal
			// the certificate's registration code.
			if (dog != null && dogBirthCertificate != null) {
				if (!dog.getBirthCertificateLevelCode().equals(dogBirthCertificate.getBirthCerRegCode())) {
					throw new ZAException(1001, "该血统证书号与出生纸编号不匹配，请检查");
				}
			}
		}
		// The appraisal is updated with this order's running number before the member-code check
		// below; a mismatch throws, and the transaction's rollback rule undoes that update.
		if(StringUtils.isNotBlank(add.getShowAppraisalCode())){
			DogAppraisal dogAppraisal = dogAppraisalDao.getByShowAppraisalCode(add.getShowAppraisalCode());
			if(dogAppraisal == null){
				throw new ZAException(1001, "赛场鉴定编号有误");
			}
			dogAppraisal.setShowAppraisalOrderRunningNumber(add.getRunningNumber());
			dogAppraisalDao.update(dogAppraisal);
			dogBloodSave.setShowAppraisalCode(dogAppraisal.getShowAppraisalCode());
			dogBloodSave.setPedigreeCertified(dogAppraisal.getPedigreeCertified());
			dogBloodSave.setOverseasPedigreeCertified(dogAppraisal.getPedigreeCertifiedEn());
			if (!dogAppraisal.getPaymentMemberCode().equals(add.getPaymentMemberCode())){
				throw new ZAException(1001, "该赛场鉴定记录的付款人会员号与订单会员号不一致，请检查");
			}
		}
		// The overseas code from the certificate-change record replaces any overseas code set by
		// the branches above.
		if(StringUtils.isNotBlank(add.getOverseasPedigreeCertified())){
			DogPedigreeCertifiedChange dogPedigreeCertifiedChange = dogPedigreeCertifiedChangeDao.getByPedigreeCertified(add.getOverseasPedigreeCertified());
            if (dogPedigreeCertifiedChange == null) {
                throw new ZAException(1001, "外国血统证书号有误");
            }
            dogBloodSave.setOverseasPedigreeCertified(dogPedigreeCertifiedChange.getOverseasPedigreeCertified());
		}
		dogBloodSave.setPaymentMemberCode(add.getPaymentMemberCode());
		// Among the order's details for this running number and member, the first one with the
		// requested charging item supplies the price; none matching is an error.
		List<PaymentOrderDetail> orderDetailList = paymentOrderDetailDao.getOrderByRunningNum(add.getRunningNumber(),
				add.getPaymentMemberCode());
		PaymentOrderDetail paymentOrderDetail = null;
		for (PaymentOrderDetail orderDetail : orderDetailList) {
			if (add.getPaymentChargingItemId().equals(orderDetail.getChargingItemId())) {
				paymentOrderDetail = orderDetail;
				break;
			}
		}
		if (paymentOrderDetail == null) {
			throw new ZAException(1001, "订单中未找到对应的收费项");
		}
		dogBloodSave.setPrice(paymentOrderDetail.getPrice());
		dogBloodSave.setRunningNumber(add.getRunningNumber());
		// State "2" is the paid state that delete refuses and cancel requires.
		dogBloodSave.setPaymentState("2");
		dogBloodSave.setPaymentTime(paymentOrderService.getPaymentTimeByOrderCode(add.getRunningNumber()));
		dogBloodSave.setIsCanceled("0");
		dogBloodSave.setOrgId(add.getOrgId());
		// The record is saved before linking because the order detail stores its id.
		super.save(dogBloodSave);
		// Only the first detail of the requested charging item with no business ids is linked to
		// this record. Later details stay untouched.
		for (PaymentOrderDetail data : orderDetailList) {
			if (add.getPaymentChargingItemId().equals(data.getChargingItemId()) && StringUtils.isBlank(data.getBusinessIds())) {
				data.setBusinessIds(dogBloodSave.getId());
				data.setBusinessTable("dog_blood_save");
				paymentOrderDetailDao.update(data);
				break;
			}
		}
	}
	
	/**
     * 展示编辑表单
     * @param dogBloodSave
     * @param model
     * @return
	 */
	public String editForm(DogBloodSave dogBloodSave, Model model) {
		// Display fields come from the first non-blank code in the order birth, overseas,
		// appraisal; with none, name and gender stay empty and birthday stays null.
		String pedigreeCertified = "";
		String dogName = "";
	    Date dogBirthday = null;
        String dogGender = "";
	    Dog dog = null;
	    if (StringUtils.isNotBlank(dogBloodSave.getBirthCode())) {
            DogBirthCertificate dogBirthCertificate = dogBirthCertificateService.getByBirthCerRegCode(dogBloodSave.getBirthCode());
            dogName = dogBirthCertificate.getDogEnName();
            dogBirthday = dogBirthCertificate.getDogBirthday();
            dogGender = dogBirthCertificate.getDogGender();
            dog = dogService.getByBirthCertificateLevelCode(dogBloodSave.getBirthCode());
        } else if (StringUtils.isNotBlank(dogBloodSave.getOverseasPedigreeCertified())) {
            DogPedigreeCertifiedChange dogPedigreeCertifiedChange = dogPedigreeCertifiedChangeDao.getByOverseasPedigreeCertified(dogBloodSave.getOverseasPedigreeCertified());
            dogName = dogPedigreeCertifiedChange.getDogName();
            dogBirthday = dogPedigreeCertifiedChange.getDogBirthday();
            dogGender = dogPedigreeCertifiedChange.getDogGender();
            dog = dogService.getByPedigreeCertifiedEn(dogBloodSave.getOverseasPedigreeCertified());
        } else if (StringUtils.isNotBlank(dogBloodSave.getShowAppraisalCode())) {
			DogAppraisal dogAppraisal = dogAppraisalDao.getByShowAppraisalCode(dogBloodSave.getShowAppraisalCode());
			dogName = dogAppraisal.getDogName();
			dogBirthday = dogAppraisal.getBirthday();
			dogGender = dogAppraisal.getDogGender();
			pedigreeCertified = dogAppraisal.getPedigreeCertified();
		}
		// A dog is found only on the birth or overseas path, and its pedigree code wins; on the
		// appraisal path the appraisal's pedigree code is used instead.
		if (dog != null) {
			pedigreeCertified = dog.getPedigreeCertifiedCode();
		}
		dogBloodSave.setPedigreeCertified(pedigreeCertified);
		dogBloodSave.setDogName(dogName);
		dogBloodSave.setDogBirthday(dogBirthday);
        dogBloodSave.setDogGender(dogGender);
		// The enriched record is exposed to the view under "dogBloodSave" and the edit form view
		// name is returned.
		model.addAttribute("dogBloodSave", dogBloodSave);
		return "oa/dog/dogbloodsave/dogBloodSaveEditForm";
	}

	/**
	 * Unlike the other lookups below, a blank code is rejected here instead of being passed to the
	 * DAO.
	 */
	public DogBloodSave getByPedigreeCertifiedCode(String pedigreeCertifiedCode) {
		if(StringUtils.isBlank(pedigreeCertifiedCode)){
			throw new ZAException(1001, "证书号为空");
		}
		return dao.getByPedigreeCertifiedCode(pedigreeCertifiedCode);
	}

	public DogBloodSave getByBirthCode(String birthCode){
		return dao.getByBirthCode(birthCode);
	}

	public DogBloodSave getByOverPedigreeCode(String overPeidgreeCode){
		return dao.getByOverPedigreeCode(overPeidgreeCode);
	}

	public DogBloodSave getByShowAppraisalCode(String showAppraisalCode){
		return dao.getByShowAppraisalCode(showAppraisalCode);
	}

	/**
	 * isCheckUnpaid is passed straight to the DAO query; getByParams2 differs only in the DAO
	 * statement it calls.
	 */
	public DogBloodSave getByParams(DogBloodSave s, Boolean isCheckUnpaid) {
		return dao.getByParams(s, isCheckUnpaid);
	}

	public DogBloodSave getByParams2(DogBloodSave s, Boolean isCheckUnpaid) {
		return dao.getByParams2(s, isCheckUnpaid);
	}

	//判定依据日期
	private Date CHECK_DATE = new Date(117, 5, 1, 0, 0);//2017-6-1
    /**
     * Finds the dog by chip or pedigree certificate and reports whether it has a retention or DNA
     * archive record, plus whether it belongs to the logged-in member.
     */
    public DogBloodCheckVO check(String keyword, Boolean isCheckUnpaid) {
        if (StringUtils.isBlank(keyword)) {
            throw new ZAException(1001, "血统证书号或者芯片号不能为空");
        }
        Dog dog = dogService.getOneByIdentificationFlagOrPedigreeCertified(keyword);
        if (dog == null) {
            throw new ZAException(1001, "证书号或芯片号不正确");
        }

		// The reference time is the payment time of the retention order found by the dog's
		// pedigree codes; with no order or no payment time, the dog's creation date is used.
		String runningNumber = dao.getRunningNumber(dog.getPedigreeCertifiedCode(), dog.getPedigreeCertifiedEn());
		Date paymentTime = null;
		if (StringUtils.isNotBlank(runningNumber)) {
			PaymentOrder order = paymentOrderService.getByOrderCode(runningNumber);
			if(order != null && order.getPaymentTime() != null) {
				paymentTime = order.getPaymentTime();
			}
		}
        if (paymentTime == null) {
			paymentTime = dog.getCreateDate();
		}

        // Dogs whose reference time is before CHECK_DATE are reported as retained without querying
        // retention or archive data.
        if (paymentTime.before(CHECK_DATE)) {
        	DogBloodCheckVO vo = new DogBloodCheckVO();
            vo.setDogDloodDna(true); //规定日期前的不再查询留存业务，直接视为已留存
            vo.setMine(UserUtils.getLoginMember().getMemberCode().equals(dog.getMemberCode()));
            return vo;
        }

		DogBloodSave dogBloodSave = new DogBloodSave();

		DogDnaArchive dogDnaArchive = new DogDnaArchive();
		dogDnaArchive.setDogId(dog.getId());

        // Search key priority: birth code; else the overseas code from a certificate change; else
        // a show appraisal code; else the pedigree code. On the appraisal branch the archive probe
        // gets only the dog id.
        if (StringUtils.isNotBlank(dog.getBirthCertificateLevelCode())) {
            dogBloodSave.setBirthCode(dog.getBirthCertificateLevelCode());
			dogDnaArchive.setBirthCode(dog.getBirthCertificateLevelCode());
        } else {
			DogPedigreeCertifiedChange c = dogPedigreeCertifiedChangeDao.getByDogIdOrDogChip(dog.getId(), dog.getIdentificationFlag());
			if (c != null) {
				dogBloodSave.setOverseasPedigreeCertified(c.getOverseasPedigreeCertified());
				dogDnaArchive.setOverseasPedigreeCertified(c.getOverseasPedigreeCertified());
			} else {
				DogAppraisal da = dogAppraisalDao.getByPedigreeCertified(dog.getPedigreeCertifiedCode());
				if (da != null) {
				  dogBloodSave.setShowAppraisalCode(da.getShowAppraisalCode());
				} else {
					dogBloodSave.setPedigreeCertified(dog.getPedigreeCertifiedCode());
					dogDnaArchive.setPedigreeCertified(dog.getPedigreeCertifiedCode());
				}
			}
        }

// dog.pedigreeCertifiedCode不为空，可补充检索参数
        if (!StringUtils.isEmpty(dog.getPedigreeCertifiedCode())) {
		    // Whenever the dog has a pedigree code it is added to the retention probe, so that
		    // probe can carry two codes at once.
		    dogBloodSave.setPedigreeCertified(dog.getPedigreeCertifiedCode());
        }

        DogBloodSave s = getByParams(dogBloodSave, isCheckUnpaid);

    	DogDnaArchive a = dogDnaArchiveDao.getByParams(dogDnaArchive, isCheckUnpaid);

    	DogBloodCheckVO vo = new DogBloodCheckVO();
        // Either a retention record or a DNA archive record counts as having a DNA sample.
        vo.setDogDloodDna(s != null || a != null);
        vo.setMine(UserUtils.getLoginMember().getMemberCode().equals(dog.getMemberCode()));
        return vo;
    }

	/**
	 * Same dog lookup and key priority as check, but with no date cutoff and no retention query:
	 * only the DNA archive decides the answer.
	 */
	public DogBloodCheckVO checkDna(String keyword, Boolean isCheckUnpaid) {
		if (StringUtils.isBlank(keyword)) {
			throw new ZAException(1001, "血统证书号或者芯片号不能为空");
		}
		Dog dog = dogService.getOneByIdentificationFlagOrPedigreeCertified(keyword);
		if (dog == null) {
			throw new ZAException(1001, "证书号或芯片号不正确");
		}

		DogDnaArchive dogDnaArchive = new DogDnaArchive();
		dogDnaArchive.setDogId(dog.getId());

		if (StringUtils.isNotBlank(dog.getBirthCertificateLevelCode())) {
			dogDnaArchive.setBirthCode(dog.getBirthCertificateLevelCode());
		} else {
			DogPedigreeCertifiedChange c = dogPedigreeCertifiedChangeDao.getByDogIdOrDogChip(dog.getId(), dog.getIdentificationFlag());
			if (c != null) {
				dogDnaArchive.setOverseasPedigreeCertified(c.getOverseasPedigreeCertified());
			} else {
				dogDnaArchive.setPedigreeCertified(dog.getPedigreeCertifiedCode());
			}
		}

		DogDnaArchive a = dogDnaArchiveDao.getByParams(dogDnaArchive, isCheckUnpaid);

		DogBloodCheckVO vo = new DogBloodCheckVO();
		vo.setDogDloodDna(a != null);
		vo.setMine(UserUtils.getLoginMember().getMemberCode().equals(dog.getMemberCode()));
		return vo;
	}

	/**
	 * The DAO is cast to call getListDogDnaAndBload, the query behind this combined page; the same
	 * past-the-end rule as findPage1 empties the list.
	 */
	public Page<DogBloodSave> findPageAll(Page<DogBloodSave> page, DogBloodSave dogBloodSave) {
		int pageNo = page.getPageNo();
		int pageSize = page.getPageSize();
		dogBloodSave.setPage(page);
		page.setList(((DogBloodSaveDao)dao).getListDogDnaAndBload(dogBloodSave));

		if ((pageNo - 1) * pageSize >= page.getCount()) {
			page.setList(new ArrayList<>(0));
		}
		return page;
	}

	/**
	 * No query runs here: the caller supplies the rows, and the total is copied from
	 * dogBloodSavePage, so this must be called after that page has been filled to report the same
	 * count.
	 */
	public Page<DogDnaArchive> findPageAll(Page<DogDnaArchive> page, List<DogDnaArchive> list, DogDnaArchive dogDnaArchive, Page<DogBloodSave> dogBloodSavePage) {
		int pageNo = page.getPageNo();
		int pageSize = page.getPageSize();
		page.setCount(dogBloodSavePage.getCount());

		dogDnaArchive.setPage(page);
		page.setList(list);

		if ((pageNo - 1) * pageSize >= page.getCount()) {
			page.setList(new ArrayList<>(0));
		}
		return page;
	}

    /**
     * 支付成功后处理
     *
     * @param ids
     */
    @Transactional(readOnly = false)
	public void afterPay(String ids){
		// ids is a comma-separated list of record ids; only records whose typeYes is "2" get a
		// finish time, and the others are left unchanged.
		String[] idArr = ids.split(",");
		Stream.of(idArr).forEach(id -> {
			DogBloodSave dogBloodSave = dao.get(id);
			if ("2".equals(dogBloodSave.getTypeYes())) {
				dogBloodSave.setFinishTime(new Date());
				dogBloodSave.preUpdate();
				dao.update(dogBloodSave);
			}
		});
	}


    /**
     * 更新所属分会
     * @param birthCode
     * @param orgId
     */
    @Transactional(readOnly = false)
    public void updateOrg(String birthCode, String orgId){
		// Updates the branch org for the records with this birth code, all through one DAO call.
		dao.updateOrg(birthCode, orgId);
	}

    /**
     * 通过流水号查询对象
     * @param runningNumber
     * @return
     */
    @Transactional(readOnly = false)
    public DogBloodSave getByRunningMumber(String runningNumber){
    	return dao.getByRunningMumber(runningNumber);
	}
	/**
	* @Description: 添加OEC的DNA血样留存记录，已有记录时直接返回
	*/
	@Transactional(readOnly = false)
	public void addDogBloodSaveOEC(DogBloodSave add) throws ZAException {
		// At least one of the three codes is required; they are tried in the order pedigree,
		// birth, overseas, and only the first non-blank one is used.
		if (StringUtils.isBlank(add.getBirthCode()) && StringUtils.isBlank(add.getPedigreeCertified()) && StringUtils.isBlank(add.getOverseasPedigreeCertified())) {
			throw new ZAException(1001, "犬只标识未传");
		}

		DogBloodSave dogBloodSave = new DogBloodSave();

		if (StringUtils.isNotBlank(add.getPedigreeCertified())) {
			Dog dog = dogService.getByPedigreeCertifiedCode(add.getPedigreeCertified());
			if (dog == null) {
				throw new ZAException(1001, "血统证书号有误");
			}
			DogBloodSave bloodSave = dao.getByPedigreeCertifiedCode(dog.getPedigreeCertifiedCode());
			// An existing record for the dog ends the call quietly instead of throwing, unlike
			// add.
			if (bloodSave != null) {
				return;
			}
			DogAppraisal dogAppraisal = dogAppraisalDao.getByPedigreeCertified(dog.getPedigreeCertifiedCode());
			if(dogAppraisal != null){
				dogBloodSave.setShowAppraisalCode(dogAppraisal.getShowAppraisalCode());
			}
			dogBloodSave.setBirthCode(dog.getBirthCertificateLevelCode());
			dogBloodSave.setPedigreeCertified(dog.getPedigreeCertifiedCode());
			dogBloodSave.setOverseasPedigreeCertified(dog.getPedigreeCertifiedEn());

		} else if (StringUtils.isNotBlank(add.getBirthCode())) {
			DogBirthCertificate dogBirthCertificate = dogBirthCertificateService.getByBirthCerRegCode(add.getBirthCode());
			if (dogBirthCertificate == null) {
				throw new ZAException(1001, "出生纸编号有误");
			}
			DogBloodSave bloodSave = dao.getByBirthCode(dogBirthCertificate.getBirthCerRegCode());
			if(bloodSave != null){
				return;
			}
			dogBloodSave.setBirthCode(dogBirthCertificate.getBirthCerRegCode());
			dogBloodSave.setPedigreeCertified(dogBirthCertificate.getPedigreeCertified());
		} else if (StringUtils.isNotBlank(add.getOverseasPedigreeCertified())) {
			DogPedigreeCertifiedChange dogPedigreeCertifiedChange = dogPedigreeCertifiedChangeDao.getByPedigreeCertified(add.getOverseasPedigreeCertified());
			if (dogPedigreeCertifiedChange == null) {
				throw new ZAException(1001, "外国血统证书号有误");
			}
			dogBloodSave.setOverseasPedigreeCertified(dogPedigreeCertifiedChange.getOverseasPedigreeCertified());
		}

		// OEC records carry price "0.00" and are not linked to any payment-order detail; the order
		// and member checks only run after the code lookups succeed.
		dogBloodSave.setPaymentMemberCode(add.getPaymentMemberCode());
		dogBloodSave.setPrice("0.00");
		if (StringUtils.isBlank(add.getRunningNumber())) {
			throw new ZAException(1001, "订单号未传");
		}
		dogBloodSave.setRunningNumber(add.getRunningNumber());
		if (StringUtils.isBlank(add.getPaymentMemberCode())) {
			throw new ZAException(1001, "会员号未传");
		}
		dogBloodSave.setPaymentMemberCode(add.getPaymentMemberCode());
		dogBloodSave.setPaymentState("2");
		dogBloodSave.setPaymentTime(paymentOrderService.getPaymentTimeByOrderCode(add.getRunningNumber()));
		dogBloodSave.setIsCanceled("0");
		dogBloodSave.setOrgId(add.getOrgId());
		// isOEC "1" marks records created through this path; updateIsOEC changes the flag later.
		dogBloodSave.setIsOEC("1");
		super.save(dogBloodSave);
	}
	/**
	* @Description: 获取是否该犬在OA有DNA建档
	*/
	@Transactional(readOnly = false)
	public DogBloodSave getOneByParam(String birthCode, String overseasPedigreeCertified, String showAppraisalCode, String pedigreeCertified) {
		// Passes the four codes to one DAO query and returns its single result.
		return this.dao.getOneByParam(birthCode, overseasPedigreeCertified, showAppraisalCode, pedigreeCertified);
	}
	/**
	 * @Description: 撤销
	 * @param dogBloodSave
	 */
	@Transactional(readOnly = false)
	public void cancel(DogBloodSave dogBloodSave) {
		// Only paid records that are not already cancelled ("1") can be cancelled.
		if (!"2".equals(dogBloodSave.getPaymentState())) {
			throw new ZAException(1001, "已缴费才可撤销");
		}
		if ("1".equals(dogBloodSave.getIsCanceled())) {
			throw new ZAException(1001, "该DNA血样留存已是撤销状态");
		}
		dogBloodSave.setIsCanceled("1");//已撤销
		// preUpdate stamps the update fields before the row is written.
		dogBloodSave.preUpdate();
		dao.update(dogBloodSave);
	}
	/**
	* @Description:  更新dogBloodSave中的isOEC字段
	*/
	@Transactional(readOnly = false)
	public void updateIsOEC(DogBloodSave dogBloodSave) {
		// preUpdate runs first so the isOEC update also records who changed the row and when.
		dogBloodSave.preUpdate();
		this.dao.updateIsOec(dogBloodSave);
	}
}
