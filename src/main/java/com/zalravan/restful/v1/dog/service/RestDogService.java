/*
 * Builds member-app dog data: the electronic pedigree certificate, the dog picture upload and the
 * dog's generation number. certificateInfo and updatePicture first pass getMyDog, which limits
 * them to the dog's owner or second owner. buildCertificate fills the certificate from the dog,
 * its breed, owner, breeder, kennel and litter, then fillAncestors adds three generations found by
 * certificate number. The generation count recurses through generationOf and
 * generationFromParents. These share a path set against cycles and a map of results keyed by
 * certificate and depth, and stop at MAX_GENERATION.
 */
package com.zalravan.restful.v1.dog.service;

import com.zalravan.core.RESTResponse;
import com.zalravan.core.ZAException;
import com.zalravan.oa.dog.dao.DogDao;
import com.zalravan.oa.dog.dao.DogNewbornDao;
import com.zalravan.oa.dog.dao.DogTypeDao;
import com.zalravan.oa.dog.entity.Dog;
import com.zalravan.oa.dog.entity.DogNewborn;
import com.zalravan.oa.dog.entity.DogType;
import com.zalravan.oa.dog.service.DogColorMarkService;
import com.zalravan.oa.kennel.dao.KennelDao;
import com.zalravan.oa.kennel.entity.Kennel;
import com.zalravan.oa.sys.dao.user.MemberDao;
import com.zalravan.oa.sys.entity.user.Member;
import com.zalravan.restful.v1.dog.model.ViewCertificateVo;
import com.zalravan.restful.v1.dog.model.ViewDogVo;
import com.thinkgem.jeesite.modules.sys.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员APP犬只Service：电子证书、犬只照片、犬只代数
 */
@Service
@Transactional(readOnly = true)
public class RestDogService {

    /**
     * 血统证书的证书类型
     */
    public static final String CERTIFICATE_TYPE_PEDIGREE = "ZA_XT";

    /**
     * 犬只代数最多追溯的代数，祖先数据成环时也在此停止
     */
    private static final int MAX_GENERATION = 6;

    /**
     * 电子证书上的祖先数：父母2、祖父母4、曾祖父母8
     */
    private static final int ANCESTOR_SLOTS = 14;

    @Autowired
    private DogDao dogDao;
    @Autowired
    private DogTypeDao dogTypeDao;
    @Autowired
    private DogColorMarkService dogColorMarkService;
    @Autowired
    private DogNewbornDao dogNewbornDao;
    @Autowired
    private KennelDao kennelDao;
    @Autowired
    private MemberDao memberDao;

    /**
     * 电子证书
     * <p>
     * Only the dog's owner or second owner may read it.
     * @param id 犬只id
     */
    public RESTResponse certificateInfo(String id) {
        // Ownership is checked before the certificate is built, so a non-owner gets no ancestor
        // lookups.
        Dog dog = getMyDog(id);
        return new RESTResponse("data", buildCertificate(dog));
    }

    /**
     * 上传犬只照片，照片进入待审核
     * <p>
     * Body: {"id": 犬只id, "picture": 照片地址}.
     */
    @Transactional(readOnly = false)
    public RESTResponse updatePicture(String json) {
        JSONObject vo = JSONObject.fromObject(json);
        String picture = vo.optString("picture");
        // The picture is checked before the dog is loaded, so an empty picture fails without a
        // lookup.
        if (StringUtils.isBlank(picture)) {
            throw new ZAException(1001, "犬只照片不能为空");
        }
        Dog dog = getMyDog(vo.optString("id"));
        dog.setPicture(picture);
        // 0 待审核
        dog.setPictureReviewState("0");
        dog.preUpdate();
        // updatePicture is used rather than a full update, so only the picture fields are meant to
        // change.
        dogDao.updatePicture(dog);
        return new RESTResponse();
    }

