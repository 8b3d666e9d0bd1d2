/*
 * Keeps dog appraisal records and moves them through add, edit, audit, resolve and print on top of
 * the generic CRUD service. Audit and resolve fold the stored review state, pass it with the
 * payment and process states to SysContext, and save only after that call returns. Resolving
 * builds and saves a new Dog, attaches nose data if given, and links or creates a chip-change
 * record for it. Show-linked records take their show code, a sequential appraisal number, the site
 * and the date from the main show and its first child show. Listing and paging put a breed filter
 * into the query's SQL map.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogAppraisalDao;
import com.zalravan.oa.dog.dao.DogChipChangeDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogAppraisal;
import com.zalravan.oa.dog.entity.DogBloodSave;
import com.zalravan.oa.dog.entity.DogChipChange;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.entity.DogTypeShow;
import com.zalravan.oa.finance.dao.PaymentOrderDetailDao;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.entity.PaymentOrderDetail;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.kennel.service.KennelService;
import com.zalravan.oa.show.dao.ChildShowsDao;
import com.zalravan.oa.show.dao.MainShowsDao;
import com.zalravan.oa.show.entity.ChildShows;
import com.zalravan.oa.show.entity.MainShows;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.dao.OrgDao;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.ExpressQueueService;
import com.zalravan.oa.sys.service.FileService;
import com.zalravan.oa.sys.service.LoginServerService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.oa.sys.zalog.SysContext;
import com.zalravan.restful.v1.dog.model.RestDogAppraisal;
import com.zalravan.restful.v1.finance.service.OADeleteService;
import com.zalravan.restful.v1.sys.utils.BeanUtil;
import com.zalravan.util.DateUtils;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.modules.sys.utils.DictUtils;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;

/**
 * 犬只鉴定Service
 */
@Service
@Transactional(readOnly = true)
public class DogAppraisalService extends CrudService<DogAppraisalDao, DogAppraisal> {

	/**
	 * 赛事鉴定提前天数
	 */
	public static final Integer SHOW_APPRAISAL_BEFORE_DAY = 4;

    /**
     * Passed as the business name to every SysContext call in audit and resolve; printDna logs
     * under its own label.
     */
    private static final String BUSINESS_NAME = "犬只鉴定";// 业务名称

	@Autowired
	private PaymentChargingItemService paymentChargingItemService;
	@Autowired
	private DogService dogService;
	@Autowired
	private OrgDao orgDao;
	@Autowired
	private KennelService kennelService;
	@Autowired
	private DogChipChangeService dogChipChangeService;
	@Autowired
	private FileService fileService;
	@Autowired
    private ExpressQueueService expressQueueService;
	@Autowired
    private PaymentOrderService paymentOrderService;
	@Autowired
	private MemberService memberService;
	@Autowired
	private OADeleteService oADeleteService;
	@Autowired
	private MainShowsDao mainShowsDao;
	@Autowired
	private ChildShowsDao childShowsDao;
	@Autowired
	private DogTypeService dogTypeService;
	@Autowired
	private DogTypeShowService dogTypeShowService;
	@Autowired
	private PaymentOrderDetailDao paymentOrderDetailDao;
	/**
	 * Used directly by edit and insertDogChipChange to find a chip-change record by show appraisal
	 * code; new chip-change records are saved through dogChipChangeService instead.
	 */
	@Autowired
	private DogChipChangeDao dogChipChangeDao;
	/**
	 * Used only by insertDog, to decide whether the new Dog gets a DNA save way.
	 */
	@Autowired
	private DogBloodSaveService dogBloodSaveService;
	/**
	 * Supplies the data-scope breed filter for listing and paging, and the breed lookup by member
	 * site in add.
	 */
	@Autowired
	private LoginServerService loginServerService;
	@Autowired
	private DogStickerApplyService dogStickerApplyService;
	@Autowired
	private DogVideoAppraisalService dogVideoAppraisalService;
	@Autowired
	private DogNoseService dogNoseService;
	@Autowired
	private DogPedigreeCertifiedRedoService dogPedigreeCertifiedRedoService;

	@Override
	public DogAppraisal get(String id) {
		return super.get(id);
	}

	/**
	 * Loads the stored appraisal by the request's id and ignores the request's other fields; its
	 * Dog goes to the shared print routine with the flag true, and that routine's string is
	 * returned unchanged.
	 */
	@Transactional(readOnly = false)
	public String print(DogAppraisal request, Model model)  throws ZAException{
		DogAppraisal dogAppraisal = get(request.getId());

		// 打印业务论证
		Dog dog = dogService.get(dogAppraisal.getDogId());

		return dogService.processPrintBusiness(dog, model,true);
	}

