/*
 * Backs the member app's blood save and DNA analysis requests. isDogDloodDna and getDogDetail are
 * read-only lookups by pedigree certificate or chip number. post validates the request, writes one
 * unpaid business record and adds it to the payment cart. The steps in post run in a fixed order:
 * the save way, the partner org, active membership, the dog, ownership, no existing DNA record,
 * and finally the age rule. Only after all of them pass does it fetch the charging item and write
 * anything. getDog and getChargingItem turn a missing result into a ZAException.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogDnaArchiveDao;
import com.zalravan.oa.dog.dao.DogTypeDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogBloodSave;
import com.zalravan.oa.dog.entity.DogDnaArchive;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.service.DogColorMarkService;
import com.zalravan.oa.dog.service.DogBloodSaveService;
import com.zalravan.oa.dog.service.DogService;
import com.zalravan.oa.finance.entity.PaymentChargingItem;
import com.zalravan.oa.finance.service.PaymentCartService;
import com.zalravan.oa.finance.service.PaymentChargingItemService;
import com.zalravan.oa.sys.dao.OrgDao;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.util.MemberUtil;
import com.zalravan.restful.v1.dog.vo.DogBloodCheckVO;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员APP配种证明-血样留存Service
 */
@Service
@Transactional(readOnly = true)
public class RestDogDloodDnaService {

    /**
     * DNA留存方式：血样留存
     */
    public static final String DNA_SAVE_WAY_BLOOD = "0";
    /**
     * DNA留存方式：DNA位点分析
     */
    public static final String DNA_SAVE_WAY_DNA = "1";
    /**
     * 血样留存收费项简称
     */
    public static final String BLOOD_SAVE_SHORT_NAME = "dog_blood_save@bloodSave";
    /**
     * DNA位点分析收费项简称
     */
    public static final String DNA_ARCHIVE_SHORT_NAME = "dog_dna_archive@dnaArchive";

    @Autowired
    private DogService dogService;
    @Autowired
    private DogBloodSaveService dogBloodSaveService;
    @Autowired
    private DogDnaArchiveDao dogDnaArchiveDao;
    @Autowired
    private DogTypeDao dogTypeDao;
    @Autowired
    private DogColorMarkService dogColorMarkService;
    @Autowired
    private OrgDao orgDao;
    @Autowired
    private PaymentChargingItemService paymentChargingItemService;
    @Autowired
    private PaymentCartService paymentCartService;

    /**
     * 查询犬只是否已有血样留存或DNA存档（含未缴费的申请），以及是否本人的犬
     * @param keyword 血统证书号或芯片号
     */
    public RESTResponse isDogDloodDna(String keyword) {
        // The check runs with Boolean.TRUE, and only its two flags are returned to the client.
        DogBloodCheckVO vo = dogBloodSaveService.check(keyword, Boolean.TRUE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mine", vo.isMine());
        data.put("dogDloodDna", vo.isDogDloodDna());
        return new RESTResponse("data", data);
    }

    /**
     * 提交页面的犬只详情
     * @param keyword 血统证书号或芯片号
     */
    public RESTResponse getDogDetail(String keyword) {
        Dog dog = getDog(keyword);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("colorFlagName", dogColorMarkService.getColorCnName(dog.getColorFlag()));
        // Unlike the card services, the birthdate here keeps its time of day.
        data.put("birthdate", dog.getBirthdate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dog.getBirthdate()));
        data.put("gender", StringUtils.defaultString(dog.getGender()));
        data.put("pedigreeCertifiedCode", StringUtils.defaultString(dog.getPedigreeCertifiedCode()));
        data.put("breeder", StringUtils.defaultString(dog.getBreeder()));
        data.put("nickname", StringUtils.defaultString(dog.getCallName()));
        data.put("nameCn", StringUtils.defaultString(dog.getNameCn()));
        data.put("dogOwner", StringUtils.defaultString(dog.getDogOwner()));
        data.put("dogBreed", StringUtils.defaultString(dog.getDogBreed()));
        data.put("nameEn", StringUtils.defaultString(dog.getNameEn()));
        DogType dogType = StringUtils.isBlank(dog.getDogBreed()) ? null : dogTypeDao.getByDogBreedCode(dog.getDogBreed());
        data.put("dogBreedCnName", dogType == null ? "" : StringUtils.defaultString(dogType.getBreedCnName()));
        return new RESTResponse("data", data);
    }

