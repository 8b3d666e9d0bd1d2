/*
 * Manages new-dog registration records (DogChip rows) from order placement through review,
 * pedigree-number generation, cancellation and refund eligibility. orderSave inserts an unreviewed
 * record tied to a birth certificate and a payment order, and changeReviewStatus records the
 * review outcome and notifies the applicant. afterPay, createBirthCode and the two process-state
 * methods then turn a paid, approved record into a Dog row with a new pedigree number, and link
 * the DNA archive, blood-save and chip-change records to that dog. canceled and
 * processDogBirthCertificateForCancel undo this: they flag related records as canceled and give
 * the birth certificate back to the breeder. States are one-character strings compared with fixed
 * literals such as "0", "1", "2" and "3", and writes run in Spring transactions, with the class
 * default read-only.
 */
package com.zalravan.oa.dog.service;

import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogActivationDao;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogChipChangeDao;
import com.zalravan.oa.dog.dao.DogChipDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogActivation;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogBloodSave;
import com.zalravan.oa.dog.entity.DogChip;
import com.zalravan.oa.dog.entity.DogChipChange;
import com.zalravan.oa.dog.entity.DogDnaArchive;
import com.zalravan.oa.dog.entity.DogDnaParentsCompare;
import com.zalravan.oa.dog.entity.DogNewborn;
import com.zalravan.oa.dog.entity.DogNose;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.entity.DogTypeShow;
import com.zalravan.oa.dog.enums.DnaParentsCompareApplySourceEnum;
import com.zalravan.oa.finance.entity.PaymentOrder;
import com.zalravan.oa.finance.service.PaymentOrderService;
import com.zalravan.oa.sys.badword.service.DemandSensitiveWordService;
import com.zalravan.oa.sys.code.SysCodeUtil;
import com.zalravan.oa.sys.coupon.service.SysCouponService;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.LoginServerService;
import com.zalravan.oa.sys.service.OrgService;
import com.zalravan.oa.sys.service.RemindService;
import com.zalravan.oa.sys.service.SysOrgPrintService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.oa.sys.util.ZtSmsUtil;
import com.zalravan.oa.sys.zalog.SysContext;
import com.zalravan.partner.club.service.ClubDogChipDeleteService;
import com.zalravan.restful.v1.dog.service.RestDogService;
import com.zalravan.restful.v1.finance.service.OADeleteService;
import com.thinkgem.jeesite.common.persistence.BaseEntity;
import com.thinkgem.jeesite.common.persistence.Page;
import com.thinkgem.jeesite.common.service.CrudService;
import com.thinkgem.jeesite.common.utils.Collections3;
import com.thinkgem.jeesite.common.utils.DateUtils;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 新生犬登记Service
 *
 */
@Service
@Transactional(readOnly = true)
public class DogChipService extends CrudService<DogChipDao, DogChip> {
    private static final Logger log = LoggerFactory.getLogger(DogChipService.class);
    /**
     * Epoch milliseconds parsed once at class load from a fixed yyyy-MM-dd literal; if parsing
     * fails the field stays null and only a console message is printed.
     */
    public static Long DISCOUNTS_CHANGE_TIME_MILLIS = null;
    static {
        try {
            DISCOUNTS_CHANGE_TIME_MILLIS = (new SimpleDateFormat("yyyy-MM-dd")).parse("2018-06-01").getTime();
        }catch (ParseException e){
            System.out.println("血统证书优惠变更格式化时间出错");
        }
    }