	@Transactional(readOnly = false)
	public void resetPrint(DogAppraisal resetPrint) {

		// The Dog is found by the appraisal's pedigree certificate code, not by dogId. Only print
		// state "01" is switched back to "1", so a second call changes nothing.
		DogAppraisal dogAppraisal = super.get(resetPrint.getId());
		//更新犬只打印标识为可打印
		Dog dog = dogService.getByPedigreeCertifiedCode(dogAppraisal.getPedigreeCertified());

		// 犬只是否已得到证书
		if ("01".equals(dog.getPrintState())) {
			dog.setPrintState("1");
			//重置打印标识
			dogService.updatePrintState(dog);
		}
	}

	@Override
	public List<DogAppraisal> findList(DogAppraisal dogAppraisal) {
		// A blank breed falls back to the login's data-scope filter; otherwise the fragment " =
		// #{dogBreed}" is added so the breed value is never pasted into the SQL text.
		if (StringUtils.isBlank(dogAppraisal.getDogBreed())) {
			dogAppraisal.getSqlMap().put("dogBreedMap", loginServerService.dataScopeFilter());
		} else {
			// 犬种以绑定参数传入查询
			dogAppraisal.getSqlMap().put("dogBreedMap", " = #{dogBreed}");
		}
		return super.findList(dogAppraisal);
	}

	@Override
	public Page<DogAppraisal> findPage(Page<DogAppraisal> page, DogAppraisal dogAppraisal) {
		// Pages by hand: the plugin is switched off, the total comes from listCount with the same
		// filters, and the list query runs only when the page's first row lies inside that total.
		dogAppraisal.setPage(page);

		// 关闭IBatis分页
		page.setIbatisPagePluginEnable(false);

		if (StringUtils.isBlank(dogAppraisal.getDogBreed())) {
			dogAppraisal.getSqlMap().put("dogBreedMap", loginServerService.dataScopeFilter());
		} else {
			// 犬种以绑定参数传入查询
			dogAppraisal.getSqlMap().put("dogBreedMap", " = #{dogBreed}");
		}
		// 查询总的个数
		int count = dao.listCount(dogAppraisal);

		// Example: pageNo 3 and pageSize 20 give offset 40; with count 40 the check 40 >= 40
		// returns an empty list without calling findList, while count 41 fetches the page.
		int pageNo = page.getPageNo();
		int pageSize = page.getPageSize();
		page.setCount(count);

		// 查询起始大于总数，直接返回
		if (((pageNo - 1) * pageSize) >= count) {
			page.setList(new ArrayList<DogAppraisal>(0));
			return page;
		}

		// 分页查询
		page.setList(dao.findList(dogAppraisal));

		return page;
	}

	public Page<DogAppraisal> findShowDogAppraisalPage(Page<DogAppraisal> page, DogAppraisal dogAppraisal) {
		// Uses the same manual paging as findPage, but runs the show-appraisal queries with before
		// set to SHOW_APPRAISAL_BEFORE_DAY and puts no breed filter in the SQL map.
		dogAppraisal.setBefore(SHOW_APPRAISAL_BEFORE_DAY);
		dogAppraisal.setPage(page);
		// 关闭IBatis分页
		page.setIbatisPagePluginEnable(false);

		// 查询总的个数
		int count = dao.listShowDogAppraisalCount(dogAppraisal);

		int pageNo = page.getPageNo();
		int pageSize = page.getPageSize();
		page.setCount(count);

		// 查询起始大于总数，直接返回
		if (((pageNo - 1) * pageSize) >= count) {
			page.setList(new ArrayList<DogAppraisal>(0));
			return page;
		}

		// 分页查询
		page.setList(dao.findShowDogAppraisalList(dogAppraisal));
		return page;
	}

	@Override
	@Transactional(readOnly = false)
	public void save(DogAppraisal dogAppraisal) {
		super.save(dogAppraisal);
	}

	/**
	 * 后台手动添加
	 * @param dogAppraisal
	 */
	@Transactional(readOnly = false)
	public void add(DogAppraisal dogAppraisal) {

		// The paying member also becomes the dog owner, so the owner code and name always match
		// the payer.
		Member member = memberService.getByMemberCode(dogAppraisal.getPaymentMemberCode());
		// 根据开犬所获取类型
		loginServerService.findDogTypeByMemberSite(dogAppraisal.getDogBreed(), member.getMemberSite());
		//设置犬只鉴定基本信息
		dogAppraisal.setDogOwnerCode(member.getMemberCode());// 犬主
		dogAppraisal.setDogOwnerName(member.getName());// 犬主名称
		// The chip number doubles as the identify code.
		dogAppraisal.setIdentifyCode(dogAppraisal.getDogChip());// 鉴定代码
		// A manual record starts at review "5" and payment "2", with its payment time read from
		// the order named by runningNumber, and at process "0"; audit later folds "5" the same way
		// as "2".
		dogAppraisal.setReviewState("5");
		dogAppraisal.setPaymentState("2");
		dogAppraisal.setPaymentTime(paymentOrderService.getPaymentTimeByOrderCode(dogAppraisal.getRunningNumber()));// 缴费时间
		dogAppraisal.setProcessState("0");
		// 系谱证号
		dogAppraisal.setPedigreeCertified(null);
		// The price is read from the chosen charging item at entry and stored on the record.
		PaymentChargingItem paymentChargingItem = paymentChargingItemService.get(dogAppraisal.getPaymentChargingItemId());
		dogAppraisal.setPrice(paymentChargingItem.getPrice());

		// 检查重复数据
		if (StringUtils.isNotBlank(dogAppraisal.getChongaiCertificateCode())) {
			// A non-blank certificate code that already exists aborts with error 1001 before
			// anything is saved; a blank code skips the check.
			DogAppraisal po = dao.getByChongaiCertificateCode(dogAppraisal.getChongaiCertificateCode());
			if (po != null) {
				throw new ZAException(1001, "该宠爱证书号已存在");
			}
		}
		// A main show sets the show appraisal code, the site and the date. If a hospital id is
		// also given, setOrgInfo runs afterwards and overwrites that show appraisal code with the
		// organisation's code.
		if (StringUtils.isNotBlank(dogAppraisal.getMainShowId())) {
			setMainshowsInfo(dogAppraisal, dogAppraisal.getMainShowId());
		}
		if (StringUtils.isNotBlank(dogAppraisal.getHospitalId())) {
			setOrgInfo(dogAppraisal);
		}
		super.save(dogAppraisal);
	}