    /**
     * 犬只代数
     * <p>
     * A dog whose sire and dam are both registered is one generation above the lower of the two;
     * otherwise it is generation 0. Ancestors are looked up by the club or foreign certificate number,
     * up to MAX_GENERATION generations back. An unknown certificate number gives 0.
     * @param pedigreeCertifiedCode 血统证书号
     */
    public Integer getDogGeneration(String pedigreeCertifiedCode) {
        // generationOf returns -1 for a blank or unregistered code, and Math.max turns that into
        // 0.
        return Math.max(0, generationOf(pedigreeCertifiedCode, new HashSet<String>(), new HashMap<String, Integer>(), 0));
    }

    /**
     * 新犬只的代数：由父犬、母犬血统证书号计算
     * @param fdogPedigreeCertified 父犬血统证书号
     * @param mdogPedigreeCertified 母犬血统证书号
     */
    public Integer getDogGeneration(String fdogPedigreeCertified, String mdogPedigreeCertified) {
        // Starts at depth 0, like a registered dog itself, so the parents are looked up at depth 1
        // and the same MAX_GENERATION cutoff applies.
        return generationFromParents(fdogPedigreeCertified, mdogPedigreeCertified, new HashSet<String>(),
                new HashMap<String, Integer>(), 0);
    }

    /**
     * 组装电子证书（犬只本身与三代祖先）
     */
    public ViewCertificateVo buildCertificate(Dog dog) {
        ViewCertificateVo vo = new ViewCertificateVo();
        vo.setCertificateType(CERTIFICATE_TYPE_PEDIGREE);
        vo.setPedigreeCertified(dog.getPedigreeCertifiedCode());
        vo.setPedigreeCertifiedEn(dog.getPedigreeCertifiedEn());
        vo.setIdentification(dog.getIdentificationFlag());
        vo.setDogName(dog.getNameEn());
        vo.setPaperDogName(dog.getNameEn());
        vo.setCallName(dog.getCallName());
        vo.setDogGrade(dog.getShowGrade());
        vo.setBusinessBan(dog.getBusinessBan());
        vo.setChangeBan(dog.getChangeBan());
        vo.setDogBirthday(format(dog.getBirthdate(), "yyyy年M月d日"));
        vo.setCreateDate(format(dog.getCreateDate(), "yyyy/M/d"));
        // Gender codes other than "1" and "2" leave both gender fields unset.
        if ("1".equals(dog.getGender())) {
            vo.setDogGender("公");
            vo.setDogGenderDesc("Male");
        } else if ("2".equals(dog.getGender())) {
            vo.setDogGender("母");
            vo.setDogGenderDesc("Female");
        }
        // 犬种
        DogType dogType = StringUtils.isBlank(dog.getDogBreed()) ? null : dogTypeDao.getByDogBreedCode(dog.getDogBreed());
        if (dogType != null) {
            vo.setDogBreed(dogType.getBreedEnName());
            vo.setDogBreedDesc(dogType.getBreedCnName());
        }
        // 毛色：编码即英文缩写，中文名去掉组别
        vo.setColor(dog.getColorFlag());
        vo.setColorDesc(dogColorMarkService.getColorCnName(dog.getColorFlag()));
        // 犬主
        vo.setDogMemberName(dog.getDogOwner());
        // The owner's English name comes from the member record, while the Chinese owner name is
        // copied from the dog.
        Member owner = StringUtils.isBlank(dog.getMemberCode()) ? null : memberDao.getByMemberCode(dog.getMemberCode());
        if (owner != null) {
            vo.setDogMemberNameEn(owner.getNameEn());
        }
        vo.setSecondDogOwner(dog.getSecondDogOwner());
        vo.setSecondOwnerMemberNum(dog.getSecondOwnerMemberNum());
        // 繁殖人及其犬舍（出生犬舍）
        vo.setBreeder(dog.getBreeder());
        vo.setSecondBreeder(dog.getSecondBreeder());
        // The breeder's English name and the kennel both come from the breeder's member code;
        // without that code both stay unset.
        if (StringUtils.isNotBlank(dog.getBreederMemberCode())) {
            Member breeder = memberDao.getByMemberCode(dog.getBreederMemberCode());
            if (breeder != null) {
                vo.setBreederEn(breeder.getNameEn());
            }
            Kennel kennel = kennelDao.getKennelByMemberCode(dog.getBreederMemberCode());
            if (kennel != null) {
                vo.setKennleName(kennel.getName());
                vo.setKennelEnName(kennel.getNameEn());
                vo.setPaperKennelEnName(kennel.getNameEn());
            }
        }
        // 本胎出生、登记数量
        if (StringUtils.isNotBlank(dog.getFmdogBreedCertifiedCode())) {
            DogNewborn dogNewborn = dogNewbornDao.getByBreedCertifiedCode(dog.getFmdogBreedCertifiedCode());
            if (dogNewborn != null) {
                vo.setPuppyBirthNum(dogNewborn.getPuppyBirthNum());
                vo.setPuppyRegisterNum(dogNewborn.getPuppyRegisterNum());
            }
        }
        fillAncestors(vo, dog);
        return vo;
    }