    /**
     * Parsed from the same literal as DISCOUNTS_CHANGE_TIME_MILLIS, so both fields hold equal
     * values when parsing succeeds.
     */
    public static Long breedTimeMillis = null;
    static {
        try {
            breedTimeMillis = (new SimpleDateFormat("yyyy-MM-dd")).parse("2018-06-01").getTime();
        }catch (ParseException e){
            System.out.println("杜高犬只6月后禁止繁殖判断格式化时间出错");
        }
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Autowired
    public DogBirthCertificateDao dogBirthCertificateDao;
    @Autowired
    public DogDao dogDao;
    @Autowired
    private DogTypeShowService dogTypeShowService;
    @Lazy
    @Autowired
    public RestDogService restDogService;
    @Autowired
    public OrgService orgService;
    @Autowired
    public DogService dogService;
    @Autowired
    private RemindService remindService;//消息提醒服务
    @Autowired
    private DogNewbornService dogNewbornService;
    @Autowired
    private PaymentOrderService paymentOrderService;
    @Autowired
    private DogBloodSaveService dogBloodSaveService;
    @Autowired
    private DogDnaArchiveService dogDnaArchiveService;
    @Autowired
    private DogDnaParentsCompareService dogDnaParentsCompareService;
    @Autowired
    private OADeleteService oADeleteService;
    @Autowired
    private ClubDogChipDeleteService clubDogChipDeleteService;
    @Autowired
    private DogChipChangeDao dogChipChangeDao;
    @Autowired
    private SysOrgPrintService sysOrgPrintService;
    @Autowired
    private LoginServerService loginServerService;
    @Autowired
    private MemberService memberService;
    @Autowired
    private DemandSensitiveWordService demandSensitiveWordService;
    @Autowired
    private DogActivationDao dogActivationDao;
    @Autowired
    private SysCouponService sysCouponService;
    @Autowired
    private DogChipDao dogChipDao;
    @Autowired
    private DogNewbornDao dogNewbornDao;
    @Autowired
    private DogNoseService dogNoseService;
    @Autowired
    private DogChipMemberLockService dogChipMemberLockService;
    @Autowired
    private DogTypeService dogTypeService;


    @Override
    public DogChip get(String id) {
        return super.get(id);
    }

    /**
     * Fills the dogBreedMap entry of the entity's SQL map before querying. A blank breed gets the
     * data-scope filter returned by LoginServerService. A set breed gets the fragment " =
     * #{dogBreed}", which binds the entity's own dogBreed value.
     */
    @Override
    public List<DogChip> findList(DogChip dogChip) {
        if (StringUtils.isBlank(dogChip.getDogBreed())) {
            dogChip.getSqlMap().put("dogBreedMap", loginServerService.dataScopeFilter());
        } else {
            dogChip.getSqlMap().put("dogBreedMap", " = #{dogBreed}");
        }
        return super.findList(dogChip);
    }

    /**
     * Applies the same dogBreedMap rule as findList before the paged query.
     */
    @Override
    public Page<DogChip> findPage(Page<DogChip> page, DogChip dogChip) {
        if (StringUtils.isBlank(dogChip.getDogBreed())) {
            dogChip.getSqlMap().put("dogBreedMap", loginServerService.dataScopeFilter());
        } else {
            dogChip.getSqlMap().put("dogBreedMap", " = #{dogBreed}");
        }
        return super.findPage(page, dogChip);
    }

    @Override
    @Transactional(readOnly = false)
    public void save(DogChip dogChip) {
        super.save(dogChip);
    }

    /**
     * Passes the record straight to the dao's updateBusinessPrice statement instead of the
     * inherited save.
     */
    @Transactional(readOnly = false)
    public void updateBusinessPrice(DogChip dogChip) {
        dao.updateBusinessPrice(dogChip);
    }

    /**
     * Refuses records whose payment state is "2" with error 1001. For any other state,
     * OADeleteService first handles the unpaid order using table name dog_chip, the id and the
     * running number. The row is removed next, and then club-side unpaid business for the same
     * birth code, all inside one read-write transaction.
     */
    @Override
    @Transactional(readOnly = false)
    public void delete(DogChip dogChip) {
        if("2".equals(dogChip.getPaymentState())){
            throw new ZAException(1001,"该订单已缴费，不允许删除");
        }
        oADeleteService.deleteUnpay(dogChip.getPaymentState(),"dog_chip",dogChip.getId(),dogChip.getRunningNumber());
        super.delete(dogChip);
        clubDogChipDeleteService.deleteUnpayDogChipBusiness(dogChip.getBirthCode());
    }

    @Transactional(readOnly = false)
    public void changeReviewStatus(DogChip dogChip) throws ZAException {
        // The stored row, not the incoming one, supplies the current payment, review and process
        // states to SysContext, along with the member code, id and running number. Review state
        // "1" goes through confirmSuccess and "2" through confirmFail with the incoming remarks;
        // both pass empty callbacks, and any other state skips SysContext.
        DogChip dbDogChip = super.get(dogChip.getId());
        SysContext updater = new SysContext(dbDogChip.getPaymentState(), dbDogChip.getReviewState(), dbDogChip.getProcessState());
        if("1".equals(dogChip.getReviewState())){
            updater.confirmSuccess(updater,"新生犬登记",dbDogChip.getPaymentMemberCode(),"dog_chip",dbDogChip.getId(),dbDogChip.getRunningNumber(),(String str)->{

            });
        }else if("2".equals(dogChip.getReviewState())){
            updater.confirmFail(updater,"新生犬登记",dogChip.getReviewRemarks(),dbDogChip.getPaymentMemberCode(),"dog_chip",dbDogChip.getId(),dbDogChip.getRunningNumber(),(String str)->{

            });
        }
        // The incoming states are written whichever branch ran above. After that, state "3"
        // reverts the birth certificate's owner and pedigree number, using the stored row's birth
        // code.
        dao.changeStatus(dogChip);
        if ("3".equals(dogChip.getReviewState())) {
            processDogBirthCertificateForCancel(dbDogChip.getBirthCode());
        }
        // The message text and recipient come from the incoming object, so it must carry the birth
        // code, payment state and payment member code for the reminder to be filled in.
        sendMsg(dogChip);
    }

    /**
     * 移除重复记录
     *
     * @param birthCode     出生证明编号
     * @param repeatDogIds 重复的犬只记录
     * @throws ZAException
     */
    @Transactional(readOnly = false,rollbackFor = Exception.class)
    public void removeRepeatRecord(String birthCode, List<String> repeatDogIds) throws ZAException {
        // Both inputs are required. The ids are then checked against every dog whose birth
        // certificate code equals birthCode.
        if (StringUtils.isBlank(birthCode) || CollectionUtils.isEmpty(repeatDogIds)) {
            throw new ZAException(1001, "请选择要删除的重复记录后重试！");
        }
        Dog dog = new Dog();
        dog.setBirthCertificateLevelCode(birthCode);
        //查询关联的所有犬只
        List<Dog> dogList = dogService.findList(dog);
        if (CollectionUtils.isEmpty(dogList)) {
            throw new ZAException(1001, "犬只记录不存在，请刷新后重试！");
        }
        // Every id to delete must belong to this birth code, and at least one dog must remain.
        // With three dogs on the certificate, deleting three ids is refused, while deleting two
        // passes.
        List<String> dbDogIdList = dogList.stream().map(BaseEntity::getId).collect(Collectors.toList());
        if (!dbDogIdList.containsAll(repeatDogIds)) {
            throw new ZAException(1001, "包含非同一出生纸的犬只记录，无法处理");
        }
        if(repeatDogIds.size() >= dbDogIdList.size()){
            throw new ZAException(1001, "删除的记录数量应小于总记录数");
        }
        //删除重复的犬只记录
        dogService.deleteDogByIds(repeatDogIds);
        // Nose records of the same dogs are removed after the dog rows. rollbackFor =
        // Exception.class rolls both deletions back if either call throws any exception.
        dogNoseService.deleteRepeatByDogIds(repeatDogIds);
    }


    @Transactional(readOnly = false)
    public void changeProcessStateByDogNose(DogChip dogChip) throws ZAException {
        // Forces payment state "2" and review state "1" on the loaded copy before SysContext is
        // built, so the paid-and-approved test in the callback always passes and only process
        // state "0" is still checked. Unlike changeProcessState, it needs no chip number on the
        // certificate, accepts a missing chip-change record, skips the DNA parents-compare check
        // and sets no finish times.
        DogChip dbDogChip = super.get(dogChip.getId());
        dbDogChip.setPaymentState("2");
        dbDogChip.setReviewState("1");
        SysContext updater = new SysContext(dbDogChip.getPaymentState(), dbDogChip.getReviewState(), dbDogChip.getProcessState());
        // The state checks and every write below run inside the callback handed to
        // SysContext.updateData, together with table name dog_chip and the row's id and running
        // number.
        updater.updateData(updater,"新生犬登记",dbDogChip.getPaymentMemberCode(),"dog_chip",dbDogChip.getId(),dbDogChip.getRunningNumber(),(String str)->{
            if (("2".equals(dbDogChip.getPaymentState())) && "1".equals(dbDogChip.getReviewState())) {
                if (dbDogChip != null && "0".equals(dbDogChip.getProcessState())) {
                    // These values go onto the incoming dogChip, which dao.changeProcessState
                    // writes a few steps later together with the chip-change id.
                    dogChip.setProcessState("1");//处理状态 1、已处理 0、未处理
                    dogChip.setProcessTime(new Date());//处理时间
                    dogChip.setPrintState("0");//打印状态
                    if (dbDogChip.getDogBirthCertificate().getDogBreed() == null || "".equals(dbDogChip.getDogBirthCertificate().getDogBreed())) {
                        throw new ZAException(-1, "犬种类代码不正确！");
                    }
                    // The pedigree number is generated from the breed code, which is why a blank
                    // breed is rejected first. It is stored on the birth certificate before the
                    // Dog row that also carries it is inserted.
                    String pedigreeCertified = SysCodeUtil.getPedigreeCertifiedCode(dbDogChip.getDogBirthCertificate().getDogBreed());//血统证书号
                    dogBirthCertificateDao.createPedigreeCertified(pedigreeCertified, dbDogChip.getBirthCode());
                    // The chip-change record is looked up by chip number; when none exists, the
                    // chip-change id is left null instead of failing.
                    DogChipChange dogChipChange = dogChipChangeDao.getByIdentificationFlag(dbDogChip.getDogBirthCertificate().getIdentificationFlag());
                    // The certificate is reloaded by birth code because the temporary owner fields
                    // and passport come from this fresh copy. Most other dog fields come from the
                    // certificate attached to the loaded chip record.
                    DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(dbDogChip.getBirthCode());
                    dogChip.setDogChipChangeId(dogChipChange != null ? dogChipChange.getId() : null);
                    dao.changeProcessState(dogChip);//更改为已处理
                    Dog dog = new Dog();
                    dog.preInsert();
                    dog.setEcertFlag(dogChip.getEcertFlag());
                    dog.setBirthCertificateLevelCode(dbDogChip.getBirthCode());//出生证明等级编码
                    dog.setPedigreeCertifiedCode(pedigreeCertified);//血统证书号
                    dog.setDogOwner(dbDogChip.getDogBirthCertificate().getDogOwenr());
                    dog.setMemberCode(dbDogChip.getDogBirthCertificate().getMemberCode());//会员编号
                    // A temporary member code replaces the original owner. Both the new dog and
                    // the stored certificate take the temporary owner name and member code.
                    if (StringUtils.isNotBlank(dogBirthCertificate.getTempMemberCode())) {
                        dog.setDogOwner(dogBirthCertificate.getTempUserName());
                        dog.setMemberCode(dogBirthCertificate.getTempMemberCode());
                        dogBirthCertificateDao.updateDogOwner(dbDogChip.getBirthCode(), dogBirthCertificate.getTempMemberCode(), dogBirthCertificate.getTempUserName());
                    }
                    dog.setSecondDogOwner(dbDogChip.getDogBirthCertificate().getSecondDogOwner());
                    dog.setSecondOwnerMemberNum(dbDogChip.getDogBirthCertificate().getSecondOwnerMemberCode());
                    dog.setBreeder(dbDogChip.getDogBirthCertificate().getBreeder());
                    dog.setSecondBreeder(dbDogChip.getDogBirthCertificate().getSecondBreeder());
                    dog.setNameCn("");
                    dog.setNameEn(dbDogChip.getDogBirthCertificate().getDogEnName());
                    dog.setGender(dbDogChip.getDogBirthCertificate().getDogGender());
                    dog.setBirthdate(dbDogChip.getDogBirthCertificate().getDogBirthday());
                    dog.setDogBreed(dbDogChip.getDogBirthCertificate().getDogBreed());
                    // A show breed is set only when exactly one show mapping exists for the breed;
                    // zero or several matches leave it unset.
                    List<DogTypeShow> dogTypeShowList= dogTypeShowService.findListByDogBreed(dog.getDogBreed());
                    if(dogTypeShowList!=null && dogTypeShowList.size()==1){
                        dog.setShowDogBreed(dogTypeShowList.get(0).getDogShowCode());
                    }
                    dog.setIdentificationFlag(dbDogChip.getDogBirthCertificate().getIdentificationFlag());
                    dog.setColorFlag(dbDogChip.getDogBirthCertificate().getColorFlag());
                    dog.setSpecialFlag("");
                    dog.setFdogPedigreeCertified(dbDogChip.getDogBirthCertificate().getFdogPedigreeCertified());
                    dog.setMdogPedigreeCertified(dbDogChip.getDogBirthCertificate().getMdogPedigreeCertified());
                    dog.setFmdogBreedCertifiedCode(dbDogChip.getDogBirthCertificate().getFmdogBreedCertifiedCode());
                    // New dogs start with print state "2", which getBusinessState shows as
                    // awaiting print for paper certificates. DNA and breeding payment states start
                    // at "0".
                    dog.setPrintState("2");
                    dog.setDnaPayState("0");
                    dog.setBreedPayState("0");
                    // The operator is the user name and today's date in yyyy-MM-dd, joined by a
                    // colon; with no logged-in user it stays unset.
                    User u = UserUtils.getLoginUser();
                    if (u != null) {
                        dog.setOperator(u.getName() + ":" + DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                    }
                    dog.setBreederMemberCode(dbDogChip.getDogBirthCertificate().getBreederMemberCode());
                    // RestDogService computes the generation from the certificate's
                    // FdogPedigreeCertified and MdogPedigreeCertified values, and it is stored as
                    // a string.
                    dog.setDogGeneration(String.valueOf(restDogService.getDogGeneration(dbDogChip.getDogBirthCertificate().getFdogPedigreeCertified(), dbDogChip.getDogBirthCertificate().getMdogPedigreeCertified())));//犬只代
                    dog.setDogState("0");
                    dog.setCreateDate(new Date());
                    dog.setUpdateDate(new Date());
                    dog.setDnaSaveWay(dogChip.getDnaSaveWay());
                    dog.setIsDnaParentsCompare(dogChip.getIsDnaParentsCompare());
                    dog.setBusinessBan(dbDogChip.getDogBirthCertificate().getBusinessBan()); // 进入Dog表 不可配种
                    dog.setShowBan(dbDogChip.getDogBirthCertificate().getShowBan()); // 进入Dog表 不可参展
                    // A breed whose DogType breed class is anything other than "formal" gets
                    // changeBan "1", and a formal breed gets null. A breed with no DogType leaves
                    // changeBan untouched.
                    DogType dogType = dogTypeService.getByDogBreedCode(dog.getDogBreed());
                    if(dogType != null){
                        if(!"formal".equals(dogType.getBreedClass())){
                            dog.setChangeBan("1");
                        }else{
                            dog.setChangeBan(null);
                        }
                    }
                    dog.setCallName(dbDogChip.getCallName()); // 进入Dog表 犬只呼名
                    dog.setCabPassport(dogBirthCertificate.getCabPassport());
                    // After the insert, the dog's id and pedigree number are copied to the DNA
                    // archive and blood-save records for the same birth code, each marked typeYes
                    // "2". The blood-save record also takes the hospital code as its org id.
                    dogDao.insert(dog);//dog表插入一条记录
                    DogDnaArchive dogDnaArchive = dogDnaArchiveService.getByBirthCode(dog.getBirthCertificateLevelCode());
                    if (dogDnaArchive != null) {
                        dogDnaArchive.setDogId(dog.getId());
                        dogDnaArchive.setPedigreeCertified(dog.getPedigreeCertifiedCode());
                        dogDnaArchive.setTypeYes("2");
                        dogDnaArchiveService.save(dogDnaArchive);
                    }
                    DogBloodSave dogBloodSave = dogBloodSaveService.getByBirthCode(dog.getBirthCertificateLevelCode());
                    if (dogBloodSave != null) {
                        dogBloodSave.setOrgId(dbDogChip.getHospitalCode());
                        dogBloodSave.setPedigreeCertified(dog.getPedigreeCertifiedCode());
                        dogBloodSave.setTypeYes("2");
                        dogBloodSaveService.save(dogBloodSave);
                    }
                    // The chip-change record found earlier is linked to the new dog and its birth
                    // code, when one exists.
                    if (dogChipChange != null) {
                        dogChipChange.setDogId(dog.getId());
                        dogChipChange.setBirthCode(dog.getBirthCertificateLevelCode());
                        dogChipChangeDao.update(dogChipChange);
                    }

                    //合作机构每60张重置打印权限
                    if (StringUtils.isNotBlank(dogChip.getHospitalCode())) {
                        Org org = orgService.get(dogChip.getHospitalCode());
                        if (org != null) {
                            // countByClub counts this organization's records. The print allowance
                            // is reset whenever the count is a positive multiple of 60, for
                            // example 60 or 120, but not at 0 or 61.
                            int countByClub = dao.countByClub(dogChip.getHospitalCode());
                            if (countByClub != 0 && countByClub % 60 == 0) {
                                sysOrgPrintService.updateRestPrint(dogChip.getHospitalCode());
                            }
                        }
                    }
                    //参展免费券发放
                    Calendar calendar = Calendar.getInstance();
                    // One coupon is issued to the certificate's temporary member code, tied to the
                    // new pedigree number and valid from now until the same moment one year later.
                    calendar.setTime(new Date());
                    calendar.add(Calendar.YEAR, 1);
                    sysCouponService.saveCoupon(dogBirthCertificate.getTempMemberCode(), "CAC犬展免费参展券", "280", calendar.getTime(), new Date(), "dogChip", pedigreeCertified, "参展券限CKU血统证书为：" + pedigreeCertified + "的犬只使用", 1, "3");
                    return;
                } else {
                    throw new ZAException(-1, "当前处理状态不正确！");
                }
            } else {
                throw new ZAException(-1, "数据为[已缴费][审核通过][已完成芯片上传]才可进行此操作");
            }
        });

    }

    //    生成血统证书号
    @Transactional(readOnly = false)
    public void changeProcessState(DogChip dogChip) throws ZAException {
        // Finishes a paid, approved record and is reached from afterPay. It requires payment "2",
        // review "1", a non-empty chip number and process state "0", then builds the Dog row as
        // changeProcessStateByDogNose does. The chip-change record must exist here. Finish times
        // are set on the linked DNA archive and blood-save records, and the absence of a login
        // user is tolerated.
        DogChip dbDogChip = super.get(dogChip.getId());
        SysContext updater = new SysContext(dbDogChip.getPaymentState(), dbDogChip.getReviewState(), dbDogChip.getProcessState());
        updater.updateData(updater,"新生犬登记",dbDogChip.getPaymentMemberCode(),"dog_chip",dbDogChip.getId(),dbDogChip.getRunningNumber(),(String str)->{
            // States come from the stored row, so the caller's object only supplies the id and the
            // values copied onto the dog: ecertFlag, DNA save way, parents-compare flag and
            // hospital code.
            if (("2".equals(dbDogChip.getPaymentState())) && "1".equals(dbDogChip.getReviewState())
                && dbDogChip.getDogBirthCertificate().getIdentificationFlag() != null && !"".equals(dbDogChip.getDogBirthCertificate().getIdentificationFlag())) {
                if (dbDogChip != null && "0".equals(dbDogChip.getProcessState())) {
                    dogChip.setProcessState("1");//处理状态 1、已处理 0、未处理
                    dogChip.setProcessTime(new Date());//处理时间
                    dogChip.setPrintState("0");//打印状态
                    if (dbDogChip.getDogBirthCertificate().getDogBreed() == null || "".equals(dbDogChip.getDogBirthCertificate().getDogBreed())) {
                        throw new ZAException(-1, "犬种类代码不正确！");
                    }
                    String pedigreeCertified = SysCodeUtil.getPedigreeCertifiedCode(dbDogChip.getDogBirthCertificate().getDogBreed());//血统证书号
                    dogBirthCertificateDao.createPedigreeCertified(pedigreeCertified, dbDogChip.getBirthCode());
                    DogChipChange dogChipChange = dogChipChangeDao.getByIdentificationFlag(dbDogChip.getDogBirthCertificate().getIdentificationFlag());
                    DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(dbDogChip.getBirthCode());
                    dogChip.setDogChipChangeId(dogChipChange.getId());
                    dao.changeProcessState(dogChip);//更改为已处理
                    Dog dog = new Dog();
                    dog.preInsert();
                    dog.setEcertFlag(dogChip.getEcertFlag());
                    dog.setBirthCertificateLevelCode(dbDogChip.getBirthCode());//出生证明等级编码
                    dog.setPedigreeCertifiedCode(pedigreeCertified);//血统证书号
                    dog.setDogOwner(dbDogChip.getDogBirthCertificate().getDogOwenr());
                    dog.setMemberCode(dbDogChip.getDogBirthCertificate().getMemberCode());//会员编号
                    if (StringUtils.isNotBlank(dogBirthCertificate.getTempMemberCode())) {
                        dog.setDogOwner(dogBirthCertificate.getTempUserName());
                        dog.setMemberCode(dogBirthCertificate.getTempMemberCode());
                        dogBirthCertificateDao.updateDogOwner(dbDogChip.getBirthCode(),dogBirthCertificate.getTempMemberCode(), dogBirthCertificate.getTempUserName());
                    }
                    dog.setSecondDogOwner(dbDogChip.getDogBirthCertificate().getSecondDogOwner());
                    dog.setSecondOwnerMemberNum(dbDogChip.getDogBirthCertificate().getSecondOwnerMemberCode());
                    dog.setBreeder(dbDogChip.getDogBirthCertificate().getBreeder());
                    dog.setSecondBreeder(dbDogChip.getDogBirthCertificate().getSecondBreeder());
                    dog.setNameCn("");
                    dog.setNameEn(dbDogChip.getDogBirthCertificate().getDogEnName());
                    dog.setGender(dbDogChip.getDogBirthCertificate().getDogGender());
                    dog.setBirthdate(dbDogChip.getDogBirthCertificate().getDogBirthday());
                    dog.setDogBreed(dbDogChip.getDogBirthCertificate().getDogBreed());
                    List<DogTypeShow> dogTypeShowList= dogTypeShowService.findListByDogBreed(dog.getDogBreed());
                    if(dogTypeShowList!=null && dogTypeShowList.size()==1){
                        dog.setShowDogBreed(dogTypeShowList.get(0).getDogShowCode());
                    }
                    dog.setIdentificationFlag(dbDogChip.getDogBirthCertificate().getIdentificationFlag());
                    dog.setColorFlag(dbDogChip.getDogBirthCertificate().getColorFlag());
                    dog.setSpecialFlag("");
                    dog.setFdogPedigreeCertified(dbDogChip.getDogBirthCertificate().getFdogPedigreeCertified());
                    dog.setMdogPedigreeCertified(dbDogChip.getDogBirthCertificate().getMdogPedigreeCertified());
                    dog.setFmdogBreedCertifiedCode(dbDogChip.getDogBirthCertificate().getFmdogBreedCertifiedCode());
                    dog.setPrintState("2");
                    dog.setDnaPayState("0");
                    dog.setBreedPayState("0");
                    // UserUtils.getLoginUser throws ZAException when there is no login, so the
                    // catch leaves u null and the operator unset.
                    User u = null;
                    try {
                        u = UserUtils.getLoginUser();
                    } catch (ZAException e) {
                        // 支付平台回调办理时没有登录用户，不记操作人
                    }
                    if (u != null) {
                        dog.setOperator(u.getName() + ":" + DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                    }
                    dog.setBreederMemberCode(dbDogChip.getDogBirthCertificate().getBreederMemberCode());
                    dog.setDogGeneration(String.valueOf(restDogService.getDogGeneration(dbDogChip.getDogBirthCertificate().getFdogPedigreeCertified(), dbDogChip.getDogBirthCertificate().getMdogPedigreeCertified())));//犬只代
                    dog.setDogState("0");
                    dog.setCreateDate(new Date());
                    dog.setUpdateDate(new Date());
                    dog.setDnaSaveWay(dogChip.getDnaSaveWay());
                    dog.setIsDnaParentsCompare(dogChip.getIsDnaParentsCompare());
                    dog.setBusinessBan(dbDogChip.getDogBirthCertificate().getBusinessBan()); // 进入Dog表 不可配种
                    dog.setShowBan(dbDogChip.getDogBirthCertificate().getShowBan()); // 进入Dog表 不可参展
                    dog.setCallName(dbDogChip.getCallName()); // 进入Dog表 犬只呼名
                    dog.setCabPassport(dogBirthCertificate.getCabPassport());
                    // This second assignment makes the reloaded certificate's second breeder the
                    // value that gets inserted.
                    dog.setSecondBreeder(dogBirthCertificate.getSecondBreeder());
                    DogType dogType = dogTypeService.getByDogBreedCode(dog.getDogBreed());
                    if(dogType != null){
                        if(!"formal".equals(dogType.getBreedClass())){
                            dog.setChangeBan("1");
                        }else{
                            dog.setChangeBan(null);
                        }
                    }
                    dogDao.insert(dog);//dog表插入一条记录
                    // The DNA archive is linked to the dog and stamped with the current time as
                    // its finish time.
                    DogDnaArchive dogDnaArchive = dogDnaArchiveService.getByBirthCode(dog.getBirthCertificateLevelCode());
                    if (dogDnaArchive != null) {
                        dogDnaArchive.setDogId(dog.getId());
                        dogDnaArchive.setPedigreeCertified(dog.getPedigreeCertifiedCode());
                        dogDnaArchive.setFinishTime(new Date());
                        dogDnaArchive.setTypeYes("2");
                        dogDnaArchiveService.save(dogDnaArchive);
                    }
                    //判断是否需要审核
                    DogDnaParentsCompare dnaParentsCompare = dogDnaParentsCompareService.getByBirthCode(dbDogChip.getBirthCode());
                    // When a parents-compare record exists with an apply source other than the
                    // COMPARE code, every DNA archive under that compare's running number must
                    // have review state "1". Otherwise ZAException code 1 is thrown after the dog
                    // insert and archive save above; ZAException is unchecked, so the method's
                    // read-write transaction is rolled back under Spring's default rule.
                    if (Objects.nonNull(dnaParentsCompare) && !DnaParentsCompareApplySourceEnum.COMPARE.code().equals(dnaParentsCompare.getApplySource())) {
                        List<DogDnaArchive> dnaArchiveList = dogDnaArchiveService.findListByOrderCode(dnaParentsCompare.getRunningNumber());
                        if (dnaArchiveList.stream().anyMatch(d-> !"1".equals(d.getReviewState()))) {
                            throw new ZAException(1, "金质证书提示：该犬只或其父母DNA存档未通过，无法生成证书号");
                        }
                    }
                    DogBloodSave dogBloodSave = dogBloodSaveService.getByBirthCode(dog.getBirthCertificateLevelCode());
                    if (dogBloodSave != null) {
                        dogBloodSave.setOrgId(dbDogChip.getHospitalCode());
                        dogBloodSave.setPedigreeCertified(dog.getPedigreeCertifiedCode());
                        dogBloodSave.setFinishTime(new Date());
                        dogBloodSave.setTypeYes("2");
                        dogBloodSaveService.save(dogBloodSave);
                    }
                    // On this path the chip-change record is linked to the new dog without a null
                    // check.
                    dogChipChange.setDogId(dog.getId());
                    dogChipChange.setBirthCode(dog.getBirthCertificateLevelCode());
                    dogChipChangeDao.update(dogChipChange);

                    //合作机构每60张重置打印权限
                    if (StringUtils.isNotBlank(dogChip.getHospitalCode())) {
                        Org org = orgService.get(dogChip.getHospitalCode());
                        if (org != null) {
                            // The print reset for each positive multiple of 60 records, and the
                            // coupon below, match the nose-triggered path.
                            int countByClub = dao.countByClub(dogChip.getHospitalCode());
                            if (countByClub != 0 && countByClub % 60 == 0) {
                                sysOrgPrintService.updateRestPrint(dogChip.getHospitalCode());
                            }
                        }
                    }
                    //参展免费券发放
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.YEAR, 1);
                    sysCouponService.saveCoupon(dogBirthCertificate.getTempMemberCode(), "CAC犬展免费参展券", "280", calendar.getTime(), new Date(), "dogChip", pedigreeCertified, "参展券限CKU血统证书为：" + pedigreeCertified + "的犬只使用", 1, "3");
                    return;
                } else {
                    throw new ZAException(-1, "当前处理状态不正确！");
                }
            } else {
                throw new ZAException(-1, "数据为[已缴费][审核通过][已完成芯片上传]才可进行此操作");
            }
        });
    }

    /**
     * 芯片登记需要审核的芯片数量
     *
     * @return int
     */
    public int getAuditCount() {
        // Counts records that are paid ("2"), approved ("1"), not canceled, with nose state and
        // chip-number state "1", and still unprocessed ("0").
        DogChip dogChip = new DogChip();
        dogChip.setPaymentState("2");
        dogChip.setReviewState("1");
        dogChip.setNoseState("1");
        dogChip.setIsCanceled("0");
        dogChip.setIdentificationFlagState("1");
        dogChip.setProcessState("0");
        return dao.listCount(dogChip);
    }

    /**
     * 发消息提醒
     *
     * @param dogChip
     */
    public void sendMsg(DogChip dogChip) {
        // Only review states "0", "1" and "2" produce a reminder. For state "0", text exists only
        // when payment state is "9", and it includes the current time formatted down to the
        // minute. States "1" and "2" give approval or rejection text naming the birth code. In
        // each of the three states addRemind is called for the payment member code, even if the
        // content is still empty.
        String reviewState = dogChip.getReviewState();
        if ("0".equals(reviewState) || "1".equals(reviewState) || "2".equals(reviewState)) {
            String content = "";
            if("0".equals(reviewState)){
                if("9".equals(dogChip.getPaymentState())){
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");

                    //获取当前时间
                    String dateString = formatter.format(new Date());
                    content = "您于"+dateString+"提交了出生证明编号为“"+dogChip.getBirthCode()+"”新生犬芯片埋植申请，请您务必于当日24时前完成缴费，过期订单失效哦。";
                }
            }else {
                if ("1".equals(reviewState)) {
                    content = "您提交的出生证明编号为“" + dogChip.getBirthCode() + "”的新生犬登记审核通过。";
                } else if ("2".equals(reviewState)) {
                    content = "您提交的出生证明编号为“" + dogChip.getBirthCode() + "”的新生犬登记审核未通过，请进入会员中心查看未通过原因，修改后重新提交。";
                }
            }

            remindService.addRemind(content, dogChip.getPaymentMemberCode());
        }

    }

    /**
     * 根据出生证编号获取
     *
     * @param birthCode
     * @return
     */
    public DogChip getByBirthCode(String birthCode) {
        return dao.getByBirthCode(birthCode);
    }

    /**
     * Looks up records by FmdogBreedCertifiedCode: the single form returns one record, and the
     * list form returns every record sharing that code.
     */
    public DogChip getByFmdogBreedCertifiedCode(String fmdogBreedCertifiedCode) {
        return dao.getByFmdogBreedCertifiedCode(fmdogBreedCertifiedCode);
    }
    public List<DogChip> getByFmdogBreedCertifiedCodes(String fmdogBreedCertifiedCode) {
        return dao.getByFmdogBreedCertifiedCodes(fmdogBreedCertifiedCode);
    }

    /**
     * Checks run in a fixed order, and the first failure throws ZAException 1001. The order is
     * certificate eligibility, the newborn DNA rules, the age rule, the parents-compare pairing,
     * the member lock, and then duplicate business for the same birth code. DNA save way "1" is
     * required for close-breeding DNA litters, for frozen-semen litters (which also need parents
     * compare "1") and for dogs past the one-year cutoff.
     */
    public void validateBusiness(DogChip po, DogBirthCertificate dogBirthCertificate) {
        //验证犬只业务
        checkDogBirthCertificate(dogBirthCertificate);
        // The newborn record is found by the certificate's FmdogBreedCertifiedCode and used
        // directly, so one must exist.
        DogNewborn dogNewborn = dogNewbornService.getBybreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
        // 近亲繁殖取DNA时，DNA留存方式必须为位点分析
        if ("1".equals(dogNewborn.getKinGetDna()) && !"1".equals(po.getDnaSaveWay())) {
            throw new ZAException(1001, "该出生纸配种证明标记“近亲繁殖取DNA”为近亲繁殖，DNA留存方式必须为位点分析");
        }
        // 冷冻精子编码（dog_newborn）有值时：
        // ⒈【DNA留存】方式只能选择【位点分析】，【是否做父母比对】只能选择【是】；
        // ⒉【精子编码】没值时，DNA位点分析业务与DNA父母比对业务互不影响
        if (StringUtils.isNotBlank(dogNewborn.getSemenCode())) {
            if (!"1".equals(po.getDnaSaveWay())) {
                throw new ZAException(1001, "该犬只由冷冻精子进行配种而生，必须选位点分析");
            } else if (!"1".equals(po.getIsDnaParentsCompare())) {
                throw new ZAException(1001, "该犬只由冷冻精子进行配种而生，必须选双亲比对");
            }
        }

        //新生犬一周岁以后不能申请血样留存，必须申请位点分析
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dogBirthCertificate.getDogBirthday());
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_MONTH, 1);//加一天
        // The cutoff is the birthday plus one year plus one day. With a midnight birthday, a dog
        // whose first birthday is today still passes; from the next day on, only save way "1" is
        // accepted.
        if (System.currentTimeMillis() > calendar.getTimeInMillis() && !"1".equals(po.getDnaSaveWay())) {
            throw new ZAException(1001, "犬只年龄已超过1岁，DNA留存方式必须为位点分析");
        }

        // DNA留存方式不是位点分析时不能选择DNA双亲比对
        if (!"1".equals(po.getDnaSaveWay()) && "1".equals(po.getIsDnaParentsCompare())) {
            throw new ZAException(1001, "只有选择DNA位点分析的情况下才能选择DNA双亲比对");
        }
        //串号不通过处理
        dogChipMemberLockService.checkDogLocked(dogBirthCertificate.getTempMemberCode(), dogBirthCertificate.getIdentificationFlag());
        //校验该新生犬登记卡是否已申请血统证书业务
        DogChip example = new DogChip();
        // Any non-canceled record for this birth code whose review state is not "3" blocks a new
        // application. super.findList is used, so this class's dogBreedMap filter is not added to
        // the query.
        example.setBirthCode(po.getBirthCode());
        example.setIsCanceled("0");
        example.setReviewStateExclud("3");
        List<DogChip> findList = super.findList(example);
        if (findList.size() > 0) {
            throw new ZAException(1001, "该新生犬登记卡已申请血统证书业务，请勿重复申请业务");
        }
        //已有血样留存业务记录
        if (dogBloodSaveService.getByBirthCode(po.getBirthCode()) != null) {
            throw new ZAException(1001, "该新生犬登记卡已有血样留存业务记录");
        }
        //已有DNA位点分析业务记录
        if (dogDnaArchiveService.getByBirthCode(po.getBirthCode()) != null) {
            throw new ZAException(1001, "该新生犬登记卡已有DNA位点分析业务记录");
        }
        //已有DNA双亲比对业务记录
        if (dogDnaParentsCompareService.getByBirthCode(po.getBirthCode()) != null) {
            throw new ZAException(1001, "该新生犬登记卡已有DNA双亲比对业务记录");
        }
    }