	/**
	 * Replaces only showAppraisalCode, with a code that SysCodeUtil generates from the hospital
	 * organisation's member code.
	 */
	@Transactional(readOnly = false)
	public void setOrgInfo(DogAppraisal dogAppraisal) {
		// 更换医院，设置code
		Org org = orgDao.get(dogAppraisal.getHospitalId());
		String orgAppraisalCode = SysCodeUtil.getOrgAppraisalCode(org.getMemberCode());
		dogAppraisal.setShowAppraisalCode(orgAppraisalCode);
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(DogAppraisal dogAppraisal) {
		// 已缴费的订单不允许删除
		if ("2".equals(dogAppraisal.getPaymentState())) {
			throw new ZAException(1001, "该订单已缴费，不允许删除");
		}

		oADeleteService.deleteUnpay(dogAppraisal.getPaymentState(), "dog_appraisal", dogAppraisal.getId(), dogAppraisal.getRunningNumber());
		super.delete(dogAppraisal);
	}

	@Transactional(readOnly = false)
	public void edit(DogAppraisal dogAppraisal) {

		// The stored row is needed to compare chips; the chip can change only while the incoming
		// process state is "0".
		DogAppraisal po = dao.findById(dogAppraisal.getId());
		// Otherwise, or when the chip is unchanged, the stored chip is kept. When the process
		// state is "0" and the chip is new, a chip-change record found by show appraisal code gets
		// the stored chip as old and the submitted chip as new. Without that code or record, only
		// the appraisal changes.
		if (!"0".equals(dogAppraisal.getProcessState()) || dogAppraisal.getDogChip().equals(po.getDogChip())) {
			// 已经处理或芯片未改动
			dogAppraisal.setDogChip(
					po.getDogChip()
			);
		} else {

			if (StringUtils.isNotBlank(dogAppraisal.getShowAppraisalCode())) {
				// 更新芯片变更芯片号
				DogChipChange dogChipChange = dogChipChangeDao.getByShowAppraisalCode(dogAppraisal.getShowAppraisalCode());
				if (dogChipChange != null) {
					dogChipChange.setChipCodeOld(po.getDogChip());
					dogChipChange.setChipCodeNew(dogAppraisal.getDogChip());
					dogChipChange.preUpdate();
					dogChipChangeDao.update(dogChipChange);
				}

			}
		}

		// The identifier is HTML-unescaped before saving, for example "A &amp; B" becomes "A & B".
		dogAppraisal.setIdentifier(StringEscapeUtils.unescapeHtml4(dogAppraisal.getIdentifier()));

		super.save(dogAppraisal);
	}

	/**
	 * 审核业务
	 * @param review
	 * @throws ZAException
	 */
	@Transactional(readOnly = false)
	public void audit(DogAppraisal review) throws ZAException {
		try {
			// The stored review state is folded into three values for SysContext: "5" or "2"
			// become "0", "1" stays "1", and anything else, null included, becomes "2". For
			// example, a record at "3" is checked as "2".
			DogAppraisal dogAppraisal = get(review.getId());
            /**
             * 业务流程检查
             * 日志
             */
			String reviewState = dogAppraisal.getReviewState();

            // 同步业务后处理
            if ("5".equals(reviewState) || "2".equals(reviewState)) {
                // 待提交，审核失败
                reviewState = "0";
            } else if ("1".equals(reviewState)) {
                // 审核通过后
                reviewState = "1";
            } else {
                // 处理中
                reviewState = "2";
            }

			// 处理状态为空时置为未处理
			if (dogAppraisal != null && (dogAppraisal.getProcessState() == null || "".equals(dogAppraisal.getProcessState()))) {
				// A blank process state is set to "0" before it reaches SysContext, so the context
				// never sees null or empty there.
				dogAppraisal.setProcessState("0");
			}

            // The context is built from the stored states before any of the reviewer's values are
            // applied.
            SysContext sysContext = new SysContext(dogAppraisal.getPaymentState(), reviewState
                    , dogAppraisal.getProcessState());

			// Identifier, site and chip are always copied from the request, even when its review
			// state matches none of the branches below.
			dogAppraisal.setIdentifier(review.getIdentifier());// 鉴定人
			dogAppraisal.setIdentifySite(review.getIdentifySite());// 鉴定点
			dogAppraisal.setDogChip(review.getDogChip());

			// A certificate number is issued only on approval ("1") and only when the request
			// carries none; the check reads the request's field, not the stored one.
			if (StringUtils.isBlank(review.getPedigreeCertified()) && "1".equals(review.getReviewState())) {
				String pedigreeCertified = SysCodeUtil.getPedigreeCertifiedCode(dogAppraisal.getDogBreed());
				dogAppraisal.setPedigreeCertified(pedigreeCertified);// 血统证书编号
			}

			// 先保存照片，防止后面失败,截图
			if (StringUtils.isNotBlank(review.getDogDnaImage()) && !review.getDogDnaImage().equals(dogAppraisal.getDogDnaImage())) {
				// The image is cut only when present and different from the stored one, so
				// resubmitting the same image does no file work. The field is then set from the
				// request, blank values included.
				cutDogDnaImage(review.getDogDnaImage());
			}
			dogAppraisal.setDogDnaImage(review.getDogDnaImage());// dna鉴定截图
			dogAppraisal.setReviewRemarks(review.getReviewRemarks());// 审核备注

            dogAppraisal.setReviewTime(new Date());// 审核时间

			// Each of review states "1", "0", "3" and "4" first calls SysContext, success for "1"
			// and failure with the remarks for the rest, and only then stores the new state. Any
			// other value keeps the stored state, but the other fields are still saved.
			if ("1".equals(review.getReviewState())) {
				//更新成功业务
                sysContext.confirmSuccess(sysContext, BUSINESS_NAME
                        , dogAppraisal.getPaymentMemberCode(), "dog_appraisal", dogAppraisal.getId()
                        , dogAppraisal.getRunningNumber(), str -> {});
                dogAppraisal.setReviewState(review.getReviewState());
			} else if ("0".equals(review.getReviewState())){

                // 失败业务
                sysContext.confirmFail(sysContext, BUSINESS_NAME, review.getReviewRemarks()
                        , dogAppraisal.getPaymentMemberCode(), "dog_appraisal", dogAppraisal.getId()
                        , dogAppraisal.getRunningNumber(), str -> {});
                dogAppraisal.setReviewState(review.getReviewState());
            } else if ("3".equals(review.getReviewState())) {
				// 失败业务
                sysContext.confirmFail(sysContext, BUSINESS_NAME, review.getReviewRemarks()
                        , dogAppraisal.getPaymentMemberCode(), "dog_appraisal", dogAppraisal.getId()
                        , dogAppraisal.getRunningNumber(), str -> {});
                dogAppraisal.setReviewState(review.getReviewState());
            } else if ("4".equals(review.getReviewState())) {
				// 失败业务
                sysContext.confirmFail(sysContext, BUSINESS_NAME, review.getReviewRemarks()
                        , dogAppraisal.getPaymentMemberCode(), "dog_appraisal", dogAppraisal.getId()
                        , dogAppraisal.getRunningNumber(), str -> {});
                dogAppraisal.setReviewState(review.getReviewState());
            }

			// One save writes every field set above, in the same transaction as the SysContext
			// call.
			super.save(dogAppraisal);

        } catch (ZAException ze) {
			throw ze;
		}
	}

	/**
	 * Wrapper that lets audit do the file step before the record is saved.
	 */
	private void cutDogDnaImage(String dogDnaImage) throws ZAException {
		fileService.fileCut(dogDnaImage);
	}

	/**
	 * 处理业务
	 * @param review
	 * @throws ZAException
	 */
	@Transactional(readOnly = false)
	public void resolve(DogAppraisal review) throws ZAException {

		try {
			DogAppraisal dogAppraisal = get(review.getId());

            // Folds the state the same way as audit, but passes the process state as stored,
            // without turning a blank into "0".
            String reviewState = dogAppraisal.getReviewState();
            if ("2".equals(reviewState) || "5".equals(reviewState)) {
                // 待提交、审核拒绝
                reviewState = "0";
            } else if ("1".equals(reviewState)) {
                // 审核通过
                reviewState = "1";
            } else {
                // 处理中
                reviewState = "2";
            }

			SysContext sysContext = new SysContext(dogAppraisal.getPaymentState(), reviewState
                    , dogAppraisal.getProcessState());

            // The record is modified only after updateData returns.
            sysContext.updateData(sysContext, BUSINESS_NAME, dogAppraisal.getPaymentMemberCode()
                    , "dog_appraisal", dogAppraisal.getId(), dogAppraisal.getRunningNumber()
                    , str -> {}
                    );

			// The record is marked processed and timestamped before the Dog is created.
			dogAppraisal.setProcessState("1");// 处理状态
			dogAppraisal.setProcessTime(new Date());// 处理时间

			// 生成血统证书编号
			if (StringUtils.isBlank(dogAppraisal.getPedigreeCertified())) {
				// A number is generated here if audit issued none, because insertDog copies it
				// onto the new Dog.
				String pedigreeCertified = SysCodeUtil.getPedigreeCertifiedCode(dogAppraisal.getDogBreed());
				dogAppraisal.setPedigreeCertified(pedigreeCertified);// 血统证书编号
			}

			//添加注册宠物
            Dog dog = insertDog(dogAppraisal);

            // 保存鼻纹
			if (StringUtils.isNotEmpty(dogAppraisal.getDogNose())) {
				// Nose data is tied to the new Dog's id, so this step has to follow insertDog.
				dogNoseService.saveNoseIdByAdmin(dogAppraisal.getDogNose(), null, dog.getId());
			}

			// The appraisal stores the dog id before the chip-change step, which needs the same
			// id.
			dogAppraisal.setDogId(dog.getId());
			super.save(dogAppraisal);
			//建立或关联芯片变更记录
			insertDogChipChange(dog.getId(), dogAppraisal);

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 建立注册宠物
	 * @param dogAppraisal
	 */
	private Dog insertDog(DogAppraisal dogAppraisal) {
		// Builds a Dog from the appraisal, saves it through dogService and returns the saved
		// object, whose id resolve then uses.
		Dog dog = new Dog();
		// 打印标识 -- 未打印
		dog.setPrintState("1");

        // 查询狗种秀狗种
        dog.setDogBreed(dogAppraisal.getDogBreed());
        List<DogTypeShow> dogTypeShowList = dogTypeShowService.findListByDogBreed(dog.getDogBreed());
        // The show breed is set only when the breed maps to exactly one show breed; zero or
        // several matches leave it empty.
        if (dogTypeShowList != null && dogTypeShowList.size() == 1) {
            dog.setShowDogBreed(dogTypeShowList.get(0).getDogShowCode());
        }

		// 犬毛色编码
		dog.setColorFlag(dogAppraisal.getDogFurColor());
		// 出生日期
		dog.setBirthdate(dogAppraisal.getBirthday());
		// 性别
		dog.setGender(dogAppraisal.getDogGender());
		// 犬主
		dog.setMemberCode(dogAppraisal.getDogOwnerCode());
		dog.setDogOwner(dogAppraisal.getDogOwnerName());

		// 血统证书编号
		String pedigreeCertified = dogAppraisal.getPedigreeCertified();
		dog.setPedigreeCertifiedCode(pedigreeCertified);

		// 验证芯片号
		if (StringUtils.isBlank(dogAppraisal.getDogChip())) {
			// A blank chip aborts with error 1001 before the Dog is saved.
			throw new ZAException(1001, "芯片号为空，不能进行处理");
		}
		dog.setIdentificationFlag(dogAppraisal.getDogChip());
        dog.setDogGeneration("0");

		// 英文名称，按规则生成
		String dogName = getDogName(dogAppraisal);
		dog.setNameEn(dogName);// 英文名称

		dog.setDelFlag("0");
		dog.setDogState("0");

		// A blood-save record with a non-blank id under the same show appraisal code sets the DNA
		// save way to "0"; otherwise that field stays unset.
		DogBloodSave bloodSave = dogBloodSaveService.getByShowAppraisalCode(dogAppraisal.getShowAppraisalCode());
		if (bloodSave != null && !StringUtils.isBlank(bloodSave.getId())) {
			// DNA保存方式
			dog.setDnaSaveWay("0");
		}

		dogService.save(dog);
        return dog;
    }

	/**
	 * 犬名 + of + 犬舍英文名’s
	 * @param dogAppraisal
	 * @return
	 */
	private String getDogName(DogAppraisal dogAppraisal) {
		// 英文名称，按规则生成
		Kennel kennel = kennelService.getKennelByMemberCode(dogAppraisal.getDogOwnerCode());
		// Example: dog name "Max" with kennel English name "Stone" gives "Max of Stone’s", using
		// the typographic apostrophe. An owner without a kennel keeps the plain dog name.
		if (kennel == null) {
			return dogAppraisal.getDogName();
		} else {
			return dogAppraisal.getDogName() + " of " + kennel.getNameEn() + "’s";
		}
	}

    /**
     * 关联已有芯片变更记录，或新建芯片变更记录
     * @param dogId
     * @param dogAppraisal
     */
	private void insertDogChipChange(String dogId, DogAppraisal dogAppraisal) {

        DogChipChange dogChipChange;
		// With a show appraisal code, an existing chip-change record under that code is only
		// linked to the new dog, and nothing is written when none is found. Without the code, a
		// new record is created already reviewed ("1") and paid ("2") but unprocessed ("0"),
		// carrying the new chip and the running number.
		if (StringUtils.isNotBlank(dogAppraisal.getShowAppraisalCode())) {
            // 更新芯片变更芯片号
            dogChipChange = dogChipChangeDao.getByShowAppraisalCode(dogAppraisal.getShowAppraisalCode());
            if (dogChipChange == null) {
                return;
            }
            dogChipChange.setDogId(dogId);
		} else {
            dogChipChange = new DogChipChange();

            // 注册，芯片号更新为新芯片号
            dogChipChange.setDogId(dogId);
            dogChipChange.setChipCodeNew(dogAppraisal.getDogChip());
            dogChipChange.setPaymentMemberCode(dogAppraisal.getPaymentMemberCode());
            dogChipChange.setReviewState("1");
            dogChipChange.setReviewTime(new Date());
            dogChipChange.setPaymentState("2");
            dogChipChange.setProcessState("0");
            dogChipChange.setRunningNumber(dogAppraisal.getRunningNumber());
        }
		dogChipChangeService.save(dogChipChange);

	}

	public int getAuditCount() {
		// Counts records at payment "2" and review "2" through listCount, with no breed filter put
		// in the SQL map.
		DogAppraisal dogAppraisal = new DogAppraisal();
		dogAppraisal.setPaymentState("2");
		dogAppraisal.setReviewState("2");
		return dao.listCount(dogAppraisal);
	}

	public DogAppraisal getByPedigreeCertified(String pedigreeCertified) {
		return dao.getByPedigreeCertified(pedigreeCertified);
	}

	/**
	 * 打印DNA鉴定证书
	 * @param model
	 * @return
	 */
	@Transactional(readOnly = false)
	public String printDna(DogAppraisal dogAppraisal, Model model) {

		// The model's reviewState is "1" only for record state "3" and "2" for every other value,
		// approved ones included.
		model.addAttribute("dogAppraisal", dogAppraisal);
		String reviewState = dogAppraisal.getReviewState();
		if ("3".equals(reviewState)) {
			// dna拒绝
			model.addAttribute("reviewState", "1");
		} else {
			// 其他拒绝
			model.addAttribute("reviewState", "2");
		}

        // dao.update writes the passed object whole, so callers must pass a fully loaded record,
        // not just an id.
        dogAppraisal.setDnaPrintFlag("1");
        // 打印标识更新，update all
        dao.update(dogAppraisal);


		// Built with three null states and logged under its own label rather than BUSINESS_NAME.
		SysContext sysContext = new SysContext(null, null, null);
        sysContext.noStateExecute(sysContext, "犬只鉴定DNA打印", dogAppraisal.getPaymentMemberCode()
                , "dog_appraisal", dogAppraisal.getId(), dogAppraisal.getRunningNumber()
                , str -> {});


        // DNA鉴定证书申请推送接口码
		expressQueueService.push(
                dogAppraisal.getDogOwnerCode(), dogAppraisal.getRunningNumber(), "犬只DNA鉴定证书"
				, dogAppraisal.getPedigreeCertified(), "22");

		// The template path is returned only after the flag update, the log call and the
		// express-queue push with code "22" have run.
		return "oa/dog/dogappraisal/dogAppraisalDnaPrint";
	}

	@Transactional(readOnly = false)
	public void resetPrintDna(DogAppraisal resetPrint) {

		// 重置打印标识
		resetPrint.setDnaPrintFlag("0");
		dao.update(resetPrint);
	}

	/**
	 * 业务合法性，业务时间，会员权限
	 * @param po
	 */
	public void validateBusiness(DogAppraisal po) {
		// Checks stop at the first failure, each with error 1001: a video appraisal id already
		// used, a show past its closing time, breed "230", an inactive member, a card type of 0 or
		// below, a name with anything but ASCII letters and spaces, a dog under three months at
		// show start, and 40 or more entries.
		if (!StringUtils.isEmpty(po.getVideoAppraisalId())) {
			DogAppraisal dogAppraisal = getbyVideoId(po.getVideoAppraisalId());
			if (dogAppraisal != null) {
				throw new ZAException(1001, "视频鉴定犬无效");
			}
		}
		MainShows mainShows = mainShowsDao.get(po.getMainShowId());
		Calendar calendar = Calendar.getInstance();
		if (System.currentTimeMillis() > mainShows.getClosingTime().getTime()) {
			throw new ZAException(1001, "报名时间已截止");
		}

		// 藏獒犬种不能申请
		if ("230".equals(po.getDogBreed())) {
			throw new ZAException(1001, "藏獒犬种不能在线申请犬只鉴定");
		}
		Member member = UserUtils.getLoginMember();
		// 是否是有效证会员
		if (!MemberUtil.isActiveMember(member)) {
			throw new ZAException(1001, "该业务仅限有效会员办理");
		}
		// 是否是基础白银
		if (UserUtils.getMemberCardType(member) <= 0) {
			throw new ZAException(1001, "该业务仅限基础白银以上会员办理");
		}
		// "Lucky Star" passes; "Lucky-Star" fails, and so does an empty name, since the pattern
		// needs at least one character.
		if (!po.getDogName().matches("^[a-zA-Z ]+$")) {
			throw new ZAException(1001, "犬名只能是英文");
		}
		// A dog born 85 days before the show start is refused, because birthday plus three months
		// falls after the start; one born 100 days before passes.
		calendar.setTime(po.getBirthday());
		calendar.add(Calendar.MONTH, 3);
		if (calendar.getTimeInMillis() > mainShows.getStartTime().getTime()) {
			throw new ZAException(1001, "犬只年龄必须大于3个月");
		}

		int count = dao.countByMainShowId(po.getMainShowId());
		// With 39 entries counted, one more is accepted; at 40 the entry is refused.
		if (count >= 40) {
			throw new ZAException(1001, "报名人数已达上限，请选择其他赛事报名。");
		}
	}

	/**
	 * 打印赛事犬只鉴定列表
	 * @param model
	 * @return
	 */
	public String printList(String showCode, Model model) {
		// Printing is refused until checkShowCode reports that the show starts within
		// SHOW_APPRAISAL_BEFORE_DAY days.
		if (!checkShowCode(showCode)) {
			throw new ZAException(1001, "犬只鉴定报名未结束，不允许打印");
		}

		List<DogAppraisal> list = dao.findShowDogAppraisalListByShowCode(showCode);

		model.addAttribute("list", list);

		return "oa/show/dogappraisal/dogAppraisalPrintList";
	}

	public String printOne(String id, Model model) {
		// Unlike printList, this runs no timing check.
		DogAppraisal dogAppraisal = dao.findShowDogAppraisalById(id);
		model.addAttribute("dogAppraisal", dogAppraisal);
		return "oa/show/dogappraisal/dogAppraisalPrintOne";
	}

	public Boolean checkShowCode(String showCode) {
		// Uses the main show of the first listed appraisal and returns true when now plus 4 days
		// is past its start. A show starting in 3 days gives true, one in 10 days gives false, and
		// an empty list gives false.
		List<DogAppraisal> list = dao.findShowDogAppraisalListByShowCode(showCode);
		if (list.size() > 0) {
			DogAppraisal dogAppraisal = list.get(0);
			MainShows mainShows = mainShowsDao.get(dogAppraisal.getMainShowId());
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DATE, SHOW_APPRAISAL_BEFORE_DAY);
			if (calendar.getTimeInMillis() > mainShows.getStartTime().getTime()) {
				return true;
			}
		}
		return false;
	}

	public HashMap<String, String> getMessageByBirthCerRegCode(String birthCerRegCode) {
		HashMap<String, String> map = new HashMap<>();
		// The code is matched against the show appraisal code. The map holds flag "success" plus
		// dogChip, or only flag "failure".
		DogAppraisal model = dao.getByShowAppraisalCode(birthCerRegCode);
		String flag = "failure";
		if (model != null) {
			flag = "success";
			map.put("dogChip", model.getDogChip());
		}
		map.put("flag", flag);
		return map;
	}

	public HashMap<String, String> getDogByShowAppraisalCode(String showAppraisalCode) {
		HashMap<String, String> map = new HashMap<>();
		// No match gives an empty map. Otherwise gender becomes its dog_gender dictionary label,
		// and breed becomes the type's CN name only when that type is found.
		DogAppraisal dogAppraisal = dao.getByShowAppraisalCode(showAppraisalCode);
		if (dogAppraisal != null) {
			map.put("nameEn", dogAppraisal.getDogName());
			map.put("birthdate",  DateUtils.dateToStr(dogAppraisal.getBirthday()));
			map.put("gender", DictUtils.getDictLabel(dogAppraisal.getDogGender(), "dog_gender", ""));
			map.put("colorFlag", dogAppraisal.getDogFurColor());
			map.put("identificationFlag", dogAppraisal.getDogChip());

			DogType dogType = dogTypeService.getByDogBreedCode(dogAppraisal.getDogBreed());
			if (dogType != null) {
				map.put("dogBreed", dogType.getBreedCnName());
			}
		}
		return map;
	}

	/**
	 * 是否报名成功
	 * @param po
	 * @return
	 */
	public String getIsFinishOrder(DogAppraisal po) {
		// Returns "1" only when the order behind the running number, read for the owner, has an
		// item "15" detail, a "22" or "246" detail, and a chip is set; otherwise "0". For example,
		// details "15" and "246" with a chip give "1".
		if (StringUtils.isNotBlank(po.getShowAppraisalOrderRunningNumber())) {
			List<PaymentOrderDetail> paymentOrderDetailList = paymentOrderDetailDao.getOrderByRunningNum(po.getShowAppraisalOrderRunningNumber(), po.getDogOwnerCode());
			boolean flag15 = false;
			boolean flag22 = false;
			for (PaymentOrderDetail paymentOrderDetail : paymentOrderDetailList) {
				if ("15".equals(paymentOrderDetail.getChargingItemId())) {
					flag15 = true;
				} else	if ("22".equals(paymentOrderDetail.getChargingItemId()) || "246".equals((paymentOrderDetail.getChargingItemId()))) {
					flag22 = true;
				}
			}
			if (flag15 && flag22 && StringUtils.isNotBlank(po.getDogChip())) {
				return "1";
			}
		}
		return "0";
	}

	/**
	 * Always returns an empty string, whatever the record holds.
	 */
	public String getBusinessState(DogAppraisal po) {
		return "";
	}

	// 根据主赛事显示代码获取最大赛事最大鉴定号
	private String getShowAppraisalCodeByShowCode(String showCode) {
		// Takes the numeric tail of the highest existing code, adds one and pads to four digits.
		// With showCode "1234567", max "12345670041" gives "12345670042", and no existing code
		// gives "12345670001".
		String maxShowAppraisalCode = dao.getMaxShowAppraisalCodeByShowCode(showCode);
		if (StringUtils.isBlank(maxShowAppraisalCode)) {
			return showCode + "0001";
		} else {
			int index = Integer.valueOf(maxShowAppraisalCode.replace(showCode, ""));
			DecimalFormat df = new DecimalFormat("0000");// 格式化数字
			return showCode + df.format(index + 1);
		}
	}

	// 根据主赛事设置赛事信息、鉴定号、鉴定地点和日期
	public void setMainshowsInfo(DogAppraisal po, String mainShowId) {
		// The show code comes from the first child show: its first seven characters if all are
		// digits, else its first six if those are. "1234567A" gives "1234567", "123456-X" gives
		// "123456", and codes shorter than seven leave it empty.
		MainShows mainShows = mainShowsDao.get(mainShowId);
		List<ChildShows> childShowsList = childShowsDao.getByMainShowId(mainShows.getId());
		String showCode = "";
		if (childShowsList.size() > 0) {
			ChildShows childShows = childShowsList.get(0);
			if(childShows != null && StringUtils.isNotBlank(childShows.getShowCode()) && childShows.getShowCode().length() >= 7){
				if (StringUtils.isNumeric(childShows.getShowCode().substring(0, 7))) {
					showCode = childShows.getShowCode().substring(0, 7);
				} else {
					if (StringUtils.isNumeric(childShows.getShowCode().substring(0, 6))) {
						showCode = childShows.getShowCode().substring(0, 6);
					}
				}
			}
		}
		po.setMainShowId(mainShows.getId());
		// The info is the show code followed directly by the location. The identify site is the
		// part of the location before the first "-", or the whole location when it has none.
		po.setMainShowInfo(showCode +  mainShows.getShowLocation());
		po.setShowAppraisalCode(getShowAppraisalCodeByShowCode(showCode));
		String[] locations = mainShows.getShowLocation().split("-");
		// 省
		po.setIdentifySite(locations.length > 0 ? locations[0] : "");
		// 开始时间
		po.setIdentifyDate(mainShows.getStartTime());
	}

	/**
	 *
	 * @param ids 犬只鉴定id
	 * @return
	 */
	public RESTResponse getRefundList(String ids) {

		// ids goes in as the id filter and passes through findList, so the data-scope breed filter
		// also applies. Each row is copied with yyyy-MM-dd dates; then the breed code becomes the
		// breed's CN name and the review state its dog_appraisal_review_state label.
		List<RestDogAppraisal> list = new ArrayList<>();
		DogAppraisal dogAppraisal = new DogAppraisal();
		dogAppraisal.setDelFlag("0");
		dogAppraisal.setId(ids);
		List<DogAppraisal> lists = findList(dogAppraisal);


		for (DogAppraisal l : lists) {
			RestDogAppraisal vo = new RestDogAppraisal();
			BeanUtil.copyProperties(vo, l, "yyyy-MM-dd");
			DogType byDogBreedCode = dogTypeService.getByDogBreedCode(vo.getDogBreed());
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			vo.setDogBreed(byDogBreedCode.getBreedCnName());
			vo.setCreateDate(simpleDateFormat.format(l.getCreateDate()));
			vo.setIdentifyDate(simpleDateFormat.format(l.getIdentifyDate()));
			vo.setReviewState(DictUtils.getDictLabel(vo.getReviewState(), "dog_appraisal_review_state", ""));
			list.add(vo);
		}
		return new RESTResponse("data", list);

	}

	public void afterPay(String id) {
		// Does nothing for an unknown id or a record without a video appraisal; otherwise it
		// updates that video appraisal's status.
		DogAppraisal dogAppraisal = get(id);
		if (dogAppraisal == null) {
			return ;
		}
		String videoAppraisalId = dogAppraisal.getVideoAppraisalId();
		if (StringUtils.isEmpty(videoAppraisalId)) {
			return;
		}
		dogVideoAppraisalService.updateAppraisalStatus(videoAppraisalId);
	}

	public DogAppraisal getbyVideoId(String videoAppraisalId) {
		// validateBusiness uses this to refuse a video appraisal id that another appraisal already
		// holds.
		return dao.getbyVideoId(videoAppraisalId);
	}
}