    /**
     * 祖先按位置编号：本犬为0，位置i的父、母分别为2i+1、2i+2，即dog1父、dog2母，dog3至dog6祖父母，
     * dog7至dog14曾祖父母
     */
    private void fillAncestors(ViewCertificateVo vo, Dog dog) {
        // Index 0 holds the dog itself, so the arrays have ANCESTOR_SLOTS + 1 entries and slots 1
        // to 14 are the ancestors.
        Dog[] dogs = new Dog[ANCESTOR_SLOTS + 1];
        String[] codes = new String[ANCESTOR_SLOTS + 1];
        dogs[0] = dog;
        for (int i = 1; i <= ANCESTOR_SLOTS; i++) {
            // (i - 1) / 2 gives the child of slot i. For example, i = 5 gives child 2, the dam,
            // and since 5 is odd, slot 5 is the dam's sire. Children always have lower indexes
            // than their parents, so each is filled before it is read.
            Dog child = dogs[(i - 1) / 2];
            // When the child is unknown, this slot's code and dog both stay null, and the slot
            // later shows an empty certificate number.
            if (child == null) {
                continue;
            }
            // 奇数位置为父犬，偶数位置为母犬
            codes[i] = i % 2 == 1 ? child.getFdogPedigreeCertified() : child.getMdogPedigreeCertified();
            // A code with no matching dog keeps the code but leaves the dog null, so this
            // ancestor's own parents come out empty.
            dogs[i] = StringUtils.isBlank(codes[i]) ? null : dogDao.getByPedigreeCertifiedCodeOrEn(codes[i]);
        }
        ViewDogVo[] slots = new ViewDogVo[ANCESTOR_SLOTS + 1];
        // Every slot gets a ViewDogVo, even an empty one, so none of dog1 to dog14 is left null.
        for (int i = 1; i <= ANCESTOR_SLOTS; i++) {
            slots[i] = toViewDog(dogs[i], codes[i]);
        }
        vo.setDog1(slots[1]);
        vo.setDog2(slots[2]);
        vo.setDog3(slots[3]);
        vo.setDog4(slots[4]);
        vo.setDog5(slots[5]);
        vo.setDog6(slots[6]);
        vo.setDog7(slots[7]);
        vo.setDog8(slots[8]);
        vo.setDog9(slots[9]);
        vo.setDog10(slots[10]);
        vo.setDog11(slots[11]);
        vo.setDog12(slots[12]);
        vo.setDog13(slots[13]);
        vo.setDog14(slots[14]);
    }