    /**
     * 验证犬只条件是否符合办理业务
     *
     */
    public void checkDogBirthCertificate(DogBirthCertificate dogBirthCertificate) {
        // Throws ZAException 1001 with the first message from checkDogBirthCertificateString. A
        // null or blank result lets the certificate proceed.
        String result = checkDogBirthCertificateString(dogBirthCertificate);
        if (StringUtils.isNotBlank(result)) {
            throw new ZAException(1001, result);
        }
    }

    /**
     * Returns the first failing rule's message, or null when every rule passes. The review state
     * must be "1", the dog must be within the two-year limit, breed code "230" is refused, and the
     * chip number must be non-empty.
     */
    public String checkDogBirthCertificateString(DogBirthCertificate dogBirthCertificate) {
        //审核状态 0、未审核；1、通过；2、否决；3、注销
        if (!"1".equals(dogBirthCertificate.getReviewState())) {
            return "该新生犬登记卡未通过审核";
        }

        //犬只年龄超过2岁不可办理
        Date dogBirthday = dogBirthCertificate.getDogBirthday();
        // The limit is now minus two years minus one day. With a midnight birthday, a dog whose
        // second birthday is today passes, while one whose second birthday was yesterday is
        // rejected.
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date());//取出系统当前时间
        ca.add(Calendar.YEAR, -2);
        //减1日
        ca.add(Calendar.DAY_OF_MONTH, -1);
        Date lastMonth = ca.getTime();
        if (dogBirthday.getTime() < lastMonth.getTime()) {
            return "犬只年龄已超过2岁，请联系CKU繁殖部办理此业务！！！";
        }
        if ("0".equals(dogBirthCertificate.getEcertFlag()) && !"9".equals(dogBirthCertificate.getPrintType())) {
        }