    /**
     * 提交血样留存或DNA位点分析，生成未缴费的业务记录并加入购物车
     * <p>
     * Body: {"pedigreeCertifiedCode", "hospitalCode", "dnaSaveWay": "0" blood / "1" DNA}. Only the
     * owner's active membership may apply, once per dog; a dog over one year old must choose DNA
     * analysis. Answers the cart entry ids, comma separated.
     */
    @Transactional(readOnly = false)
    public RESTResponse post(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        String pedigreeCertifiedCode = vo.optString("pedigreeCertifiedCode");
        String hospitalCode = vo.optString("hospitalCode");
        String dnaSaveWay = vo.optString("dnaSaveWay");
        // An empty or unknown dnaSaveWay is rejected. Only "0" and "1" go on.
        if (!DNA_SAVE_WAY_BLOOD.equals(dnaSaveWay) && !DNA_SAVE_WAY_DNA.equals(dnaSaveWay)) {
            throw new ZAException(1001, "请选择DNA留存方式");
        }
        if (StringUtils.isBlank(hospitalCode)) {
            throw new ZAException(1001, "请选择合作机构");
        }
        // hospitalCode is used as the Org primary key.
        Org org = orgDao.get(hospitalCode);
        if (org == null) {
            throw new ZAException(1001, "合作机构不存在");
        }
        Member member = UserUtils.getLoginMember();
        if (!MemberUtil.isActiveMember(member)) {
            throw new ZAException(1001, "该业务仅限有效会员办理");
        }
        Dog dog = getDog(pedigreeCertifiedCode);
        // The check uses the same code that getDog has already accepted, so a blank or unknown
        // code has failed earlier.
        DogBloodCheckVO check = dogBloodSaveService.check(pedigreeCertifiedCode, Boolean.TRUE);
        if (!check.isMine()) {
            throw new ZAException(1001, "该犬只不属于当前会员");
        }
        if (check.isDogDloodDna()) {
            throw new ZAException(1001, "该犬只已有DNA留存业务记录");
        }
        // 一周岁以后不能申请血样留存，必须申请位点分析
        if (DNA_SAVE_WAY_BLOOD.equals(dnaSaveWay) && dog.getBirthdate() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dog.getBirthdate());
            // The cutoff is the birthdate plus one year plus one day. A dog born on the 10th at
            // 08:00 can still choose blood save until 08:00 on the 11th of the same month a year
            // later.
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
                throw new ZAException(1001, "犬只年龄已超过1岁，DNA留存方式必须为位点分析");
            }
        }

        String cartId;
        if (DNA_SAVE_WAY_BLOOD.equals(dnaSaveWay)) {
            // The charging item is fetched before the record is built, so a missing item fails
            // before anything is saved.
            PaymentChargingItem item = getChargingItem(BLOOD_SAVE_SHORT_NAME);
            DogBloodSave dogBloodSave = new DogBloodSave();
            dogBloodSave.setPedigreeCertified(dog.getPedigreeCertifiedCode());
            dogBloodSave.setBirthCode(dog.getBirthCertificateLevelCode());
            dogBloodSave.setOverseasPedigreeCertified(dog.getPedigreeCertifiedEn());
            dogBloodSave.setOrgId(org.getId());
            dogBloodSave.setPaymentMemberCode(member.getMemberCode());
            dogBloodSave.setPaymentChargingItemId(item.getId());
            dogBloodSave.setPrice(item.getPrice());
            // Both branches write the same paymentState and isCanceled values.
            dogBloodSave.setPaymentState("1");
            dogBloodSave.setIsCanceled("0");
            dogBloodSaveService.save(dogBloodSave);
            // The cart entry links the record by its table name and the id it was given when
            // saved. That cart id is what the client receives.
            cartId = paymentCartService.addCart(member, item, "dog_blood_save", dogBloodSave.getId());
        } else {
            PaymentChargingItem item = getChargingItem(DNA_ARCHIVE_SHORT_NAME);
            DogDnaArchive dogDnaArchive = new DogDnaArchive();
            dogDnaArchive.setDogId(dog.getId());
            dogDnaArchive.setPedigreeCertified(dog.getPedigreeCertifiedCode());
            dogDnaArchive.setBirthCode(dog.getBirthCertificateLevelCode());
            dogDnaArchive.setOverseasPedigreeCertified(dog.getPedigreeCertifiedEn());
            dogDnaArchive.setOrgId(org.getId());
            // 0 机构办理
            dogDnaArchive.setApplyChannel(0);
            dogDnaArchive.setPaymentMemberCode(member.getMemberCode());
            dogDnaArchive.setPrice(item.getPrice());
            dogDnaArchive.setPaymentState("1");
            dogDnaArchive.setReviewState("0");
            dogDnaArchive.setIsCanceled("0");
            // This branch inserts through the DAO instead of a service, so preInsert is called by
            // hand first. getId() is read after the insert for the cart.
            dogDnaArchive.preInsert();
            dogDnaArchiveDao.insert(dogDnaArchive);
            cartId = paymentCartService.addCart(member, item, "dog_dna_archive", dogDnaArchive.getId());
        }
        return new RESTResponse("data", cartId);
    }

    private Dog getDog(String keyword) {
        if (StringUtils.isBlank(keyword)) {
            throw new ZAException(1001, "血统证书号或者芯片号不能为空");
        }
        // A single lookup accepts either a chip number or a pedigree certificate number.
        Dog dog = dogService.getOneByIdentificationFlagOrPedigreeCertified(keyword);
        if (dog == null) {
            throw new ZAException(1001, "证书号或芯片号不正确");
        }
        return dog;
    }

    private PaymentChargingItem getChargingItem(String shortName) {
        PaymentChargingItem item = paymentChargingItemService.getByShortName(shortName);
        // Lookups are by short name, and either of the two constants failing to match aborts the
        // request.
        if (item == null) {
            throw new ZAException(1001, "收费项没有找到！");
        }
        return item;
    }

}
