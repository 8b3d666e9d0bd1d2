/*
 * Serves the club app's dog nose-print features: it looks up a registration card by its code plus
 * a serial or identification code, and it attaches a nose-print ID to a dog or to a registration
 * card. Failures are reported by throwing ZAException with code 1001 rather than by returning
 * error objects. loginUser, loginOrg and loginMember form a chain that resolves the partner
 * session to a user, then that user's single organisation, then the organisation's member record.
 * The class is read-only transactional by default, and the two write methods override that.
 */
package com.zalravan.partner.open.club.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogBirthCertificateDao;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.entity.DogBirthCertificate;
import com.zalravan.oa.dog.entity.DogNose;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.service.DogChipService;
import com.zalravan.oa.dog.service.DogNoseService;
import com.zalravan.oa.dog.service.DogTypeService;
import com.zalravan.oa.sys.entity.Org;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.oa.sys.service.OrgService;
import com.zalravan.oa.sys.service.user.MemberService;
import com.zalravan.partner.sys.model.PartnerLoginUserInfo;
import com.thinkgem.jeesite.modules.sys.dao.UserDao;
import com.thinkgem.jeesite.modules.sys.entity.User;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = true)
public class AppHospitalService {
    @Autowired
    private DogNoseService dogNoseService;
    @Autowired
    private DogTypeService dogTypeService;
    @Autowired
    private OrgService orgService;
    @Autowired
    private MemberService memberService;
    @Autowired
    private UserDao userDao;
    @Autowired
    private DogDao dogDao;
    @Autowired
    private DogBirthCertificateDao dogBirthCertificateDao;
    @Autowired
    private DogChipService dogChipService;

    /**
     * Returns the card's code, the breed's Chinese name, the English name, gender and birthday,
     * plus dogNoseState. dogNoseState starts at "0" and becomes "1" only if a nose record already
     * exists for the card.
     */
    public JSONObject searchByDogNose(String birthCode, String snCode) {
        JSONObject jo = new JSONObject();
        jo.put("dogNoseState", "0");
        DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(birthCode);
        if (dogBirthCertificate == null) {
            throw new ZAException(1001, "登记卡未申请!");
        }
        // flag counts how many of the card's two codes equal snCode, and one match is enough; for
        // example, snCode matching the identification flag but not the serial code gives flag 1
        // and passes.
        int flag = 0;
        if (snCode.equals(dogBirthCertificate.getSnCode())) {
            flag++;
        }
        if (snCode.equals(dogBirthCertificate.getIdentificationFlag())) {
            flag++;
        }
        if (flag < 1) {
            throw new ZAException(1001, "登记卡编号与识别码/芯片号不匹配，请核对后重新输入!");
        }

        DogNose param = new DogNose();
        param.setDogBirthCertificateId(dogBirthCertificate.getId());
        DogNose dogNose = dogNoseService.getByParam(param);
        if (dogNose != null) {
            jo.put("dogNoseState", "1");
        }
        jo.put("birthCerRegCode", dogBirthCertificate.getBirthCerRegCode());
        DogType dogType = dogTypeService.getByDogBreedCode(dogBirthCertificate.getDogBreed());
        // An unknown breed code yields an empty breed name instead of failing.
        jo.put("dogBreed", dogType == null ? "" : dogType.getBreedCnName());
        jo.put("dogEnName", dogBirthCertificate.getDogEnName());
        jo.put("dogGender", dogBirthCertificate.getDogGender());
        jo.put("dogBirthday", new SimpleDateFormat("yyyy-MM-dd").format(dogBirthCertificate.getDogBirthday()));

        return jo;
    }


    public Org loginOrg() {
        User user = loginUser();
        Org org = new Org();
        org.setUser(user);
        List<Org> orgs = orgService.findList(org);
        // Exactly one organisation must belong to the user: zero or several both raise the
        // account-information error, and a single one whose end date is before now raises the
        // expiry error.
        if (orgs.size() == 1) {
            if (orgs.get(0).getEndDate().getTime() < System.currentTimeMillis()) {
                throw new ZAException(1001, "对不起您登陆的帐号已经过期，请联系CKU处理");
            }
            return orgs.get(0);
        } else {
            throw new ZAException(1001, "对不起您的帐号信息有误，请联系CKU处理");
        }
    }

    public User loginUser() {
        PartnerLoginUserInfo loginPartner = UserUtils.getLoginPartner();
        // A session without a partner id, or one whose userId finds no user, is treated as not
        // logged in.
        if (loginPartner.getId() == null) {
            throw new ZAException(1001, "无登录信息或登陆者无俱乐部身份，请重新登陆！");
        }
        User user = userDao.get(loginPartner.getUserId());
        if (user == null || user.getId() == null) {
            throw new ZAException(1001, "无登录信息或登陆者无俱乐部身份，请重新登陆！");
        }
        return user;
    }

    public Member loginMember() {
        Org org = loginOrg();
        Member member = memberService.getByMemberCode(org.getMemberCode());
        if (member != null && member.getId() == null) {
        }
        return member;
    }

    @Transactional(readOnly = false)
    public RESTResponse addDogNose(String json) {
        // Called only for its checks: it throws if there is no valid login or organisation, which
        // stops the method before anything is saved.
        loginMember();
        JSONObject jo = JSONObject.fromObject(json);
        if (!jo.containsKey("id") || jo.getString("id") == null) {
            throw new ZAException(1001, "id为空");
        }
        if (!jo.containsKey("noseId") || jo.getString("noseId") == null) {
            throw new ZAException(1001, "noseId为空");
        }
        if (dogDao.get(jo.getString("id")) == null) {
            throw new ZAException(1001, "id不正确");
        }
        // The dog id is passed with a null certificate id and "-1"; a null return from the service
        // means the nose ID already exists.
        String flag = dogNoseService.saveNoseIdTOOrg(jo.getString("noseId"), null, jo.getString("id"), "-1");
        if (flag == null) {
            throw new ZAException(1001, "鼻纹标识与库中信息重复！");
        }
        return new RESTResponse();
    }

    /**
     * This annotation replaces the class-level one, so the method runs in a writable transaction
     * and rolls back on checked exceptions as well as runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public RESTResponse addDogNoseByBirth(String json) {
        JSONObject jo = JSONObject.fromObject(json);
        if (!jo.containsKey("birthCerRegCode") || jo.getString("birthCerRegCode") == null) {
            throw new ZAException(1001, "登记卡号为空");
        }
        if (!jo.containsKey("noseId") || jo.getString("noseId") == null) {
            throw new ZAException(1001, "noseId为空");
        }
        DogBirthCertificate dogBirthCertificate = dogBirthCertificateDao.getByBirthCerRegCode(jo.getString("birthCerRegCode"));
        if (dogBirthCertificate == null) {
            throw new ZAException(1001, "登记卡号不正确");
        }
        // Keys the nose ID to the registration card instead of a dog, passing the card id, a null
        // dog id and an empty string; a null result is again read as a duplicate.
        String flag = dogNoseService.saveNoseIdTOOrg(jo.getString("noseId"), dogBirthCertificate.getId(), null, "");
        if (flag == null) {
            throw new ZAException(1001, "鼻纹标识与库中信息重复！");
        }
        return new RESTResponse();
    }

}