        //犬种代码230不可办理
        if ("230".equals(dogBirthCertificate.getDogBreed())) {
            return "藏獒不可办理血统证书业务";
        }
        if (dogBirthCertificate.getCreateDate().getTime() > DogBirthCertificateService.DOG_ACTIVATION_MILLIS
                && !"1".equals(dogBirthCertificate.getActivitionState())) {
        }
        if(StringUtils.isEmpty(dogBirthCertificate.getIdentificationFlag())){
            return "该犬只芯片号不能为空";
        }

        return null;
    }

    /**
     * 新生犬登记 下订单
     *
     * @param dogChip 新生犬登记表
     */
    @Transactional(readOnly = false)
    public void orderSave(DogChip dogChip, String dogOwenrName) {
        // Blocks a second order while any non-canceled record for the birth code has a review
        // state other than "3". The new owner named on the attached certificate must be an active
        // member, and the chip number must not be locked for that member. The payer of the payment
        // order found by running number must also be active.
        DogChip example = new DogChip();
        example.setBirthCode(dogChip.getBirthCode());
        example.setIsCanceled("0");
        List<DogChip> dogChipList = super.findList(example);
        if(dogChipList.stream().filter(dog -> !dog.getReviewState().equals("3")).count()>0){
            throw new ZAException(1001, "该新生犬登记订单已提交，请勿重复提交");
        }

        //获取新犬主会员
        Member member = memberService.getByMemberCode(dogChip.getDogBirthCertificate().getMemberCode());
        if (member == null) {
            throw new ZAException(1001, "新犬主会员号有误");
        }
        if (!MemberUtil.isActiveMember(member)) {
            throw new ZAException(1001, "新犬主为无效会员，请新犬主缴费后再进行新生犬登记");
        }

        DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(dogChip.getBirthCode());
        //串号不通过处理
        dogChipMemberLockService.checkDogLocked(member.getMemberCode(), dogBirthCertificate.getIdentificationFlag());
        // bloodSaveFlag "1" makes dogChipCanCanceled and dogChipCanRefund return false once the
        // record is approved. The DNA save way and the parents-compare choice are stored empty.
        dogChip.setBloodSaveFlag("1");
        dogChip.setBloodSaveFlag("1");
        dogChip.setDnaSaveWay("");
        dogChip.setIsDnaParentsCompare("");

        dogChip.setReviewState("0");//审核状态 0、未审核；1、通过；2、否决；3、注销
        dogChip.setPaymentState("2");

        PaymentOrder paymentOrder = paymentOrderService.getByOrderCode(dogChip.getRunningNumber());
        Member payMember = memberService.getByMemberCode(paymentOrder.getMemberCode());
        if (!MemberUtil.isActiveMember(payMember)) {
            throw new ZAException(1001, "申请人为无效会员");
        }
        // The call name is checked for sensitive words before anything is inserted.
        if (StringUtils.isNotBlank(dogChip.getCallName())) {
            // 敏感词校验 呼名
            demandSensitiveWordService.validCallName(dogChip.getCallName());
        }
        dogChip.setPaymentTime(paymentOrder.getCreateDate());
        dogChip.setProcessState("0");

        // The record is stored unreviewed with process state "0" and the order's creation date as
        // its payment time. preInsert is called explicitly because dao.insert bypasses the
        // inherited save.
        dogChip.setIsNewRecord(false);
        dogChip.preInsert();
        dao.insert(dogChip);
        Org org = orgService.get(dogChip.getHospitalCode());
        // The certificate gets the new owner as temporary owner, plus the organization user's
        // login name, or an empty string when no organization matches the hospital code.
        dogBirthCertificateDao.updateTempDogOwnerAndAddUser(dogChip.getBirthCode(),dogChip.getDogBirthCertificate().getMemberCode(),dogOwenrName, org == null ? "" : org.getUser().getLoginName());
    }

    /**
     * Refuses any record that dogChipCanCanceled rejects. With isAll "1", it cancels the whole
     * group sharing the certificate's FmdogBreedCertifiedCode: all certificates are updated with a
     * fixed remark, and each chip record is canceled with its blood-save, DNA archive and
     * parents-compare records. The newborn record is cleared and activation records are deleted.
     * Otherwise only this record is canceled, after its certificate goes back to the breeder.
     */
    @Transactional(readOnly = false)
    public void canceled(DogChip po) {
        if (!dogChipCanCanceled(po)) {
            throw new ZAException(1001, "该记录不符合撤销条件，不允许撤销");
        }
        if (StringUtils.isNotBlank(po.getIsAll()) && "1".equals(po.getIsAll())) {
            DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(po.getBirthCode());
            // 整窝办理撤销：撤销该窝所有新生犬登记及血样留存、DNA位点分析、双亲比对业务
            dogBirthCertificateDao.updateALLByFmdogBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode(), "血统证书整窝办理撤销");
            List<DogChip> dogChipList = dogChipDao.findByFmdogBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
            for (DogChip data : dogChipList) {
                data.setIsCanceled("1");
                data.setDelTime(new Date());
                dao.canceled(data);
                DogBloodSave dogBloodSave = dogBloodSaveService.getByBirthCode(data.getBirthCode());
                if (dogBloodSave != null) {
                    dogBloodSave.setIsCanceled("1");
                    dogBloodSaveService.save(dogBloodSave);
                }
                DogDnaArchive dogDnaArchive = dogDnaArchiveService.getByBirthCode(data.getBirthCode());
                if (dogDnaArchive != null) {
                    dogDnaArchive.setIsCanceled("1");
                    dogDnaArchiveService.save(dogDnaArchive);
                }
                DogDnaParentsCompare dogDnaParentsCompare = dogDnaParentsCompareService.getByBirthCode(data.getBirthCode());
                if (dogDnaParentsCompare != null) {
                    dogDnaParentsCompare.setIsCanceled("1");
                    dogDnaParentsCompareService.save(dogDnaParentsCompare);
                }
                //清空新生犬信息
                DogNewborn dogNewborn = dogNewbornDao.getByBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
                // The same newborn record is loaded and cleared on each pass of the loop,
                // resetting its birthday and the three count fields each time.
                dogNewborn.setBirthday(null);
                dogNewborn.setDogRegisterNum("");
                dogNewborn.setPuppyBirthNum("");
                dogNewborn.setPuppyRegisterNum("");
                // When there is no current user id, the update is stamped with a user whose id is
                // "1" and the current time, instead of calling preUpdate.
                if (UserUtils.getUser().getId() != null){
                    dogNewborn.preUpdate();
                } else {
                    User updateBy = new User();
                    updateBy.setId("1");
                    updateBy.setUpdateDate(new Date());
                    dogNewborn.setUpdateBy(updateBy);
                }
                dogNewbornDao.update(dogNewborn);
                DogActivation dogActivation = dogActivationDao.getByBirthCode(data.getBirthCode());
                if (dogActivation != null) {
                    dogActivationDao.delete(dogActivation);
                }
            }
        } else {
            // The certificate is reverted before the record is flagged, so the owner and pedigree
            // number are restored even for a single-dog cancel.
            processDogBirthCertificateForCancel(po.getBirthCode());
            po.setIsCanceled("1");
            po.setDelTime(new Date());
            dao.canceled(po);
            DogBloodSave dogBloodSave = dogBloodSaveService.getByBirthCode(po.getBirthCode());
            if (dogBloodSave != null) {
                dogBloodSave.setIsCanceled("1");
                dogBloodSaveService.save(dogBloodSave);
            }
            DogDnaArchive dogDnaArchive = dogDnaArchiveService.getByBirthCode(po.getBirthCode());
            if (dogDnaArchive != null) {
                dogDnaArchive.setIsCanceled("1");
                dogDnaArchiveService.save(dogDnaArchive);
            }
            DogDnaParentsCompare dogDnaParentsCompare = dogDnaParentsCompareService.getByBirthCode(po.getBirthCode());
            if (dogDnaParentsCompare != null) {
                dogDnaParentsCompare.setIsCanceled("1");
                dogDnaParentsCompareService.save(dogDnaParentsCompare);
            }
        }
    }

    /**
     * 撤销时将出生纸犬主还原为繁殖人，并清空血统证书号
     */
    @Transactional(readOnly = false)
    private void processDogBirthCertificateForCancel(String birthCode) {
        // Makes the breeder the owner, member code and temporary owner again, and clears the add
        // user and the pedigree number. The number is also cleared through
        // createPedigreeCertified, the same statement that sets it during processing.
        DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(birthCode);
        dogBirthCertificate.setAddUser(null);
        dogBirthCertificate.setPedigreeCertified(null);
        dogBirthCertificate.setDogOwenr(dogBirthCertificate.getBreeder());
        dogBirthCertificate.setMemberCode(dogBirthCertificate.getBreederMemberCode());
        dogBirthCertificate.setTempUserName(dogBirthCertificate.getBreeder());
        dogBirthCertificate.setTempMemberCode(dogBirthCertificate.getBreederMemberCode());
        dogBirthCertificate.preUpdate();
        dogBirthCertificateDao.update(dogBirthCertificate);
        //血统证书号置空
        dogBirthCertificateDao.createPedigreeCertified(null, birthCode);
    }


    /**
     * 新生犬登记--业务状态
     *
     * @param po
     * @return
     */
    public String getBusinessState(DogChip po) {
        // Derives a display label in priority order. Records created before
        // DogBirthCertificateService.newBusinessTimeMillis get an empty label. After that,
        // canceled, deregistered ("3") and rejected ("2") take precedence. An approved record is
        // labeled approved while unprocessed. Unreviewed records show awaiting payment for payment
        // state "1" and awaiting review for "2".
        if (po.getCreateDate().getTime() < DogBirthCertificateService.newBusinessTimeMillis) return "";
        if ("1".equals(po.getIsCanceled())) return "已撤销";
        if ("3".equals(po.getReviewState())) return "已注销";
        if ("2".equals(po.getReviewState())) return "未通过";
        if ("1".equals(po.getReviewState())) {
            if ("0".equals(po.getProcessState())) return "已通过";
            else if ("1".equals(po.getProcessState())) {
                // Once processed, the Dog row decides the label. For a paper certificate
                // (ecertFlag "0"), print state "2" means awaiting print, and "02" means collected
                // when printSource is "1", otherwise mailed or awaiting mailing. An electronic
                // certificate (ecertFlag "1") shows as generated, and no Dog row gives an empty
                // label.
                Dog dog = dogDao.getByBirthCertificateLevelCode(po.getBirthCode());
                if (dog != null) {
                    if ("0".equals(po.getEcertFlag())) {
                        if ("2".equals(dog.getPrintState())) return "待打印";
                        else if ("02".equals(dog.getPrintState())) {
                            if ("1".equals(po.getPrintSource())) {
                                return "已领取";
                            } else {

                                // A future sendDate and a missing sendDate both read as awaiting
                                // mailing; only a sendDate already in the past reads as sent.
                                if (po.getSendDate() != null) {
                                    if (System.currentTimeMillis() > po.getSendDate().getTime()) {
                                        return "已寄出";
                                    } else {
                                        return "待邮寄";
                                    }
                                } else {
                                    return "待邮寄";
                                }
                            }
                        }
                    } else if ("1".equals(po.getEcertFlag())) {
                        return "已生成";
                    }
                }
            }
        }else if("0".equals(po.getReviewState())){
            if("1".equals(po.getPaymentState())){
                return "待支付";
            }else if("2".equals(po.getPaymentState())){
                return "待审核";
            }
        }
        return "";
    }

    /**
     * businessIds is used as a single record id. Pedigree-number generation runs only when the
     * record has an operator set; otherwise this method does nothing.
     */
    @Transactional(readOnly = false)
    public void afterPay(String businessIds) {
        DogChip dogChip = dao.get(businessIds);
        if (StringUtils.isNotBlank(dogChip.getOperator()))
            changeProcessState(dogChip);//生成血统证书号
    }

    /**
     * 新生犬登记撤销
     *
     * @param po
     * @return
     */
    public boolean dogChipCanCanceled(DogChip po) {
        // Only approved records can be canceled; canceled, unreviewed, rejected and deregistered
        // ones return false. An approved record is still refused when bloodSaveFlag is "1", or
        // when isAll is "1" and any record in its FmdogBreedCertifiedCode group is processed.
        // Records created at or after newBusinessTimeMillis pass only without a chip-change id,
        // and older ones only without a chip number.
        boolean flag = false;
        if ("1".equals(po.getIsCanceled())) {//已撤销
            return flag;
        }
        if ("1".equals(po.getReviewState())) {
            // 是否参与了血样留存业务（是则不做撤销）--
            if ("1".equals(po.getBloodSaveFlag())) {
                return flag;
            }
            //  整窝办理 && 已处理 不允许撤销
            if (StringUtils.isNotBlank(po.getIsAll()) && "1".equals(po.getIsAll())) {
                DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(po.getBirthCode());
                if (dogBirthCertificate != null) {
                    List<DogChip> list = dogChipDao.findByFmdogBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
                    if (!Collections3.isEmpty(list)) {
                        for (DogChip data : list) {
                            if ("1".equals(data.getProcessState())) {
                                return flag;
                            }
                        }
                    }
                }
            }
            if (po.getCreateDate().getTime() >= DogBirthCertificateService.newBusinessTimeMillis) {
                //已有芯片变更记录 不允许撤销
                if(StringUtils.isBlank(po.getDogChipChangeId())) flag = true;
            }else
                if (StringUtils.isBlank(po.getDogBirthCertificate().getIdentificationFlag())) {
                    flag = true;
                }
        }
        return flag;
    }

    /**
     * Follows dogChipCanCanceled with two differences: an approved record that is already
     * processed ("1") is refused, and an unreviewed record (review state "0") is always
     * refundable. Rejected and deregistered records return false.
     */
    public boolean dogChipCanRefund(DogChip po) {
        boolean flag = false;
        if ("1".equals(po.getIsCanceled())) {//已撤销
            return flag;
        }
            if ("1".equals(po.getReviewState())) {
                // 是否参与了血样留存业务（是则不做退款）--
                if ("1".equals(po.getBloodSaveFlag())) {
                    return flag;
                }
                if("1".equals(po.getProcessState())){
                    return flag;
                }
                //  整窝办理 && 已处理 不允许退款
                if (StringUtils.isNotBlank(po.getIsAll()) && "1".equals(po.getIsAll())) {
                    DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(po.getBirthCode());
                    if (dogBirthCertificate != null) {
                        List<DogChip> list = dogChipDao.findByFmdogBreedCertifiedCode(dogBirthCertificate.getFmdogBreedCertifiedCode());
                        if (!Collections3.isEmpty(list)) {
                            for (DogChip data : list) {
                                if ("1".equals(data.getProcessState())) {
                                    return flag;
                                }
                            }
                        }
                    }
                }
                if (po.getCreateDate().getTime() >= DogBirthCertificateService.newBusinessTimeMillis) {
                    if(StringUtils.isBlank(po.getDogChipChangeId())) flag = true;
                }else
                if (StringUtils.isBlank(po.getDogBirthCertificate().getIdentificationFlag())) {
                    flag = true;
                }

            }else if("0".equals(po.getReviewState())){
                return true;
            }
        return flag;
    }



    /**
     * Marks the record for the birth code as part of blood-save business, which blocks later
     * cancel and refund once the record is approved. A missing record is ignored, and the write
     * goes through this class's read-write save.
     */
    @Transactional(readOnly = false,rollbackFor = RuntimeException.class)
    public void setBloodSaveFlag(String birthCode) {
        DogChip po = dao.getByBirthCode(birthCode);
        if(po != null){
            po.setBloodSaveFlag("1");
            this.save(po);
        }
    }
    //犬主变更时给繁殖人发短信提醒
    public void sendSmsForBreeder(String id){
        // Sends an SMS to the breeder's mobile only when the certificate's temporary member code
        // differs from the breeder member code. The text names the birth code, the current date,
        // hour and minute, and the old and new owner names, and it is logged before sending. A
        // missing record returns silently.
        DogChip dogChip = this.get(id);
        if(dogChip == null){
            return;
        }
        DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(dogChip.getBirthCode());
        if(!dogBirthCertificate.getTempMemberCode().equals(dogBirthCertificate.getBreederMemberCode())){
            String content = "您的登记卡编号为"+dogChip.getBirthCode()+"的犬只，于"+ LocalDate.now() +"日"+ LocalDateTime.now().getHour()+"时"+LocalDateTime.now().getMinute()+"分办理新生犬证书业务，犬主由"+dogBirthCertificate.getBreeder()+"变更为"+dogBirthCertificate.getTempUserName()+"，如对该业务办理有任何疑问，请致电协会客服400-000-0000";
            log.info(content);
            Member member = memberService.getByMemberCode(dogBirthCertificate.getBreederMemberCode());
            ZtSmsUtil.sendNote(content,member.getMobile());
        }
    }

    /**
     * Read from configuration as year-month-day parts separated by "-", each parsed as an integer
     * on every createBirthCode call.
     */
    @Value("${DogBirthCertificateTransferLaunchDate}")
    private String DogBirthCertificateTransferLaunchDate;

    //满足条件时生成血统证书号
    @Transactional(readOnly = false)
    public void createBirthCode(String id){
        // Generates the pedigree number automatically and returns silently at the first unmet
        // condition. The conditions are: record found, payment "2", review "1" and not canceled,
        // no pedigree number yet, a chip number present, and no parents-compare record with an
        // apply source other than COMPARE.
        DogChip dogChip = this.get(id);
        if(dogChip == null){
            return;
        }
        DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(dogChip.getBirthCode());
        if(dogChip.getPaymentState()==null || !"2".equals(dogChip.getPaymentState())){//未缴费
            return;
        }
        if(!"1".equals(dogChip.getReviewState()) || "1".equals(dogChip.getIsCanceled())){//审核不通过,或者被撤销了
            return ;
        }

        if (dogBirthCertificate != null && !StringUtils.isEmpty(dogBirthCertificate.getPedigreeCertified())) { //已经生成血统证书号
            return ;
        }

        if (StringUtils.isEmpty(dogBirthCertificate.getIdentificationFlag())) {  //没有芯片号不允许生成血统证书号
            return ;
        }
        //判断是否需要审核
        DogDnaParentsCompare dnaParentsCompare = dogDnaParentsCompareService.getByBirthCode(dogBirthCertificate.getBirthCerRegCode());
        if (Objects.nonNull(dnaParentsCompare) && !DnaParentsCompareApplySourceEnum.COMPARE.code().equals(dnaParentsCompare.getApplySource())) {
            return ;
        }

        // The deprecated Date constructor takes the year minus 1900 and a zero-based month, and
        // day plus one rolls over leniently. Parts Y, M and D therefore give local midnight at the
        // start of the day after D, even at a month's end, and payments made before that moment
        // return early.
        String[] temps = DogBirthCertificateTransferLaunchDate.split("-");
        Integer y = Integer.valueOf(temps[0]),
                m = Integer.valueOf(temps[1]),
                d = Integer.valueOf(temps[2]);
        Date TRANSFER_LAUNCH_DATE = new Date(y - 1900,m - 1,d + 1,0,0);
        if(TRANSFER_LAUNCH_DATE.after(dogChip.getPaymentTime())){
            return ;
        }

        // Handling way "1" requires a hospital code; without one, ZAException 1001 is thrown
        // rather than returning.
        if("1".equals(dogChip.getHaddleWay()) && StringUtils.isBlank(dogChip.getHospitalCode())){
            throw new ZAException(1001, "办理方式为合作机构办理时，合作机构不能为空");
        }

        boolean isOrg = false;

        // The record counts as created by an organization when its creator's user type is "3".
        if(dogChip.getCreateBy() != null && StringUtils.isNotBlank(dogChip.getCreateBy().getId())){
            User createBy = UserUtils.get(dogChip.getCreateBy().getId());
            if(createBy != null && "3".equals(createBy.getUserType())){
                isOrg = true;
            }
        }
        // Only nose records with delFlag "0" that belong to this certificate's id are counted.
        DogNose dogNose = new DogNose();
        dogNose.setDelFlag("0");
        dogNose.setDogBirthCertificateId(dogBirthCertificate.getId());
        List<DogNose> noseList = dogNoseService.findList(dogNose);

        // Processing needs at least one nose record, and either an organization creator or no
        // hospital code. A record with a hospital code created by any other user type is left
        // unprocessed.
        if(isOrg || StringUtils.isBlank(dogChip.getHospitalCode())) {

            if (!CollectionUtils.isEmpty(noseList)) {
                changeProcessStateByDogNose(dogChip);
            }
        }
    }

    //保存办理机构
    @Transactional(readOnly = false)
    public Map<String,String> saveOrg(DogChip dogChip, Map<String,String> map){
        // Handling way "1" takes the organization for the hospital code, copies its name and
        // writes its user's login name onto the certificate as add user. Unless DNA save way is
        // "2", it also moves the blood-save and DNA archive records to that organization. Any
        // other way clears the hospital and add user, unless the check below refuses the switch.
        if(dogChip.getHaddleWay().equals("1")){
            //合作机构办理方式
            Org org = orgService.get(dogChip.getHospitalCode());
            dogChip.setHospitalName(org.getName());
            //获取机构的用户名
            String loginName = memberService.getLoginNameByUserId(org.getUserId());
            dogBirthCertificateDao.updateAddUser(dogChip.getBirthCode(),loginName);
            //同步血样留存和DNA存档的机构
            if ("1".equals(dogChip.getHaddleWay()) && !"2".equals(dogChip.getDnaSaveWay())) {
                dogBloodSaveService.updateOrg(dogChip.getBirthCode(),org.getId());
                dogDnaArchiveService.updateOrg(dogChip.getBirthCode(),org.getId());
            }
        }else{
            //自主办理方式需要判断是否有DNA文件或者血样文件
            DogDnaArchive dogDnaArchive = dogDnaArchiveService.getByBirthCode(dogChip.getBirthCode());
            // 申请渠道为1的DNA存档不受约束
            if ((Objects.isNull(dogDnaArchive) || 1 !=
                    dogDnaArchive.getApplyChannel())) {
                // The switch away from way "1" is refused when DNA save way is not "2" and there
                // is no DNA archive with apply channel 1. The refusal puts rc "1" and a message in
                // the map and returns before anything is saved.
                if ("1".equals(dogChip.getOldHaddleWay()) && !"2".equals(dogChip.getDnaSaveWay())) {
                    map.put("rc", "1");
                    map.put("msg", "已选择血样留存/位点分析,不能更换自主办理");
                    return map;
                }
            }
            dogChip.setHospitalCode("");
            dogChip.setHospitalName("");
            dogBirthCertificateDao.updateAddUser(dogChip.getBirthCode(),"");
        }

        // The organization fields are written only after the branch above has finished, and the
        // caller's map is returned unchanged.
        dao.saveOrg(dogChip);
        return map;
    }
}