    /**
     * 祖先位置：未登记的祖先只显示证书号
     */
    private ViewDogVo toViewDog(Dog dog, String code) {
        ViewDogVo view = new ViewDogVo();
        // The code from the child's record is the default, so an unregistered ancestor still shows
        // its number.
        view.setPedigreeCertified(StringUtils.defaultString(code));
        if (dog != null) {
            // A found dog shows its club certificate number, then its foreign number, and only
            // then the code it was looked up by.
            view.setPedigreeCertified(StringUtils.isNotBlank(dog.getPedigreeCertifiedCode())
                    ? dog.getPedigreeCertifiedCode() : StringUtils.defaultString(dog.getPedigreeCertifiedEn(), code));
            view.setDogName(StringUtils.defaultString(dog.getNameEn()));
            view.setColor(StringUtils.defaultString(dog.getColorFlag()));
            view.setShowLevel(StringUtils.defaultString(dog.getShowGrade()));
            view.setCreateDate(StringUtils.defaultString(format(dog.getCreateDate(), "yyyy/M/d")));
        }
        return view;
    }

    /**
     * 已登记犬只的代数；证书号为空或未登记时为-1
     */
    private int generationOf(String code, Set<String> path, Map<String, Integer> known, int depth) {
        // -1 marks "not registered". generationFromParents turns it into 0, and getDogGeneration
        // clamps it to 0.
        if (StringUtils.isBlank(code)) {
            return -1;
        }
        // 同一祖先在同一代重复出现（近亲繁殖）时只查一次
        String key = code + "@" + depth;
        // The key includes the depth because the cutoff makes the result depend on how deep the
        // code is reached.
        if (known.containsKey(key)) {
            return known.get(key);
        }
        // 祖先数据成环时按0代处理
        if (path.contains(code)) {
            // Returning 0 on a repeat in the current path ends a cycle instead of recursing until
            // the depth limit.
            return 0;
        }
        Dog dog = dogDao.getByPedigreeCertifiedCodeOrEn(code);
        int generation = -1;
        if (dog != null) {
            // The code is kept in the path only while its parents are being followed, so a common
            // ancestor on two branches is not taken for a cycle.
            path.add(code);
            generation = generationFromParents(dog.getFdogPedigreeCertified(), dog.getMdogPedigreeCertified(), path, known, depth);
            path.remove(code);
        }
        // Unregistered codes are also cached, as -1, so they are not looked up again at the same
        // depth.
        known.put(key, generation);
        return generation;
    }

    /**
     * 由父、母计算代数：父、母任一未登记即为0代，超过追溯代数时也按0代
     */
    private int generationFromParents(String fCode, String mCode, Set<String> path, Map<String, Integer> known, int depth) {
        // A dog reached at depth MAX_GENERATION counts as generation 0 without its parents being
        // read, which caps any result at 6.
        if (depth >= MAX_GENERATION) {
            return 0;
        }
        int father = generationOf(fCode, path, known, depth + 1);
        // When the sire is unregistered, the dam is not looked up, since the result is 0 either
        // way.
        int mother = father < 0 ? -1 : generationOf(mCode, path, known, depth + 1);
        if (father < 0 || mother < 0) {
            return 0;
        }
        // With a sire of generation 2 and a dam of generation 1, the dog is min(2, 1) + 1 = 2.
        return Math.min(father, mother) + 1;
    }

    /**
     * 当前会员（犬主或第二犬主）名下的犬只
     */
    private Dog getMyDog(String id) {
        if (StringUtils.isBlank(id)) {
            throw new ZAException(1001, "犬只id不能为空");
        }
        Dog dog = dogDao.get(id);
        if (dog == null) {
            throw new ZAException(1001, "犬只不存在");
        }
        String memberCode = UserUtils.getLoginMember().getMemberCode();
        // Either the owner's or the second owner's member code gives access; anyone else gets an
        // error that still reveals the dog exists.
        if (!StringUtils.equals(memberCode, dog.getMemberCode())
                && !StringUtils.equals(memberCode, dog.getSecondOwnerMemberNum())) {
            throw new ZAException(1001, "该犬只不属于当前会员");
        }
        return dog;
    }

    private static String format(Date date, String pattern) {
        // A new SimpleDateFormat is made for each call, and a null date gives "".
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

}
